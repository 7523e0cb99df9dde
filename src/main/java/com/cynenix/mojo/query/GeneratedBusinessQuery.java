/*
 * Holds the business query that a generated business query wraps and returns it as its component
 * query, which the inherited getQueryFactory and getId go through.
 */
package com.cynenix.mojo.query;

import com.cynenix.mojo.business.BusinessQuery;

/**
 * The base of the generated queries over business types.
 */
public abstract class GeneratedBusinessQuery extends GeneratedComponentQuery
{
  private BusinessQuery businessQuery;

  public BusinessQuery getBusinessQuery()
  {
    return businessQuery;
  }

  public void setBusinessQuery(BusinessQuery businessQuery)
  {
    this.businessQuery = businessQuery;
  }

  /**
   * Returns null until setBusinessQuery has run.
   */
  public ComponentQuery getComponentQuery()
  {
    return businessQuery;
  }
}
