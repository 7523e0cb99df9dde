package com.cynenix.mojo.dataaccess.metadata;

/**
 * A blob attribute (bytes).
 */
public class MdAttributeBlobDAO extends MdAttributeDAO
{
  public MdAttributeBlobDAO()
  {
  }
}
