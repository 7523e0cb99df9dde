package com.cynenix.mojo.system;

import com.cynenix.mojo.business.Relationship;

/**
 * Relationship from a role (parent) to a static separation-of-duty set (child).
 */
public class ConflictingRoles extends Relationship
{
  public final static String CLASS = "com.cynenix.mojo.system.ConflictingRoles";
  private static final long serialVersionUID = 1229405887812L;

  public ConflictingRoles(String parentId, String childId)
  {
    // The parent id names the role and the child id names the separation-of-duty set.
    super(parentId, childId);
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }
}
