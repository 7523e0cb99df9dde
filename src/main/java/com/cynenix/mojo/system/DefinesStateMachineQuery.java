package com.cynenix.mojo.system;

import com.cynenix.mojo.business.Relationship;
import com.cynenix.mojo.business.RelationshipIterator;
import com.cynenix.mojo.business.RelationshipQuery;
import com.cynenix.mojo.dataaccess.database.Database;
import com.cynenix.mojo.query.Condition;
import com.cynenix.mojo.query.GeneratedRelationshipQuery;
import com.cynenix.mojo.query.OIterator;
import com.cynenix.mojo.query.QueryFactory;
import com.cynenix.mojo.system.metadata.MdStateMachineQuery;

/**
 * Type-safe query over the DefinesStateMachine relationship from an MdBusiness to the state machine
 * it defines.
 */
public class DefinesStateMachineQuery extends GeneratedRelationshipQuery
{
  private static final long serialVersionUID = 1239346806988L;

  public DefinesStateMachineQuery(QueryFactory componentQueryFactory)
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
    return "com.cynenix.mojo.system.DefinesStateMachine";
  }

  /**
   * Runs the query, a page of it when both _limit and _skip are set.
   */
  @Override
  public OIterator<? extends Relationship> getIterator()
  {
    String sqlStmt = this._limit != null && this._skip != null ? this.getComponentQuery().getSQL(this._limit, this._skip) : this.getComponentQuery().getSQL();

    // Results are typed as plain Relationship, since this query has no relationship class of its
    // own.
    return new RelationshipIterator<Relationship>(this.getComponentQuery().getMdEntityIF(), this.getRelationshipQuery(), this.getComponentQuery().getColumnInfoMap(), Database.query(sqlStmt));
  }

  /**
   * Matches the relationships whose child the given query matches.
   */
  public Condition hasChild(MdStateMachineQuery mdStateMachineQuery)
  {
    // Filters on the child side, the state machine, where the other relationship queries here
    // filter on the parent.
    return this.getRelationshipQuery().hasChild(mdStateMachineQuery);
  }
}
