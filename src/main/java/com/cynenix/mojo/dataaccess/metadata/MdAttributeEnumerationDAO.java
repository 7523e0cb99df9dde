/*
 * Reads an enumeration attribute's settings from its stored values.
 */
package com.cynenix.mojo.dataaccess.metadata;

import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.MdAttributeEnumerationDAOIF;
import com.cynenix.mojo.dataaccess.MdBusinessDAOIF;

/**
 * An enumeration attribute over mdEnumeration; with selectMultiple, one value per selected item.
 */
public class MdAttributeEnumerationDAO extends MdAttributeDAO implements MdAttributeEnumerationDAOIF
{
  public MdAttributeEnumerationDAO()
  {
  }

  public boolean selectMultiple()
  {
    // parseBoolean gives false for any value other than "true" (case ignored), so an unset value
    // means single selection.
    return Boolean.parseBoolean(this.getValue("selectMultiple"));
  }

  public MdBusinessDAOIF getMasterListMdBusinessDAO()
  {
    // The master list is reached through the enumeration definition whose id is stored in
    // mdEnumeration.
    return ( (MdEnumerationDAO) EntityDAO.get(this.getValue("mdEnumeration")) ).getMasterListMdBusinessDAO();
  }
}
