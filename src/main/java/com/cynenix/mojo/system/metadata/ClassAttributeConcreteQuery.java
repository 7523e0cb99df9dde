package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.RelationshipQuery;
import com.cynenix.mojo.query.Condition;
import com.cynenix.mojo.query.QueryFactory;

/**
 * Query over ClassAttributeConcrete relationships: a class (parent) and a concrete attribute it
 * defines (child).
 */
public class ClassAttributeConcreteQuery extends ClassAttributeQuery
{
  private static final long serialVersionUID = 1239346820590L;

  public ClassAttributeConcreteQuery(QueryFactory componentQueryFactory)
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
    return "com.cynenix.mojo.system.metadata.ClassAttributeConcrete";
  }

  /**
   * The child end takes only concrete attributes, the parent end any class.
   */
  public Condition hasChild(MdAttributeConcreteQuery mdAttributeConcreteQuery)
  {
    return this.getRelationshipQuery().hasChild(mdAttributeConcreteQuery);
  }

  public Condition hasParent(MdClassQuery mdClassQuery)
  {
    return this.getRelationshipQuery().hasParent(mdClassQuery);
  }
}
