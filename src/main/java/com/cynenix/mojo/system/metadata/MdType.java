package com.cynenix.mojo.system.metadata;

/**
 * Definition of a type; MdMethodBase reads the type that defines a method through get.
 */
public class MdType extends MetaData
{
  /**
   * getDeclaredType reports this name. MdTypeQuery.getClassType returns the same string.
   */
  public static final String CLASS = "com.cynenix.mojo.system.metadata.MdType";
  private static final long serialVersionUID = 1239346818734L;

  public MdType()
  {
    super();
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }

  /**
   * Throws ClassCastException if the id belongs to an object that is not an MdType.
   */
  public static MdType get(String id)
  {
    return (MdType) com.cynenix.mojo.business.Business.get(id);
  }
}
