/*
 * Server-side query over ClassInheritance rows, backed by a RelationshipQuery that the
 * QueryFactory builds for this class type. hasChild and hasParent turn an MdClassQuery into a
 * Condition on the child or parent end of the relationship. getIterator renders the component
 * query to SQL, runs it through Database, and wraps the ResultSet in a typed RelationshipIterator.
 */
package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.RelationshipIterator;
import com.cynenix.mojo.business.RelationshipQuery;
import com.cynenix.mojo.dataaccess.database.Database;
import com.cynenix.mojo.query.ColumnInfo;
import com.cynenix.mojo.query.Condition;
import com.cynenix.mojo.query.OIterator;
import com.cynenix.mojo.query.QueryFactory;

import java.sql.ResultSet;
import java.util.Map;

/**
 * Query over ClassInheritance relationships: a class (parent) and a class that extends it (child).
 */
public class ClassInheritanceQuery extends MetaDataRelationshipQuery
{
  private static final long serialVersionUID = 1239346820123L;

  public ClassInheritanceQuery(QueryFactory componentQueryFactory)
  {
    super(componentQueryFactory);

    // A relationship query is built only when the superclass constructor left none.
    if (this.getComponentQuery() == null)
    {
      RelationshipQuery relationshipQuery = componentQueryFactory.relationshipQuery(this.getClassType());
      this.setRelationshipQuery(relationshipQuery);
    }
  }

  @Override
  public String getClassType()
  {
    return "com.cynenix.mojo.system.metadata.ClassInheritance";
  }

  public Condition hasChild(MdClassQuery mdClassQuery)
  {
    return this.getRelationshipQuery().hasChild(mdClassQuery);
  }

  public Condition hasParent(MdClassQuery mdClassQuery)
  {
    return this.getRelationshipQuery().hasParent(mdClassQuery);
  }

  @Override
  public OIterator<? extends ClassInheritance> getIterator()
  {
    String sqlStmt;
    // Paging applies only when limit and skip are both set.
    if (this._limit != null && this._skip != null)
    {
      // For example, a limit of 10 with a skip of 20 uses the limited form of getSQL, while a
      // limit set without a skip falls back to the unpaged statement.
      sqlStmt = this.getComponentQuery().getSQL(this._limit.intValue(), this._skip.intValue());
    }
    else
    {
      sqlStmt = this.getComponentQuery().getSQL();
    }

    // The column map comes from the same component query that produced the SQL, and it is handed
    // to the iterator together with the result set.
    Map<String, ColumnInfo> columnInfoMap = this.getComponentQuery().getColumnInfoMap();
    ResultSet results = Database.query(sqlStmt);

    return new RelationshipIterator<ClassInheritance>(this.getComponentQuery().getMdEntityIF(), this.getRelationshipQuery(), columnInfoMap, results);
  }
}
