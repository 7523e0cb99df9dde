package com.cynenix.mojo.dataaccess;

/**
 * A struct attribute: its value is the id of a StructDAO of the struct type.
 */
public interface MdAttributeStructDAOIF extends MdAttributeDAOIF
{
  /**
   * The struct type whose StructDAO holds this attribute's values.
   */
  public MdStructDAOIF getMdStruct();

  /**
   * The Java class name of the struct type.
   */
  public String javaType(boolean isDTO);
}
