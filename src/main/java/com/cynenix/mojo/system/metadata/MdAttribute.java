package com.cynenix.mojo.system.metadata;

/**
 * Definition of an attribute of a class, concrete or virtual.
 */
public class MdAttribute extends MetaData
{
  public static final String CLASS = "com.cynenix.mojo.system.metadata.MdAttribute";
  private static final long serialVersionUID = 1239346796213L;

  public MdAttribute()
  {
    super();
  }

  @Override
  protected String getDeclaredType()
  {
    // A subclass that does not override this reports the MdAttribute type.
    return CLASS;
  }
}
