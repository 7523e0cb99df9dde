/*
 * Defines the character attribute metadata type and creates new instances of it by that type name.
 */
package com.cynenix.mojo.dataaccess.metadata;

import com.cynenix.mojo.dataaccess.BusinessDAO;

/**
 * A character attribute (databaseSize characters at most).
 */
public class MdAttributeCharacterDAO extends MdAttributeDAO
{
  public static final String TYPE = METADATA_PACKAGE + ".MdAttributeCharacter";

  public MdAttributeCharacterDAO()
  {
  }

  public static MdAttributeCharacterDAO newInstance()
  {
    // The cast expects BusinessDAO.newInstance to build this class for TYPE.
    return (MdAttributeCharacterDAO) BusinessDAO.newInstance(TYPE);
  }
}
