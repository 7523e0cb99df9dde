package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.RelationshipQuery;
import com.cynenix.mojo.query.Condition;
import com.cynenix.mojo.query.QueryFactory;

/**
 * Query over ViewInheritance relationships: an MdView (parent) and an MdView that extends it
 * (child).
 */
public class ViewInheritanceQuery extends ClassInheritanceQuery
{
  private static final long serialVersionUID = 1239346823655L;

  public ViewInheritanceQuery(QueryFactory componentQueryFactory)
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
    // Must name the ViewInheritance type, because the relationship query is built from it.
    return "com.cynenix.mojo.system.metadata.ViewInheritance";
  }

  public Condition hasChild(MdViewQuery mdViewQuery)
  {
    // The condition holds when the child end is an MdView matched by the given query.
    return this.getRelationshipQuery().hasChild(mdViewQuery);
  }

  public Condition hasParent(MdViewQuery mdViewQuery)
  {
    // The condition holds when the parent end is an MdView matched by the given query.
    return this.getRelationshipQuery().hasParent(mdViewQuery);
  }
}
