package com.cynenix.mojo.dataaccess;

/**
 * The definition of a type.
 */
public interface MdTypeDAOIF extends MetaDataDAOIF
{
  /**
   * The full name of the type defined: packageName + "." + typeName.
   */
  public String definesType();

  /**
   * The part after the last dot, e.g. C of a.b.C.
   */
  public String getTypeName();

  public String getPackage();

  public String getDisplayLabel();
}
