package com.cynenix.mojo.dataaccess.metadata;

import com.cynenix.mojo.dataaccess.BusinessDAO;

/**
 * The definition of a view: a session type whose attributes are mostly virtual.
 */
public class MdViewDAO extends MdClassDAO
{
  public static final String TYPE = METADATA_PACKAGE + ".MdView";

  public MdViewDAO()
  {
  }

  public static MdViewDAO newInstance()
  {
    // Throws ClassCastException unless the new object of TYPE is an MdViewDAO.
    return (MdViewDAO) BusinessDAO.newInstance(TYPE);
  }

  public static MdViewDAO getMdView(String type)
  {
    return lookup(type, MdViewDAO.class);
  }

  @Override
  protected String inheritanceType()
  {
    // Super types of a view are tied by ViewInheritance.
    return METADATA_PACKAGE + ".ViewInheritance";
  }
}
