package com.cynenix.mojo.dataaccess;

public interface BusinessDAOIF extends EntityDAOIF
{
  /**
   * A copy of this object to change and apply.
   */
  public BusinessDAO getBusinessDAO();

  /**
   * The definition of this object's type, found by the type name.
   */
  public MdBusinessDAOIF getMdBusinessDAO();
}
