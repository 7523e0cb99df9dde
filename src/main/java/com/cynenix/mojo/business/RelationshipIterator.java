package com.cynenix.mojo.business;

import com.cynenix.mojo.query.ColumnInfo;
import com.cynenix.mojo.query.EntityIterator;

import java.sql.ResultSet;
import java.util.Map;

/**
 * Returns the relationships whose ids a query selected, each as the Java class of its type.
 */
public class RelationshipIterator<T> extends EntityIterator<T>
{
  /**
   * @param mdEntityIF
   *          the definition of the queried type; each relationship is read as its own type
   * @param relationshipQuery
   *          the query that selected the ids
   */
  public RelationshipIterator(Object mdEntityIF, RelationshipQuery relationshipQuery, Map<String, ColumnInfo> columnInfoMap, ResultSet results)
  {
    super(columnInfoMap, results);
  }

  /**
   * Each id is read through Relationship.get, so a row of a subtype comes back as that subtype's
   * class; an id no longer stored throws DataNotFoundException.
   */
  @Override
  @SuppressWarnings("unchecked")
  protected T load(String id)
  {
    return (T) Relationship.get(id);
  }
}
