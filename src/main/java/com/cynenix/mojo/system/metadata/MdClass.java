package com.cynenix.mojo.system.metadata;

/**
 * Definition of a class, a type with attributes. The constants name the attributes MdClassQuery
 * reads.
 */
public class MdClass extends MdType
{
  public static final String CLASS = "com.cynenix.mojo.system.metadata.MdClass";
  /**
   * Each constant holds the attribute name exactly, camel case kept; for example STUBDTOSOURCE is
   * "stubDTOSource".
   */
  public static String PUBLISH = "publish";
  public static String STUBCLASS = "stubClass";
  public static String STUBDTOCLASS = "stubDTOClass";
  public static String STUBDTOSOURCE = "stubDTOSource";
  public static String STUBSOURCE = "stubSource";
  private static final long serialVersionUID = 1239346819578L;

  public MdClass()
  {
    super();
  }

  @Override
  protected String getDeclaredType()
  {
    // A subclass that does not override this reports MdClass.
    return CLASS;
  }
}
