package com.cynenix.mojo.dataaccess.metadata;

import com.cynenix.mojo.dataaccess.MdStructDAOIF;

/**
 * The definition of a struct type, whose objects hold the values of struct attributes.
 */
public class MdStructDAO extends MdEntityDAO implements MdStructDAOIF
{
  /**
   * Struct definitions answer true to hasSystemAttributes, as MdEntityDAO does.
   */
  public MdStructDAO()
  {
  }
}
