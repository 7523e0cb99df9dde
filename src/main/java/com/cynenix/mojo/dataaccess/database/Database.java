package com.cynenix.mojo.dataaccess.database;

import com.cynenix.mojo.constants.LocalProperties;
import com.cynenix.mojo.dataaccess.DataAccessException;
import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.io.dataDefinition.SAXImporter;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The one place that talks JDBC: the connection to the embedded H2 database named in the
 * settings, the storage tables, and statements whose values are always bound as parameters.
 */
public class Database
{
  /**
   * Every statement uses IF NOT EXISTS, so running all of them on each connect leaves an existing
   * database as it is. entity_values has no key, so one id may have several rows for one
   * attribute.
   */
  private static final String[]             TABLES     = {
      "CREATE TABLE IF NOT EXISTS entities (id VARCHAR(64) PRIMARY KEY, type VARCHAR(255) NOT NULL)",
      "CREATE TABLE IF NOT EXISTS entity_values (id VARCHAR(64) NOT NULL, attribute VARCHAR(255) NOT NULL, value VARCHAR)",
      "CREATE INDEX IF NOT EXISTS entity_values_id ON entity_values (id)",
      "CREATE INDEX IF NOT EXISTS entity_values_attribute ON entity_values (attribute, value)",
      "CREATE INDEX IF NOT EXISTS entities_type ON entities (type)",
      // The version date the database is at (Versioning), one row.
      "CREATE TABLE IF NOT EXISTS database_version (id INT PRIMARY KEY, version_date BIGINT NOT NULL)" };

  /**
   * Keyed by the exact SQL text. A later recording for the same text replaces an earlier one that
   * has not run yet.
   */
  private static final Map<String, List<?>> PARAMETERS = new ConcurrentHashMap<String, List<?>>();

  /**
   * Both fields are guarded by the class lock: getConnection and close are synchronized on
   * Database.class.
   */
  private static Connection                 connection;

  private static String                     url;

  /**
   * Returns the open connection, opening it (and creating the tables) on first use or when the
   * database.url setting changed since the connection was opened.
   */
  public static synchronized Connection getConnection()
  {
    String current = LocalProperties.getDatabaseURL();

    // When the URL setting changes, close drops the old connection and the entity cache before the
    // reconnect.
    if (connection != null && !current.equals(url))
    {
      close();
    }

    if (connection == null)
    {
      connect(current);
    }

    return connection;
  }

  private static void connect(String current)
  {
    try
    {
      // VALUE is a keyword of H2 2.x; the storage table names its column so.
      String jdbc = current.contains("NON_KEYWORDS") ? current : current + ";NON_KEYWORDS=VALUE";
      String password = LocalProperties.getDatabasePassword();
      connection = DriverManager.getConnection(jdbc, LocalProperties.getDatabaseUser(), password == null ? "" : password);
      // Set only once the driver connected, so it always matches the open connection.
      url = current;

      boolean empty;
      // This is checked before the CREATE statements run, because afterwards the table always
      // exists. H2 keeps unquoted names in upper case, so the name is ENTITIES.
      try (ResultSet tables = connection.getMetaData().getTables(null, null, "ENTITIES", null))
      {
        empty = !tables.next();
      }

      for (String sql : TABLES)
      {
        execute(sql);
      }

      if (empty)
      {
        // bootstrap calls transaction, which calls getConnection. connection and url are already
        // set, and the lock is reentrant, so it gets this same connection back.
        bootstrap();
      }
    }
    catch (SQLException e)
    {
      // Cleared so the next getConnection tries to connect again.
      connection = null;
      throw new DataAccessException(e);
    }
  }

  /**
   * Runs once, on the first connection to an empty database, after the tables exist and the
   * connection is open: the place where the system metadata (metadata.xml) is installed.
   */
  private static void bootstrap()
  {
    try (InputStream metadata = Database.class.getResourceAsStream("/metadata.xml"))
    {
      String xml = new String(metadata.readAllBytes(), StandardCharsets.UTF_8);

      // The whole metadata import runs as one transaction, so a failure rolls back every row it
      // wrote.
      transaction(() -> SAXImporter.runImportFromString(xml, "/datatype.xsd"));
    }
    catch (IOException e)
    {
      throw new DataAccessException(e);
    }
  }

