package com.cynenix.mojo.query;

import com.cynenix.mojo.ComponentIF;
import com.cynenix.mojo.dataaccess.MdEntityDAOIF;
import com.cynenix.mojo.dataaccess.database.Database;

/**
 * A query over the stored objects of an entity type and its subtypes, returned as data access
 * objects.
 */
public class EntityQuery extends ComponentQuery
{
  public EntityQuery(QueryFactory queryFactory, MdEntityDAOIF mdEntity)
  {
    super(queryFactory, mdEntity);
  }

  /**
   * The SQL runs when this is called, and the result set is released only at the end of the rows
   * or by close().
   */
  public OIterator<ComponentIF> getIterator()
  {
    String sql = this.getSQL();

    return new EntityIterator<ComponentIF>(this.getColumnInfoMap(), Database.query(sql));
  }
}
