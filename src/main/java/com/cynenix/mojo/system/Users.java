package com.cynenix.mojo.system;

import com.cynenix.mojo.business.Business;

/**
 * A user account.
 */
public class Users extends SingleActor
{
  public final static String CLASS = "com.cynenix.mojo.system.Users";
  private static final long serialVersionUID = 1229405885460L;

  public Users()
  {
    super();
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }

  /**
   * The cast throws ClassCastException when the id names an object that is not a Users.
   */
  public static Users get_3(String id)
  {
    return (Users) Business.get(id);
  }

  public static Users get(String id)
  {
    return get_3(id);
  }
}
