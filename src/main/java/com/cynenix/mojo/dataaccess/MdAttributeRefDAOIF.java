package com.cynenix.mojo.dataaccess;

/**
 * A reference attribute: its value is the id of an object of the referenced type.
 */
public interface MdAttributeRefDAOIF extends MdAttributeDAOIF
{
  /**
   * The type whose objects' ids this attribute's value names.
   */
  public MdBusinessDAOIF getReferenceMdBusinessDAO();
}
