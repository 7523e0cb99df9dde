package com.cynenix.mojo.system;

import com.cynenix.mojo.business.Business;

/**
 * A state of a state machine; Transitions join two of them.
 */
public class StateMaster extends Business
{
  /**
   * getDeclaredType returns this; it must equal the server-side type name.
   */
  public final static String CLASS = "com.cynenix.mojo.system.StateMaster";
  private static final long serialVersionUID = 1229405886911L;

  public StateMaster()
  {
    super();
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }
}
