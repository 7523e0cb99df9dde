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
 * Query over the items of EntityCacheMaster, the cache algorithms of entity types.
 */
public class EntityCacheMasterQuery extends EnumerationMasterQuery
{
  /**
   * Changing this value makes earlier serialized forms fail to deserialize.
   */
  private static final long serialVersionUID = 1239346778262L;

  public EntityCacheMasterQuery(QueryFactory componentQueryFactory)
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
    // The business query is built from this name, so it must match the EntityCacheMaster type
    // exactly.
    return "com.cynenix.mojo.system.metadata.EntityCacheMaster";
  }

  /**
   * The operations on the enumeration attribute cacheAlgorithm of MdBusiness.
   */
  public static interface ClassCacheQueryIF extends EnumerationMasterQueryEnumerationIF
  {
  }

  /**
   * The enumeration attribute cacheAlgorithm of MdBusiness, whose items are EntityCacheMaster
   * objects.
   */
  public static class ClassCacheQuery extends EnumerationMasterQueryEnumeration implements ClassCacheQueryIF
  {
    /**
     * Its own id, distinct from the outer class's; the two serialize separately.
     */
    private static final long serialVersionUID = 1239346778263L;

    public ClassCacheQuery(MdAttributeEnumerationDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, String mdEnumerationTableName, MdBusinessDAOIF masterMdBusinessIF, String masterTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String alias)
    {
      // Adds no state; every argument goes to the superclass unchanged and in the same order.
      super(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, mdEnumerationTableName, masterMdBusinessIF, masterTableAlias, rootQuery, tableJoinSet, alias);
    }
  }

  /**
   * The operations on the enumeration attribute cacheAlgorithm of MdRelationship.
   */
  public static interface RelationshipCacheQueryIF extends EnumerationMasterQueryEnumerationIF
  {
  }

  /**
   * The enumeration attribute cacheAlgorithm of MdRelationship, whose items are EntityCacheMaster
   * objects.
   */
  public static class RelationshipCacheQuery extends EnumerationMasterQueryEnumeration implements RelationshipCacheQueryIF
  {
    private static final long serialVersionUID = 1239346778264L;

    public RelationshipCacheQuery(MdAttributeEnumerationDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, String mdEnumerationTableName, MdBusinessDAOIF masterMdBusinessIF, String masterTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String alias)
    {
      // Same as ClassCacheQuery; only the interface it implements tells the two apart.
      super(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, mdEnumerationTableName, masterMdBusinessIF, masterTableAlias, rootQuery, tableJoinSet, alias);
    }
  }
}
