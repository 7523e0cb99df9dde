/*
 * Builds and runs queries for Roles objects. The constructor lets ActorQuery set up first and
 * creates a business query for the Roles type only if none exists yet. getIterator turns that
 * component query into SQL, runs it on the database and wraps the result in an iterator typed to
 * Roles.
 */
package com.cynenix.mojo.system;

import com.cynenix.mojo.business.BusinessIterator;
import com.cynenix.mojo.business.BusinessQuery;
import com.cynenix.mojo.dataaccess.MdAttributeRefDAOIF;
import com.cynenix.mojo.dataaccess.MdBusinessDAOIF;
import com.cynenix.mojo.dataaccess.database.Database;
import com.cynenix.mojo.query.AttributeReference;
import com.cynenix.mojo.query.AttributeReferenceIF;
import com.cynenix.mojo.query.ComponentQuery;
import com.cynenix.mojo.query.Join;
import com.cynenix.mojo.query.OIterator;
import com.cynenix.mojo.query.QueryFactory;

import java.util.Set;

/**
 * Type-safe query over roles.
 */
public class RolesQuery extends ActorQuery
{
  private static final long serialVersionUID = 1239346803420L;

  public RolesQuery(QueryFactory componentQueryFactory)
  {
    super(componentQueryFactory);

    // A query of a subtype has its business query built already, by the constructor above.
    if (this.getComponentQuery() == null)
    {
      BusinessQuery businessQuery = componentQueryFactory.businessQuery(this.getClassType());
      this.setBusinessQuery(businessQuery);
    }
  }

  @Override
  public String getClassType()
  {
    // This returns a literal, not a field, so it gives the right name even when a superclass
    // constructor calls it before this object's fields are set.
    return "com.cynenix.mojo.system.Roles";
  }

  /**
   * Runs the query, a page of it when both _limit and _skip are set.
   */
  @Override
  public OIterator<? extends Roles> getIterator()
  {
    // Paging needs both values: with _limit 10 and _skip 20, getSQL(10, 20) is used; if either is
    // null, the unpaged statement runs.
    String sqlStmt = this._limit != null && this._skip != null ? this.getComponentQuery().getSQL(this._limit, this._skip) : this.getComponentQuery().getSQL();

    // The iterator takes its entity metadata and column map from the same component query that
    // produced the SQL.
    return new BusinessIterator<Roles>(this.getComponentQuery().getMdEntityIF(), this.getComponentQuery().getColumnInfoMap(), Database.query(sqlStmt));
  }

  /**
   * A reference attribute whose target is a Roles.
   */
  public interface RolesQueryReferenceIF extends AttributeReferenceIF
  {
  }

  /**
   * Its constructor only forwards to AttributeReference; the class exists so that a reference to
   * Roles can be typed as RolesQueryReferenceIF.
   */
  public static class RolesQueryReference extends AttributeReference implements RolesQueryReferenceIF
  {
    private static final long serialVersionUID = 1239346803471L;

    public RolesQueryReference(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String alias)
    {
      super(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, alias);
    }
  }
}
