package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.BusinessQuery;
import com.cynenix.mojo.dataaccess.MdAttributeRefDAOIF;
import com.cynenix.mojo.dataaccess.MdBusinessDAOIF;
import com.cynenix.mojo.query.ComponentQuery;
import com.cynenix.mojo.query.Join;
import com.cynenix.mojo.query.QueryFactory;

import java.util.Set;

/**
 * Query over MdAttributePrimitive metadata, the attributes that hold a single value.
 */
public class MdAttributePrimitiveQuery extends MdAttributeConcreteQuery
{
  private static final long serialVersionUID = 1239346796789L;

  public MdAttributePrimitiveQuery(QueryFactory componentQueryFactory)
  {
    super(componentQueryFactory);

    // A business query is built only when the superclass constructor left none.
    if (this.getComponentQuery() == null)
    {
      // getClassType is called during construction, so it must return a constant and read no
      // instance fields.
      BusinessQuery businessQuery = componentQueryFactory.businessQuery(this.getClassType());
      this.setBusinessQuery(businessQuery);
    }
  }

  @Override
  public String getClassType()
  {
    // The business query is built from this name, so it must match the MdAttributePrimitive type
    // exactly.
    return "com.cynenix.mojo.system.metadata.MdAttributePrimitive";
  }

  /**
   * The operations on a reference attribute whose target is an MdAttributePrimitive.
   */
  public static interface MdAttributePrimitiveQueryReferenceIF extends MdAttributeConcreteQueryReferenceIF
  {
  }

  /**
   * An MdAttributePrimitive reached through a reference attribute of another query; conditions
   * built here apply to the referenced object.
   */
  public static class MdAttributePrimitiveQueryReference extends MdAttributeConcreteQueryReference implements MdAttributePrimitiveQueryReferenceIF
  {
    /**
     * Its own id, distinct from the outer class's; the two serialize separately.
     */
    private static final long serialVersionUID = 1239346796790L;

    public MdAttributePrimitiveQueryReference(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String alias)
    {
      // Adds no state; every argument goes to the superclass unchanged and in the same order.
      super(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, alias);
    }
  }
}
