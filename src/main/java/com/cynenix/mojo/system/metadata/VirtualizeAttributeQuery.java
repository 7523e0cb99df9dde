package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.RelationshipQuery;
import com.cynenix.mojo.query.Condition;
import com.cynenix.mojo.query.QueryFactory;

/**
 * Query over VirtualizeAttribute relationships: a concrete attribute (parent) and a virtual
 * attribute over it (child).
 */
public class VirtualizeAttributeQuery extends MetaDataRelationshipQuery
{
  private static final long serialVersionUID = 1239346824302L;

  public VirtualizeAttributeQuery(QueryFactory componentQueryFactory)
  {
    super(componentQueryFactory);

    // A relationship query is built only when the superclass constructor left none.
    if (this.getComponentQuery() == null)
    {
      // MetaDataRelationshipQuery's constructor already calls this class's getClassType. The query
      // is therefore usually set before this check.
      RelationshipQuery relationshipQuery = componentQueryFactory.relationshipQuery(this.getClassType());
      this.setRelationshipQuery(relationshipQuery);
    }
  }

  @Override
  public String getClassType()
  {
    // Must name the VirtualizeAttribute type, because the relationship query is built from it.
    return "com.cynenix.mojo.system.metadata.VirtualizeAttribute";
  }

  public Condition hasChild(MdAttributeVirtualQuery mdAttributeVirtualQuery)
  {
    // Only the child end has a typed condition here. No hasParent is defined.
    return this.getRelationshipQuery().hasChild(mdAttributeVirtualQuery);
  }
}
