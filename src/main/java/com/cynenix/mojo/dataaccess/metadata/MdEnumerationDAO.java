package com.cynenix.mojo.dataaccess.metadata;

import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.MdBusinessDAOIF;

/**
 * The definition of an enumeration: a set of items of its master type (masterMdBusiness).
 */
public class MdEnumerationDAO extends MdTypeDAO
{
  public MdEnumerationDAO()
  {
  }

  public MdBusinessDAOIF getMasterListMdBusinessDAO()
  {
    return (MdBusinessDAOIF) EntityDAO.get(this.getValue("masterMdBusiness"));
  }
}
