package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.RelationshipQuery;
import com.cynenix.mojo.query.Condition;
import com.cynenix.mojo.query.QueryFactory;

/**
 * Query over BusinessInheritance relationships: an MdBusiness (parent) and an MdBusiness that
 * extends it (child).
 */
public class BusinessInheritanceQuery extends ClassInheritanceQuery
{
  private static final long serialVersionUID = 1239346777411L;

  public BusinessInheritanceQuery(QueryFactory componentQueryFactory)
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
    return "com.cynenix.mojo.system.metadata.BusinessInheritance";
  }

  /**
   * hasChild matches on the extending MdBusiness, hasParent on the one it extends.
   */
  public Condition hasChild(MdBusinessQuery mdBusinessQuery)
  {
    return this.getRelationshipQuery().hasChild(mdBusinessQuery);
  }

  public Condition hasParent(MdBusinessQuery mdBusinessQuery)
  {
    return this.getRelationshipQuery().hasParent(mdBusinessQuery);
  }
}
