package com.cynenix.mojo.dataaccess;

/**
 * The definition of an attribute of a class.
 */
public interface MdAttributeDAOIF extends MetaDataDAOIF
{
  /**
   * The attribute's name.
   */
  public String definesAttribute();

  public String getAccessorName();

  public String getDisplayLabel();

  /**
   * The value a new object's attribute starts at, as RelationshipDAO.newInstance leaves it.
   */
  public String getDefaultValue();

  public boolean isSystem();

  public boolean isRequired();

  /**
   * The class that defines this attribute (definingMdClass, or definingMdView for a virtual one).
   */
  public MdClassDAOIF definedByClass();
}
