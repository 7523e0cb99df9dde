package com.cynenix.mojo.query;

import com.cynenix.mojo.dataaccess.DataAccessException;
import com.cynenix.mojo.dataaccess.EntityDAO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Reads the ids of a query's result set and loads each object through the data layer. The
 * result set is closed when the last row has been read, or by close().
 */
public class EntityIterator<T> implements OIterator<T>
{
  private final ResultSet results;

  private final String    idColumn;

  /**
   * Whether the result set stands on a row not yet returned; null when not yet looked at.
   */
  private Boolean         ready;

  public EntityIterator(Map<String, ColumnInfo> columnInfoMap, ResultSet results)
  {
    this.results = results;
    // The id is read by its alias in the query's SQL, so the map must hold an "id" entry or this
    // throws a NullPointerException.
    this.idColumn = columnInfoMap.get("id").getColumnAlias();
  }

  public boolean hasNext()
  {
    try
    {
      // The cursor moves only once per returned row, so calling hasNext() again does not skip a
      // row.
      if (ready == null)
      {
        // Checking isClosed() first means hasNext() after close() returns false instead of failing
        // inside next().
        ready = !results.isClosed() && results.next();

        if (!ready)
        {
          // The result set is released as soon as rows run out, and ready stays false from then
          // on.
          this.close();
        }
      }

      return ready;
    }
    catch (SQLException e)
    {
      throw new DataAccessException(e);
    }
  }

  public T next()
  {
    if (!this.hasNext())
    {
      throw new NoSuchElementException();
    }

    try
    {
      // Cleared before loading so that the next hasNext() moves the cursor to the following row.
      ready = null;

      return this.load(results.getString(idColumn));
    }
    catch (SQLException e)
    {
      throw new DataAccessException(e);
    }
  }

  /**
   * The object of the given id, as this iterator returns it.
   */
  @SuppressWarnings("unchecked")
  protected T load(String id)
  {
    return (T) EntityDAO.get(id);
  }

  public void close()
  {
    try
    {
      results.close();
    }
    catch (SQLException e)
    {
      throw new DataAccessException(e);
    }
  }
}
