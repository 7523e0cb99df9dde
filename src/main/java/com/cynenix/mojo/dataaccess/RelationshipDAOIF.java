package com.cynenix.mojo.dataaccess;

public interface RelationshipDAOIF extends EntityDAOIF
{
  /**
   * A copy of this relationship to change and apply.
   */
  public RelationshipDAO getRelationshipDAO();

  public MdRelationshipDAOIF getMdRelationshipDAO();

  public String getParentId();

  public String getChildId();
}
