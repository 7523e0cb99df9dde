package com.cynenix.mojo.business;

import com.cynenix.mojo.query.ColumnInfo;
import com.cynenix.mojo.query.EntityIterator;

import java.sql.ResultSet;
import java.util.Map;

/**
 * Returns the structs whose ids a query selected, each as the Java class of its type.
 */
public class StructIterator<T> extends EntityIterator<T>
{
  /**
   * @param mdEntityIF
   *          the definition of the queried type; each struct is read as its own type
   */
  public StructIterator(Object mdEntityIF, Map<String, ColumnInfo> columnInfoMap, ResultSet results)
  {
    super(columnInfoMap, results);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected T load(String id)
  {
    // The cast is unchecked, so T must match what Struct.get returns for every id the query
    // selects, or the caller fails when it uses an element.
    return (T) Struct.get(id);
  }
}
