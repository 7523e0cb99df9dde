/*
 * Holds the relationship query a generated relationship query wraps; it serves as the component
 * query and receives the conditions that AND adds.
 */
package com.cynenix.mojo.query;

import com.cynenix.mojo.business.RelationshipQuery;

/**
 * The base of the generated queries over relationship types.
 */
public abstract class GeneratedRelationshipQuery extends GeneratedComponentQuery
{
  private RelationshipQuery relationshipQuery;

  public RelationshipQuery getRelationshipQuery()
  {
    return relationshipQuery;
  }

  public void setRelationshipQuery(RelationshipQuery relationshipQuery)
  {
    this.relationshipQuery = relationshipQuery;
  }

  public ComponentQuery getComponentQuery()
  {
    return relationshipQuery;
  }

  /**
   * Hands the condition to the wrapped query, so setRelationshipQuery must have run first or this
   * throws NullPointerException.
   */
  public void AND(Condition condition)
  {
    relationshipQuery.AND(condition);
  }
}
