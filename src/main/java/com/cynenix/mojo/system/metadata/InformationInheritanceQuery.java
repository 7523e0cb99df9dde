/*
 * Builds and runs queries over information-inheritance relationships. The constructor makes sure a
 * relationship query exists, the hasChild and hasParent methods and their negations build
 * conditions against a given MdInformation query, and getIterator turns the query into SQL, runs
 * it and returns the rows as relationship objects.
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

public class InformationInheritanceQuery extends ClassInheritanceQuery
{
  private static final long serialVersionUID = 1239346840302L;
  
  public InformationInheritanceQuery(QueryFactory componentQueryFactory)
  {
    super(componentQueryFactory);
	  
    // If the superclass left no component query, one is made for this class type; the condition
    // methods and getIterator all call getRelationshipQuery and rely on this.
    if(this.getComponentQuery() == null)
    {
      RelationshipQuery relationshipQuery = componentQueryFactory.relationshipQuery(this.getClassType());
      this.setRelationshipQuery(relationshipQuery);
    }
  }
  
  @Override
  public String getClassType()
  {
    return InformationInheritanceBase.CLASS;
  }
  
  public Condition hasChild(MdInformationQuery mdInformationQuery)
  {
    return this.getRelationshipQuery().hasChild(mdInformationQuery);
  }

  public Condition doesNotHaveChild(MdInformationQuery mdInformationQuery)
  {
    return this.getRelationshipQuery().doesNotHaveChild(mdInformationQuery);
  }

  public Condition hasParent(MdInformationQuery mdInformationQuery)
  {
    return this.getRelationshipQuery().hasParent(mdInformationQuery);
  }

  public Condition doesNotHaveParent(MdInformationQuery mdInformationQuery)
  {
    return this.getRelationshipQuery().doesNotHaveParent(mdInformationQuery);
  }

  @Override
  public OIterator<? extends InformationInheritance> getIterator()
  {
    String sqlStmt;
    // Paging applies only when both limit and skip are set, so limit 10 with skip 20 calls
    // getSQL(10, 20), while a limit without a skip runs the unpaged query.
    if(this._limit != null && this._skip != null)
    {
      sqlStmt = this.getComponentQuery().getSQL(this._limit.intValue(), this._skip.intValue());
    }
    else
    {
      sqlStmt = this.getComponentQuery().getSQL();
    }
    
    Map<String, ColumnInfo> columnInfoMap = this.getComponentQuery().getColumnInfoMap();
    // The open result set is passed to the iterator, which reads the rows as it goes.
    ResultSet results = Database.query(sqlStmt);
    
    return new RelationshipIterator<>(getComponentQuery().getMdEntityIF(), this.getRelationshipQuery(), columnInfoMap, results);
    
  }

}
