/*
 * Server-side query over EnumerationAttributeItem rows, backed by a RelationshipQuery that the
 * QueryFactory builds for this class type. hasParent limits rows to those whose parent matches an
 * MdEnumerationQuery. getIterator renders the component query to SQL, runs it through Database,
 * and wraps the ResultSet in a RelationshipIterator of plain Relationship objects.
 */
package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.Relationship;
import com.cynenix.mojo.business.RelationshipIterator;
import com.cynenix.mojo.business.RelationshipQuery;
import com.cynenix.mojo.dataaccess.database.Database;
import com.cynenix.mojo.query.ColumnInfo;
import com.cynenix.mojo.query.Condition;
import com.cynenix.mojo.query.GeneratedRelationshipQuery;
import com.cynenix.mojo.query.OIterator;
import com.cynenix.mojo.query.QueryFactory;

import java.sql.ResultSet;
import java.util.Map;

/**
 * Query over EnumerationAttributeItem relationships: an MdEnumeration (parent) and an item of its
 * enumeration master (child).
 */
public class EnumerationAttributeItemQuery extends GeneratedRelationshipQuery
{
  private static final long serialVersionUID = 1239346801521L;

  /**
   * No superclass constructor is named here, so the check below sees whatever the no-argument
   * GeneratedRelationshipQuery constructor set up; a relationship query is attached only when that
   * left no component query.
   */
  public EnumerationAttributeItemQuery(QueryFactory componentQueryFactory)
  {
    if (this.getComponentQuery() == null)
    {
      RelationshipQuery relationshipQuery = componentQueryFactory.relationshipQuery(this.getClassType());
      this.setRelationshipQuery(relationshipQuery);
    }
  }

  @Override
  public String getClassType()
  {
    return "com.cynenix.mojo.system.metadata.EnumerationAttributeItem";
  }

  public Condition hasParent(MdEnumerationQuery mdEnumerationQuery)
  {
    return this.getRelationshipQuery().hasParent(mdEnumerationQuery);
  }

  @Override
  public OIterator<? extends Relationship> getIterator()
  {
    String sqlStmt;
    // Paging applies only when limit and skip are both set.
    if (this._limit != null && this._skip != null)
    {
      // Paging needs both values; when only one of them is set, the whole statement is run.
      sqlStmt = this.getComponentQuery().getSQL(this._limit.intValue(), this._skip.intValue());
    }
    else
    {
      sqlStmt = this.getComponentQuery().getSQL();
    }

    Map<String, ColumnInfo> columnInfoMap = this.getComponentQuery().getColumnInfoMap();
    ResultSet results = Database.query(sqlStmt);

    return new RelationshipIterator<Relationship>(this.getComponentQuery().getMdEntityIF(), this.getRelationshipQuery(), columnInfoMap, results);
  }
}
