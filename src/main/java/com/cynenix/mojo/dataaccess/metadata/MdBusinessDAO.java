/*
 * Defines the business type metadata, finds business types by name and names the relationship type
 * that ties one to its super type.
 */
package com.cynenix.mojo.dataaccess.metadata;

import com.cynenix.mojo.dataaccess.BusinessDAO;
import com.cynenix.mojo.dataaccess.MdBusinessDAOIF;

/**
 * The definition of a business type.
 */
public class MdBusinessDAO extends MdEntityDAO implements MdBusinessDAOIF
{
  public static final String TYPE = METADATA_PACKAGE + ".MdBusiness";

  public MdBusinessDAO()
  {
  }

  public static MdBusinessDAO newInstance()
  {
    return (MdBusinessDAO) BusinessDAO.newInstance(TYPE);
  }

  /**
   * @throws com.cynenix.mojo.dataaccess.cache.DataNotFoundException
   *           when no business type of that name is defined
   */
  public static MdBusinessDAOIF getMdBusinessDAO(String type)
  {
    // The type name is looked up and the result is returned as a business type definition.
    return lookup(type, MdBusinessDAOIF.class);
  }

  public void setGenerateMdController(Boolean generate)
  {
    // The flag is stored as the text true or false; a null argument throws a NullPointerException
    // from toString.
    this.setValue("generateMdController", generate.toString());
  }

  @Override
  protected String inheritanceType()
  {
    // This is the relationship that links a business type to its super type.
    return METADATA_PACKAGE + ".BusinessInheritance";
  }
}
