package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.BusinessQuery;
import com.cynenix.mojo.dataaccess.MdAttributeEnumerationDAOIF;
import com.cynenix.mojo.dataaccess.MdBusinessDAOIF;
import com.cynenix.mojo.query.ComponentQuery;
import com.cynenix.mojo.query.Join;
import com.cynenix.mojo.query.QueryFactory;
import com.cynenix.mojo.system.EnumerationMasterQuery;

import java.util.Set;

/**
 * Query over the items of IndexTypes, the index kinds of concrete attributes.
 */
public class IndexTypesQuery extends EnumerationMasterQuery
{
  /**
   * Changing this value makes earlier serialized forms fail to deserialize.
   */
  private static final long serialVersionUID = 1239346796974L;

  public IndexTypesQuery(QueryFactory componentQueryFactory)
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
    // The business query is built from this name, so it must match the IndexTypes type exactly.
    return "com.cynenix.mojo.system.metadata.IndexTypes";
  }

  /**
   * The operations on the enumeration attribute indexType of MdAttributeConcrete.
   */
  public static interface MdAttributeIndicesQueryIF extends EnumerationMasterQueryEnumerationIF
  {
  }

  /**
   * The enumeration attribute indexType of MdAttributeConcrete, whose items are IndexTypes objects.
   */
  public static class MdAttributeIndicesQuery extends EnumerationMasterQueryEnumeration implements MdAttributeIndicesQueryIF
  {
    private static final long serialVersionUID = 1239346796975L;

    public MdAttributeIndicesQuery(MdAttributeEnumerationDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, String mdEnumerationTableName, MdBusinessDAOIF masterMdBusinessIF, String masterTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String alias)
    {
      // Adds no state; every argument goes to the superclass unchanged and in the same order.
      super(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, mdEnumerationTableName, masterMdBusinessIF, masterTableAlias, rootQuery, tableJoinSet, alias);
    }
  }
}
