package com.cynenix.mojo.dataaccess.metadata;

import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.MdAttributeRefDAOIF;
import com.cynenix.mojo.dataaccess.MdBusinessDAOIF;

/**
 * A reference attribute: its value is the id of an object of referenceMdBusiness.
 */
public class MdAttributeReferenceDAO extends MdAttributeDAO implements MdAttributeRefDAOIF
{
  public MdAttributeReferenceDAO()
  {
  }

  public MdBusinessDAOIF getReferenceMdBusinessDAO()
  {
    return (MdBusinessDAOIF) EntityDAO.get(this.getValue("referenceMdBusiness"));
  }
}
