package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.BusinessQuery;
import com.cynenix.mojo.query.QueryFactory;

/**
 * Query over MdInformation metadata, the ends of InformationInheritance.
 */
public class MdInformationQuery extends MdSessionQuery
{
  private static final long serialVersionUID = 1239346840148L;

  public MdInformationQuery(QueryFactory componentQueryFactory)
  {
    super(componentQueryFactory);

    // A business query is built only when the superclass constructor left none.
    if (this.getComponentQuery() == null)
    {
      // Uses the overriding getClassType, so the query is built for MdInformation and not for
      // MdSession.
      BusinessQuery businessQuery = componentQueryFactory.businessQuery(this.getClassType());
      this.setBusinessQuery(businessQuery);
    }
  }

  @Override
  public String getClassType()
  {
    // Must name the MdInformation type, because the business query is built from it.
    return "com.cynenix.mojo.system.metadata.MdInformation";
  }
}
