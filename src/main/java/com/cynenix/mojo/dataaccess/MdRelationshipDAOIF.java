/*
 * Defines a stored relationship type and the business types at its parent and child ends.
 */
package com.cynenix.mojo.dataaccess;

public interface MdRelationshipDAOIF extends MdEntityDAOIF
{
  public MdBusinessDAOIF getParentMdBusiness();

  public MdBusinessDAOIF getChildMdBusiness();
}
