/*
 * Static lookup and locking helpers for the Operations enumeration, fetching instances through
 * Business by id or by enumeration name under Operations.CLASS.
 */
package com.cynenix.mojo.system;

import com.cynenix.mojo.business.Business;

public abstract class OperationsBase extends EnumerationMaster
{
  public final static String CLASS = "com.cynenix.mojo.system.Operations";

  private static final long serialVersionUID = 1239346803128L;

  protected String getDeclaredType()
  {
    return Operations.CLASS;
  }

  public static Operations get(String id)
  {
    return (Operations) Business.get(id);
  }

  public static Operations getEnumeration(String enumName)
  {
    return (Operations) Business.getEnumeration(Operations.CLASS, enumName);
  }

  public static Operations lock(String id)
  {
    // get casts the fetched object, so an id of another type fails with ClassCastException before
    // lock runs.
    Operations _instance = Operations.get(id);
    _instance.lock();

    return _instance;
  }

  public static Operations unlock(String id)
  {
    Operations _instance = Operations.get(id);
    _instance.unlock();

    return _instance;
  }

  public String toString()
  {
    // Unsaved instances show the class display label instead of the inherited text.
    if (this.isNew())
    {
      return "New: " + this.getClassDisplayLabel();
    }
    else
    {
      return super.toString();
    }
  }
}
