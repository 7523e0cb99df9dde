package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.RelationshipQuery;
import com.cynenix.mojo.query.Condition;
import com.cynenix.mojo.query.QueryFactory;

/**
 * Query over EnumerationAttribute relationships: the MdBusiness of an enumeration master (parent)
 * and an MdEnumeration over it (child).
 */
public class EnumerationAttributeQuery extends MetaDataRelationshipQuery
{
  /**
   * Changing this value makes earlier serialized forms fail to deserialize.
   */
  private static final long serialVersionUID = 1239346801298L;

  public EnumerationAttributeQuery(QueryFactory componentQueryFactory)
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
    return "com.cynenix.mojo.system.metadata.EnumerationAttribute";
  }

  public Condition hasChild(MdEnumerationQuery mdEnumerationQuery)
  {
    // Matches relationships whose child satisfies the given MdEnumeration query.
    return this.getRelationshipQuery().hasChild(mdEnumerationQuery);
  }
}
