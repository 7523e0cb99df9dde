/*
 * Builds and runs queries for Vault objects. There is no explicit super call, so
 * GeneratedBusinessQuery's no-argument constructor runs first. A business query for the Vault type
 * is then created if none is set. getIterator turns that query into SQL, runs it on the database
 * and wraps the result in an iterator.
 */
package com.cynenix.mojo.system;

import com.cynenix.mojo.business.Business;
import com.cynenix.mojo.business.BusinessIterator;
import com.cynenix.mojo.business.BusinessQuery;
import com.cynenix.mojo.dataaccess.MdAttributeRefDAOIF;
import com.cynenix.mojo.dataaccess.MdBusinessDAOIF;
import com.cynenix.mojo.dataaccess.database.Database;
import com.cynenix.mojo.query.AttributeReference;
import com.cynenix.mojo.query.AttributeReferenceIF;
import com.cynenix.mojo.query.ComponentQuery;
import com.cynenix.mojo.query.GeneratedBusinessQuery;
import com.cynenix.mojo.query.Join;
import com.cynenix.mojo.query.OIterator;
import com.cynenix.mojo.query.QueryFactory;

import java.util.Set;

/**
 * Type-safe query over the vaults that keep files.
 */
public class VaultQuery extends GeneratedBusinessQuery
{
  private static final long serialVersionUID = 1239346841330L;

  /**
   * The factory is used only when the superclass constructor left no component query.
   */
  public VaultQuery(QueryFactory componentQueryFactory)
  {
    // A query of a subtype has its business query built already, for the subtype.
    if (this.getComponentQuery() == null)
    {
      BusinessQuery businessQuery = componentQueryFactory.businessQuery(this.getClassType());
      this.setBusinessQuery(businessQuery);
    }
  }

  @Override
  public String getClassType()
  {
    // This returns a literal, so it is correct even if called from a superclass constructor.
    return "com.cynenix.mojo.system.Vault";
  }

  /**
   * Runs the query, a page of it when both _limit and _skip are set.
   */
  @Override
  public OIterator<? extends Business> getIterator()
  {
    // Both _limit and _skip must be non-null for paging; for example, _limit 10 and _skip 10 give
    // getSQL(10, 10).
    String sqlStmt = this._limit != null && this._skip != null ? this.getComponentQuery().getSQL(this._limit, this._skip) : this.getComponentQuery().getSQL();

    // The elements are typed only as Business here, not as Vault, so callers must cast each
    // element to reach Vault members.
    return new BusinessIterator<Business>(this.getComponentQuery().getMdEntityIF(), this.getComponentQuery().getColumnInfoMap(), Database.query(sqlStmt));
  }

  /**
   * A reference attribute whose target is a Vault.
   */
  public interface VaultQueryReferenceIF extends AttributeReferenceIF
  {
  }

  /**
   * Its constructor only forwards to AttributeReference; the class gives references to Vault their
   * own type.
   */
  public static class VaultQueryReference extends AttributeReference implements VaultQueryReferenceIF
  {
    private static final long serialVersionUID = 1239346841381L;

    public VaultQueryReference(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String alias)
    {
      super(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, alias);
    }
  }
}
