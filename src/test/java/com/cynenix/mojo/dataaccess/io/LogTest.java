/*
 * Tests that Log appends timestamped lines to separate files in the folder named by the system
 * property log.directory, and that a folder which does not exist is reported as a
 * ProgrammingErrorException. Each test sets the property before writing, and clear() removes it
 * afterwards so that no later test writes into a deleted temporary folder.
 */
package com.cynenix.mojo.dataaccess.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cynenix.mojo.dataaccess.ProgrammingErrorException;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LogTest
{
  /**
   * Regex prefix for a four-digit year, two-digit month and day, hours, minutes and seconds, then
   * two spaces; the message appended after it is matched literally, since the test messages hold
   * no regex metacharacters.
   */
  private static final String STAMP = "\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d  ";

  @Rule
  public TemporaryFolder      tmp   = new TemporaryFolder();

  @After
  public void clear()
  {
    System.clearProperty("log.directory");
  }

  @Test
  public void writesTimestampedLinesToTheThreeFiles() throws Exception
  {
    System.setProperty("log.directory", tmp.getRoot().getPath());

    Log.writeToErrorFile("db one");
    Log.writeToErrorFile("db two");
    Log.writeToDomainErrorFile(new IllegalStateException("boom"), "domain");
    Log.writeToSeriousErrorFile("serious");

    List<String> db = read(Log.DB_ERROR_LOG);
    assertEquals(2, db.size());
    assertTrue(db.get(0).matches(STAMP + "db one"));
    assertTrue(db.get(1).matches(STAMP + "db two"));

    List<String> domain = read(Log.DOMAIN_ERROR_LOG);
    assertTrue(domain.get(0).matches(STAMP + "domain"));
    // The domain log writes the stamped message first, then the exception's string form on its own
    // unstamped line.
    assertEquals("java.lang.IllegalStateException: boom", domain.get(1));

    assertTrue(read(Log.PROGRAMMING_ERROR_LOG).get(0).matches(STAMP + "serious"));
  }

  @Test(expected = ProgrammingErrorException.class)
  public void missingDirectoryGivesProgrammingError()
  {
    // The "missing" subfolder is never created, so opening the log file inside it fails.
    System.setProperty("log.directory", new File(tmp.getRoot(), "missing").getPath());

    Log.writeToErrorFile("lost");
  }

  private List<String> read(String name) throws Exception
  {
    return Files.readAllLines(new File(tmp.getRoot(), name).toPath());
  }
}
