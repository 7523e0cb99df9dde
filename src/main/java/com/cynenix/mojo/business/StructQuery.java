package com.cynenix.mojo.business;

import com.cynenix.mojo.dataaccess.MdEntityDAOIF;
import com.cynenix.mojo.query.EntityQuery;
import com.cynenix.mojo.query.QueryFactory;

/**
 * A query over the objects of a struct type.
 */
public class StructQuery extends EntityQuery
{
  public StructQuery(QueryFactory queryFactory, MdEntityDAOIF mdEntity)
  {
    // Adds nothing to EntityQuery; the struct type comes from the definition passed in.
    super(queryFactory, mdEntity);
  }
}
