package com.cynenix.mojo.dataaccess.metadata;

/**
 * The definition of a util: a session type.
 */
public class MdUtilDAO extends MdClassDAO
{
  public MdUtilDAO()
  {
  }

  public static MdUtilDAO getMdUtil(String type)
  {
    // Throws DataNotFoundException when the definition of the type is not an MdUtilDAO.
    return lookup(type, MdUtilDAO.class);
  }
}
