package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.BusinessQuery;
import com.cynenix.mojo.query.QueryFactory;

/**
 * Query over MdStateMachine metadata, the state machines a business type defines.
 */
public class MdStateMachineQuery extends MdBusinessQuery
{
  private static final long serialVersionUID = 1239346807214L;

  public MdStateMachineQuery(QueryFactory componentQueryFactory)
  {
    super(componentQueryFactory);

    // A business query is built only when the superclass constructor left none.
    if (this.getComponentQuery() == null)
    {
      // Uses the overriding getClassType, so the query is built for MdStateMachine and not for
      // MdBusiness.
      BusinessQuery businessQuery = componentQueryFactory.businessQuery(this.getClassType());
      this.setBusinessQuery(businessQuery);
    }
  }

  @Override
  public String getClassType()
  {
    // Must name the MdStateMachine type, because the business query is built from it.
    return "com.cynenix.mojo.system.metadata.MdStateMachine";
  }
}
