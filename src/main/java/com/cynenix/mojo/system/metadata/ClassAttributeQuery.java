package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.RelationshipQuery;
import com.cynenix.mojo.query.Condition;
import com.cynenix.mojo.query.QueryFactory;

/**
 * Query over ClassAttribute relationships: a class (parent) and an attribute it defines (child).
 */
public class ClassAttributeQuery extends MetaDataRelationshipQuery
{
  private static final long serialVersionUID = 1239346820415L;

  public ClassAttributeQuery(QueryFactory componentQueryFactory)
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
    // Subclass constructors run this one first, and dispatch returns the subclass's name here.
    return "com.cynenix.mojo.system.metadata.ClassAttribute";
  }

  /**
   * The child end takes any attribute query; subclasses add narrower overloads.
   */
  public Condition hasChild(MdAttributeQuery mdAttributeQuery)
  {
    return this.getRelationshipQuery().hasChild(mdAttributeQuery);
  }
}
