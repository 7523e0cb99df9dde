package com.cynenix.mojo.business;

import com.cynenix.mojo.dataaccess.MdEntityDAOIF;
import com.cynenix.mojo.query.EntityQuery;
import com.cynenix.mojo.query.QueryFactory;

/**
 * A query over the objects of a business type and its subtypes.
 */
public class BusinessQuery extends EntityQuery
{
  public BusinessQuery(QueryFactory queryFactory, MdEntityDAOIF mdEntity)
  {
    // Both arguments are passed on unchanged.
    super(queryFactory, mdEntity);
  }
}
