package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.BusinessQuery;
import com.cynenix.mojo.query.QueryFactory;

/**
 * Query over MdEnumeration metadata, the enumerations over an enumeration master.
 */
public class MdEnumerationQuery extends MdTypeQuery
{
  private static final long serialVersionUID = 1239346801044L;

  public MdEnumerationQuery(QueryFactory componentQueryFactory)
  {
    super(componentQueryFactory);

    // A business query is built only when the superclass constructor left none.
    if (this.getComponentQuery() == null)
    {
      // Uses the overriding getClassType, so the query is built for MdEnumeration and not for
      // MdType.
      BusinessQuery businessQuery = componentQueryFactory.businessQuery(this.getClassType());
      this.setBusinessQuery(businessQuery);
    }
  }

  @Override
  public String getClassType()
  {
    // Must name the MdEnumeration type, because the business query is built from it.
    return "com.cynenix.mojo.system.metadata.MdEnumeration";
  }
}
