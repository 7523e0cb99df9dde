package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.RelationshipQuery;
import com.cynenix.mojo.query.Condition;
import com.cynenix.mojo.query.QueryFactory;

/**
 * Query over IndexAttribute relationships: an MdIndex (parent) and an attribute it indexes (child).
 */
public class IndexAttributeQuery extends MetaDataRelationshipQuery
{
  private static final long serialVersionUID = 1239346809872L;

  public IndexAttributeQuery(QueryFactory componentQueryFactory)
  {
    super(componentQueryFactory);

    // A relationship query is built only when the superclass constructor left none.
    if (this.getComponentQuery() == null)
    {
      // getClassType is called during construction, so it must return a constant.
      RelationshipQuery relationshipQuery = componentQueryFactory.relationshipQuery(this.getClassType());
      this.setRelationshipQuery(relationshipQuery);
    }
  }

  @Override
  public String getClassType()
  {
    // Must name the IndexAttribute type exactly; the query is built from it.
    return "com.cynenix.mojo.system.metadata.IndexAttribute";
  }

  public Condition hasParent(MdIndexQuery mdIndexQuery)
  {
    // Matches relationships whose parent satisfies the given MdIndex query.
    return this.getRelationshipQuery().hasParent(mdIndexQuery);
  }
}
