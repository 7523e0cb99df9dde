package com.cynenix.mojo.system;

import com.cynenix.mojo.business.Business;

/**
 * An actor that is one party (a user or a method), as opposed to a role.
 */
public abstract class SingleActor extends Actor
{
  /**
   * getDeclaredType returns this, so each subclass overrides both.
   */
  public final static String CLASS = "com.cynenix.mojo.system.SingleActor";
  private static final long serialVersionUID = 1229405885398L;

  public SingleActor()
  {
    super();
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }

  /**
   * The cast throws ClassCastException when the id names an object that is not a SingleActor.
   */
  public static SingleActor get(String id)
  {
    // A null from Business.get passes the cast and is returned as null.
    return (SingleActor) Business.get(id);
  }
}
