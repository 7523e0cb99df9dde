package com.cynenix.mojo.dataaccess;

/**
 * An enumeration attribute: its values are ids of items of the enumeration's master type.
 */
public interface MdAttributeEnumerationDAOIF extends MdAttributeDAOIF
{
  /**
   * When true, getValue returns only the first of several item ids.
   */
  public boolean selectMultiple();

  /**
   * The definition of the master type whose objects are the items.
   */
  public MdBusinessDAOIF getMasterListMdBusinessDAO();
}
