package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.BusinessQuery;
import com.cynenix.mojo.query.QueryFactory;

/**
 * Query over MdParameter metadata, the parameters of methods and actions.
 */
public class MdParameterQuery extends MetaDataQuery
{
  private static final long serialVersionUID = 1239346840212L;

  public MdParameterQuery(QueryFactory componentQueryFactory)
  {
    super(componentQueryFactory);

    // A business query is built only when the superclass constructor left none.
    if (this.getComponentQuery() == null)
    {
      // getClassType dispatches to the runtime class, so a subclass gets a query for its own type.
      BusinessQuery businessQuery = componentQueryFactory.businessQuery(this.getClassType());
      this.setBusinessQuery(businessQuery);
    }
  }

  @Override
  public String getClassType()
  {
    // Must name the MdParameter type, because the business query is built from it.
    return "com.cynenix.mojo.system.metadata.MdParameter";
  }
}
