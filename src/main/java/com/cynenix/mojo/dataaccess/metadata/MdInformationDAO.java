package com.cynenix.mojo.dataaccess.metadata;

import com.cynenix.mojo.dataaccess.MdInformationDAOIF;

/**
 * The definition of an information type: a session type for messages to the user.
 */
public class MdInformationDAO extends MdClassDAO implements MdInformationDAOIF
{
  public MdInformationDAO()
  {
  }

  /**
   * Throws DataNotFoundException when no information definition defines the type.
   */
  public static MdInformationDAOIF getMdInformation(String type)
  {
    return lookup(type, MdInformationDAOIF.class);
  }

  /**
   * Super types are tied by InformationInheritance.
   */
  @Override
  protected String inheritanceType()
  {
    return METADATA_PACKAGE + ".InformationInheritance";
  }
}
