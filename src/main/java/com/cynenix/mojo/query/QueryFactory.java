/*
 * Builds queries bound to this factory: each method looks up the type's metadata by name, or takes
 * the definition given, and passes this factory into the new query's constructor together with
 * that metadata.
 */
package com.cynenix.mojo.query;

import com.cynenix.mojo.business.BusinessQuery;
import com.cynenix.mojo.business.RelationshipQuery;
import com.cynenix.mojo.business.StructQuery;
import com.cynenix.mojo.dataaccess.MdEntityDAOIF;
import com.cynenix.mojo.dataaccess.metadata.MdBusinessDAO;
import com.cynenix.mojo.dataaccess.metadata.MdEntityDAO;

/**
 * Makes the queries over the types named, or over the type of the definition given.
 */
public class QueryFactory
{
  /**
   * Looks the type up as an MdBusiness, while the business, relationship and struct queries below
   * look it up as an MdEntity.
   */
  public BusinessDAOQuery businessDAOQuery(String type)
  {
    return new BusinessDAOQuery(this, MdBusinessDAO.getMdBusinessDAO(type));
  }

  /**
   * Takes the definition directly, with no lookup by name.
   */
  public EntityQuery entityQueryDAO(MdEntityDAOIF mdEntity)
  {
    return new EntityQuery(this, mdEntity);
  }

  public BusinessQuery businessQuery(String type)
  {
    return new BusinessQuery(this, MdEntityDAO.getMdEntityDAO(type));
  }

  public RelationshipQuery relationshipQuery(String type)
  {
    return new RelationshipQuery(this, MdEntityDAO.getMdEntityDAO(type));
  }

  public StructQuery structQuery(String type)
  {
    return new StructQuery(this, MdEntityDAO.getMdEntityDAO(type));
  }
}
