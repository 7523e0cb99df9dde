package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.BusinessQuery;
import com.cynenix.mojo.query.QueryFactory;

/**
 * Query over MdAttributeVirtual metadata, the view attributes over concrete attributes.
 */
public class MdAttributeVirtualQuery extends MdAttributeQuery
{
  private static final long serialVersionUID = 1239346823995L;

  public MdAttributeVirtualQuery(QueryFactory componentQueryFactory)
  {
    super(componentQueryFactory);

    // A business query is built only when the superclass constructor left none.
    if (this.getComponentQuery() == null)
    {
      // getClassType is called during construction, so it must return a constant.
      BusinessQuery businessQuery = componentQueryFactory.businessQuery(this.getClassType());
      this.setBusinessQuery(businessQuery);
    }
  }

  @Override
  public String getClassType()
  {
    // The business query is built from this name; it must match the MdAttributeVirtual type.
    return "com.cynenix.mojo.system.metadata.MdAttributeVirtual";
  }
}
