package com.cynenix.mojo.system.metadata;

/**
 * Definition of a class whose instances are stored entities (businesses, relationships, structs).
 */
public class MdElement extends MdClass
{
  /**
   * getDeclaredType reports this name. MdElementQuery.getClassType returns the same string.
   */
  public static final String CLASS = "com.cynenix.mojo.system.metadata.MdElement";
  private static final long serialVersionUID = 1239346776103L;

  public MdElement()
  {
    super();
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }
}
