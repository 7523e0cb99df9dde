package com.cynenix.mojo.dataaccess.metadata;

/**
 * A file attribute (the id of a stored file).
 */
public class MdAttributeFileDAO extends MdAttributeDAO
{
  public MdAttributeFileDAO()
  {
  }
}
