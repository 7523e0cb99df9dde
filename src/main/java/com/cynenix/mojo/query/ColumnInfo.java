package com.cynenix.mojo.query;

/**
 * Where the result set of a query holds an attribute: the column alias it is selected under.
 */
public class ColumnInfo
{
  private final String attributeName;

  private final String columnAlias;

  /**
   * Example: getColumnInfoMap maps "id" to a ColumnInfo whose column alias is also "id".
   */
  public ColumnInfo(String attributeName, String columnAlias)
  {
    this.attributeName = attributeName;
    this.columnAlias = columnAlias;
  }

  public String getAttributeName()
  {
    return attributeName;
  }

  public String getColumnAlias()
  {
    return columnAlias;
  }
}
