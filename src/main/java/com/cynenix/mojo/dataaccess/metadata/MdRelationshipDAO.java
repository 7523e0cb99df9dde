/*
 * Finds relationship definitions by type name and resolves their parentMdBusiness and
 * childMdBusiness values, which hold ids, into business definitions through EntityDAO.get.
 */
package com.cynenix.mojo.dataaccess.metadata;

import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.MdBusinessDAOIF;
import com.cynenix.mojo.dataaccess.MdRelationshipDAOIF;

/**
 * The definition of a relationship type, between objects of parentMdBusiness and
 * childMdBusiness.
 */
public class MdRelationshipDAO extends MdEntityDAO implements MdRelationshipDAOIF
{
  public MdRelationshipDAO()
  {
  }

  public static MdRelationshipDAOIF getMdRelationshipDAO(String type)
  {
    return lookup(type, MdRelationshipDAOIF.class);
  }

  public MdBusinessDAOIF getParentMdBusiness()
  {
    return (MdBusinessDAOIF) EntityDAO.get(this.getValue("parentMdBusiness"));
  }

  public MdBusinessDAOIF getChildMdBusiness()
  {
    return (MdBusinessDAOIF) EntityDAO.get(this.getValue("childMdBusiness"));
  }

  @Override
  protected String inheritanceType()
  {
    // Links between relationship definitions and their super types use this relationship type,
    // while information and view definitions name their own.
    return METADATA_PACKAGE + ".RelationshipInheritance";
  }
}
