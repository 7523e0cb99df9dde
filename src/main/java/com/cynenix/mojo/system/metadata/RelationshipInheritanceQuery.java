package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.RelationshipQuery;
import com.cynenix.mojo.query.Condition;
import com.cynenix.mojo.query.QueryFactory;

/**
 * Query over RelationshipInheritance relationships: an MdRelationship (parent) and an
 * MdRelationship that extends it (child).
 */
public class RelationshipInheritanceQuery extends ClassInheritanceQuery
{
  private static final long serialVersionUID = 1239346828312L;

  public RelationshipInheritanceQuery(QueryFactory componentQueryFactory)
  {
    super(componentQueryFactory);

    // A relationship query is built only when the superclass constructor left none.
    if (this.getComponentQuery() == null)
    {
      // getClassType dispatches to the runtime class, so a subclass gets a query for its own type.
      RelationshipQuery relationshipQuery = componentQueryFactory.relationshipQuery(this.getClassType());
      this.setRelationshipQuery(relationshipQuery);
    }
  }

  @Override
  public String getClassType()
  {
    // Must name the RelationshipInheritance type, because the relationship query is built from it.
    return "com.cynenix.mojo.system.metadata.RelationshipInheritance";
  }

  public Condition hasChild(MdRelationshipQuery mdRelationshipQuery)
  {
    // The condition holds when the child end is an MdRelationship matched by the given query.
    return this.getRelationshipQuery().hasChild(mdRelationshipQuery);
  }

  public Condition hasParent(MdRelationshipQuery mdRelationshipQuery)
  {
    // The condition holds when the parent end is an MdRelationship matched by the given query.
    return this.getRelationshipQuery().hasParent(mdRelationshipQuery);
  }
}
