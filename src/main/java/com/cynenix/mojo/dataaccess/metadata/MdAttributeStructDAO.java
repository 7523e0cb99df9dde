package com.cynenix.mojo.dataaccess.metadata;

import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.MdAttributeStructDAOIF;
import com.cynenix.mojo.dataaccess.MdStructDAOIF;

/**
 * A struct attribute over the struct type mdStruct.
 */
public class MdAttributeStructDAO extends MdAttributeDAO implements MdAttributeStructDAOIF
{
  public MdAttributeStructDAO()
  {
  }

  /**
   * The definition of the struct type, or null when none is set.
   */
  public MdStructDAOIF getMdStruct()
  {
    String id = this.getValue("mdStruct");

    return id.isEmpty() ? null : (MdStructDAOIF) EntityDAO.get(id);
  }

  public String javaType(boolean isDTO)
  {
    // Example: struct type a.Address gives a.Address, or a.AddressDTO when isDTO is true.
    return this.getMdStruct().definesType() + ( isDTO ? "DTO" : "" );
  }
}
