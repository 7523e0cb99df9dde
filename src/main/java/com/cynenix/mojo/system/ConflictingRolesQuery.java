package com.cynenix.mojo.system;

import com.cynenix.mojo.business.RelationshipIterator;
import com.cynenix.mojo.business.RelationshipQuery;
import com.cynenix.mojo.dataaccess.database.Database;
import com.cynenix.mojo.query.Condition;
import com.cynenix.mojo.query.GeneratedRelationshipQuery;
import com.cynenix.mojo.query.OIterator;
import com.cynenix.mojo.query.QueryFactory;

/**
 * Type-safe query over the ConflictingRoles relationship from a role to a static separation-of-duty set.
 */
public class ConflictingRolesQuery extends GeneratedRelationshipQuery
{
  private static final long serialVersionUID = 1239346840010L;

  public ConflictingRolesQuery(QueryFactory componentQueryFactory)
  {
    // The relationship query is built only when none is set yet. Because getClassType() is
    // virtual, an override of it picks the type.
    if (this.getComponentQuery() == null)
    {
      RelationshipQuery relationshipQuery = componentQueryFactory.relationshipQuery(this.getClassType());
      this.setRelationshipQuery(relationshipQuery);
    }
  }

  @Override
  public String getClassType()
  {
    return "com.cynenix.mojo.system.ConflictingRoles";
  }

  /**
   * Runs the query, a page of it when both _limit and _skip are set.
   */
  @Override
  public OIterator<? extends ConflictingRoles> getIterator()
  {
    String sqlStmt = this._limit != null && this._skip != null ? this.getComponentQuery().getSQL(this._limit, this._skip) : this.getComponentQuery().getSQL();

    // Unlike the business iterator, this iterator is also given the relationship query itself.
    return new RelationshipIterator<ConflictingRoles>(this.getComponentQuery().getMdEntityIF(), this.getRelationshipQuery(), this.getComponentQuery().getColumnInfoMap(), Database.query(sqlStmt));
  }

  /**
   * Matches the relationships whose parent the given query matches.
   */
  public Condition hasParent(RolesQuery rolesQuery)
  {
    // Throws a NullPointerException while no relationship query is set. The result is meant to be
    // added with AND.
    return this.getRelationshipQuery().hasParent(rolesQuery);
  }
}
