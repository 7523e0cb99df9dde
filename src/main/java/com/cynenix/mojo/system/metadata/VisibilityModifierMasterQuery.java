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
 * Query over the items of VisibilityModifierMaster, the visibilities of generated accessors.
 */
public class VisibilityModifierMasterQuery extends EnumerationMasterQuery
{
  private static final long serialVersionUID = 1239346796915L;

  public VisibilityModifierMasterQuery(QueryFactory componentQueryFactory)
  {
    // The superclass constructor runs first and may already have set the component query.
    super(componentQueryFactory);

    // A business query is built only when the superclass constructor left none.
    if (this.getComponentQuery() == null)
    {
      // Uses the overriding getClassType, so the query is built for VisibilityModifierMaster and
      // not for the generic enumeration master.
      BusinessQuery businessQuery = componentQueryFactory.businessQuery(this.getClassType());
      this.setBusinessQuery(businessQuery);
    }
  }

  @Override
  public String getClassType()
  {
    // Must name the VisibilityModifierMaster type, because the business query is built from it.
    return "com.cynenix.mojo.system.metadata.VisibilityModifierMaster";
  }

  /**
   * The operations on the enumeration attribute getterVisibility or setterVisibility of an
   * attribute.
   */
  public static interface VisibilityModifierQueryIF extends EnumerationMasterQueryEnumerationIF
  {
  }

  /**
   * The enumeration attribute getterVisibility or setterVisibility of an attribute, whose items are
   * VisibilityModifierMaster objects.
   */
  public static class VisibilityModifierQuery extends EnumerationMasterQueryEnumeration implements VisibilityModifierQueryIF
  {
    private static final long serialVersionUID = 1239346796916L;

    /**
     * Passes every argument unchanged to EnumerationMasterQueryEnumeration. Unlike the reference
     * queries, it also takes the enumeration table name and a master table alias.
     */
    public VisibilityModifierQuery(MdAttributeEnumerationDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, String mdEnumerationTableName, MdBusinessDAOIF masterMdBusinessIF, String masterTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String alias)
    {
      super(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, mdEnumerationTableName, masterMdBusinessIF, masterTableAlias, rootQuery, tableJoinSet, alias);
    }
  }
}
