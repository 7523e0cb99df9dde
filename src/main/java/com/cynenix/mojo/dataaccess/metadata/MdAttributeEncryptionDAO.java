package com.cynenix.mojo.dataaccess.metadata;

/**
 * An encryption attribute (a hashed value).
 */
public class MdAttributeEncryptionDAO extends MdAttributeDAO
{
  public MdAttributeEncryptionDAO()
  {
  }
}
