package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.RelationshipQuery;
import com.cynenix.mojo.query.Condition;
import com.cynenix.mojo.query.QueryFactory;

/**
 * Query over ClassAttributeVirtual relationships: an MdView (parent) and a virtual attribute it
 * defines (child).
 */
public class ClassAttributeVirtualQuery extends ClassAttributeQuery
{
  private static final long serialVersionUID = 1239346824128L;

  public ClassAttributeVirtualQuery(QueryFactory componentQueryFactory)
  {
    super(componentQueryFactory);

    // A relationship query is built only when the superclass constructor left none.
    if (this.getComponentQuery() == null)
    {
      RelationshipQuery relationshipQuery = componentQueryFactory.relationshipQuery(this.getClassType());
      this.setRelationshipQuery(relationshipQuery);
    }
  }

  @Override
  public String getClassType()
  {
    // Superclass constructors call this, and dispatch returns this name there, so it must stay a
    // constant.
    return "com.cynenix.mojo.system.metadata.ClassAttributeVirtual";
  }

  /**
   * Overloads the superclass hasChild to accept only virtual attribute queries.
   */
  public Condition hasChild(MdAttributeVirtualQuery mdAttributeVirtualQuery)
  {
    return this.getRelationshipQuery().hasChild(mdAttributeVirtualQuery);
  }
}
