package com.cynenix.mojo.system;

import com.cynenix.mojo.business.Relationship;

/**
 * Relationship from an actor (parent) to the metadata (child) it holds permissions on.
 */
public class TypePermission extends Relationship
{
  public final static String CLASS = "com.cynenix.mojo.system.TypePermission";
  private static final long serialVersionUID = 1229405887935L;

  /**
   * parentId is the actor and childId the metadata; swapping them joins the wrong ends.
   */
  public TypePermission(String parentId, String childId)
  {
    super(parentId, childId);
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }
}
