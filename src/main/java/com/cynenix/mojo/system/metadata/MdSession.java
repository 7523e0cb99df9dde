package com.cynenix.mojo.system.metadata;

/**
 * Definition of a class whose instances live in a session only (views, utils, information).
 */
public class MdSession extends MdClass
{
  /**
   * getDeclaredType reports this name. MdSessionQuery.getClassType returns the same string.
   */
  public static final String CLASS = "com.cynenix.mojo.system.metadata.MdSession";
  private static final long serialVersionUID = 1239346823109L;

  public MdSession()
  {
    super();
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }
}
