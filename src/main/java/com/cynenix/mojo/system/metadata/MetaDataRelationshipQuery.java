package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.RelationshipIterator;
import com.cynenix.mojo.business.RelationshipQuery;
import com.cynenix.mojo.dataaccess.database.Database;
import com.cynenix.mojo.query.ColumnInfo;
import com.cynenix.mojo.query.GeneratedRelationshipQuery;
import com.cynenix.mojo.query.OIterator;
import com.cynenix.mojo.query.QueryFactory;

import java.sql.ResultSet;
import java.util.Map;

/**
 * Query over MetaDataRelationship relationships and, through its subclasses, over the relationship
 * types that extend it.
 */
public class MetaDataRelationshipQuery extends GeneratedRelationshipQuery
{
  private static final long serialVersionUID = 1239346840085L;

  /**
   * There is no explicit super call, so the no-argument GeneratedRelationshipQuery constructor
   * runs first. componentQueryFactory is used only when no component query exists yet.
   */
  public MetaDataRelationshipQuery(QueryFactory componentQueryFactory)
  {
    // getClassType() is the most derived one here, so a subclass gets a query of its own type.
    if (this.getComponentQuery() == null)
    {
      RelationshipQuery relationshipQuery = componentQueryFactory.relationshipQuery(this.getClassType());
      this.setRelationshipQuery(relationshipQuery);
    }
  }

  @Override
  public String getClassType()
  {
    return "com.cynenix.mojo.system.metadata.MetaDataRelationship";
  }

  /**
   * Runs the SQL on every call, so two calls issue two database queries.
   */
  @Override
  public OIterator<? extends MetaDataRelationship> getIterator()
  {
    String sqlStmt;
    // Paging applies only when limit and skip are both set.
    if (this._limit != null && this._skip != null)
    {
      // Both values are unboxed here. Setting only one of them returns the whole result without
      // paging.
      sqlStmt = this.getComponentQuery().getSQL(this._limit.intValue(), this._skip.intValue());
    }
    else
    {
      sqlStmt = this.getComponentQuery().getSQL();
    }

    // Must come from the same component query that produced the SQL, so the map matches the result
    // columns.
    Map<String, ColumnInfo> columnInfoMap = this.getComponentQuery().getColumnInfoMap();
    ResultSet results = Database.query(sqlStmt);

    return new RelationshipIterator<MetaDataRelationship>(this.getComponentQuery().getMdEntityIF(), this.getRelationshipQuery(), columnInfoMap, results);
  }
}
