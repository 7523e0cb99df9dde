package com.cynenix.mojo.system;

/**
 * A role: an actor that other actors take on.
 */
public class Roles extends Actor
{
  public final static String CLASS = "com.cynenix.mojo.system.Roles";
  private static final long serialVersionUID = 1229405885356L;

  public Roles()
  {
    super();
  }

  @Override
  protected String getDeclaredType()
  {
    // Reports Roles as the type, not the type declared by the parent class.
    return CLASS;
  }
}