  /**
   * Runs the work in one transaction, committed when it ends and rolled back when it fails; inside
   * a transaction already open, it is part of that one.
   */
  public static void transaction(Runnable work)
  {
    Connection current = getConnection();

    try
    {
      // Auto-commit off means an outer transaction is running. The work joins it, and the outer
      // call commits or rolls back.
      if (!current.getAutoCommit())
      {
        work.run();
        return;
      }

      current.setAutoCommit(false);

      try
      {
        work.run();
        current.commit();
      }
      catch (RuntimeException | Error e)
      {
        // Rolled back before rethrowing, so the caller still sees the original failure.
        current.rollback();
        throw e;
      }
      finally
      {
        // Restored even on failure, so the next transaction call starts a fresh transaction.
        current.setAutoCommit(true);
      }
    }
    catch (SQLException e)
    {
      throw new DataAccessException(e);
    }
  }

  /**
   * Closes the connection; the next use opens it again from the current settings.
   */
  public static synchronized void close()
  {
    if (connection != null)
    {
      try
      {
        connection.close();
      }
      catch (SQLException e)
      {
        throw new DataAccessException(e);
      }
      finally
      {
        // Cleared in finally, so even a failed close forces a reconnect. The entity cache is
        // emptied because it may hold objects read through the old connection.
        connection = null;
        url = null;
        EntityDAO.clearCache();
      }
    }
  }

  /**
   * Records the values to bind to the ? placeholders of this SQL text when it is run by
   * {@link #query(String)}.
   */
  public static void setParameters(String sql, List<?> values)
  {
    // A copy, so later changes to the caller's list do not change what gets bound.
    PARAMETERS.put(sql, new ArrayList<Object>(values));
  }

  /**
   * Runs a query with the values recorded for exactly this SQL text (none if nothing was
   * recorded), and forgets them: each recording is run once. The caller reads and closes the
   * result set; closing it also closes the statement.
   */
  public static ResultSet query(String sql)
  {
    // remove rather than get: a second query of the same text, without a new recording, runs with
    // no values.
    List<?> values = PARAMETERS.remove(sql);

    return query(sql, values == null ? Collections.emptyList() : values);
  }

  public static synchronized ResultSet query(String sql, List<?> values)
  {
    try
    {
      PreparedStatement statement = prepare(sql, values);
      // The statement closes once its result set is closed, so callers only close the result set.
      statement.closeOnCompletion();

      return statement.executeQuery();
    }
    catch (SQLException e)
    {
      throw new DataAccessException(e);
    }
  }

  /**
   * Runs a statement that returns no rows.
   */
  public static synchronized void execute(String sql, Object... values)
  {
    // List.of throws NullPointerException on a null element, so values must not contain null.
    try (PreparedStatement statement = prepare(sql, List.of(values)))
    {
      statement.executeUpdate();
    }
    catch (SQLException e)
    {
      throw new DataAccessException(e);
    }
  }

  /**
   * Runs a statement once for each row of values.
   */
  public static synchronized void batch(String sql, List<Object[]> rows)
  {
    try (PreparedStatement statement = getConnection().prepareStatement(sql))
    {
      for (Object[] row : rows)
      {
        // JDBC parameters are numbered from 1: row[0] binds the first ?.
        for (int i = 0; i < row.length; i++)
        {
          statement.setObject(i + 1, row[i]);
        }

        statement.addBatch();
      }

      // All rows are sent in one executeBatch; an empty list sends nothing.
      statement.executeBatch();
    }
    catch (SQLException e)
    {
      throw new DataAccessException(e);
    }
  }

  /**
   * Runs a query and returns the first column of every row.
   */
  public static synchronized List<String> column(String sql, Object... values)
  {
    List<String> list = new ArrayList<String>();

    // Nested query takes the same reentrant lock. The same rule applies: no null values. Closing
    // the result set here also closes its statement.
    try (ResultSet result = query(sql, List.of(values)))
    {
      while (result.next())
      {
        list.add(result.getString(1));
      }
    }
    catch (SQLException e)
    {
      throw new DataAccessException(e);
    }

    return list;
  }

  private static PreparedStatement prepare(String sql, List<?> values) throws SQLException
  {
    PreparedStatement statement = getConnection().prepareStatement(sql);

    // values.get(0) binds the first ?, at index 1.
    for (int i = 0; i < values.size(); i++)
    {
      statement.setObject(i + 1, values.get(i));
    }

    return statement;
  }
}
