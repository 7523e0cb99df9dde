/*
 * User-account business object whose declared type is CLASS. The static get loads an object by id
 * and casts it.
 */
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

  public static Users get(String id)
  {
    // The cast throws ClassCastException when the id belongs to an object that is not a Users.
    return (Users) Business.get(id);
  }
}
