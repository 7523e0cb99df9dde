/*
 * Tests UpdateVersion on a temporary folder that holds two schema files named by TimeFormat of
 * 1000 and 2000, each creating one type. Before each test the open database is closed and
 * database.url is pointed at a new H2 file in the folder; after each test the database is closed
 * and the property is cleared. update() passes the folder, the schema path and a target date, and
 * the tests check which types were defined and which version Versioning recorded.
 */
package com.cynenix.mojo.dataaccess.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cynenix.mojo.dataaccess.CoreException;
import com.cynenix.mojo.dataaccess.database.Database;
import com.cynenix.mojo.dataaccess.metadata.MdTypeDAO;

import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * UpdateVersion on a folder of two dated schema files.
 */
public class VersioningTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private Path           folder;

  @Before
  public void setUp() throws Exception
  {
    folder = tmp.getRoot().toPath();
    // The close comes before the URL is set, so the next database use connects to this test's
    // folder.
    Database.close();
    System.setProperty("database.url", "jdbc:h2:" + folder + "/db/db");

    for (int date : new int[] { 1000, 2000 })
    {
      // For example, 1000 gives "0000000000001000.xml", which defines v.Type1000.
      Files.writeString(folder.resolve(new TimeFormat(date).format() + ".xml"), "<mojo><create><mdBusiness name='v.Type" + date + "'/></create></mojo>");
    }
  }

  @After
  public void tearDown()
  {
    Database.close();
    System.clearProperty("database.url");
  }

  private void update(String date)
  {
    UpdateVersion.main(new String[] { folder.toString(), "trunk/profiles/datatype.xsd", date });
  }

  @Test
  public void appliesFilesUpToTheDate()
  {
    // Only the file dated 1000 is at or below 1500, yet the recorded version is the target 1500
    // and not the date of the last file applied.
    update("1500");
    assertTrue(MdTypeDAO.isDefined("v.Type1000"));
    assertFalse(MdTypeDAO.isDefined("v.Type2000"));
    assertEquals(1500, Versioning.getVersion());

    // The second run applies only the 2000 file, since 1000 is already below the stored version.
    update("2000");
    assertTrue(MdTypeDAO.isDefined("v.Type2000"));
    assertEquals(2000, Versioning.getVersion());
  }

  @Test
  public void rejectsArgumentsAndFileNames() throws Exception
  {
    try
    {
      // Two arguments instead of the three required.
      UpdateVersion.main(new String[] { "a", "b" });
      fail();
    }
    catch (CoreException e)
    {
      assertTrue(e.getMessage().startsWith("Three arguments are required for Versioning"));
    }

    // A name that is not a padded number; its parse failure comes back as the cause of a
    // CoreException.
    Files.writeString(folder.resolve("schema.xml"), "<mojo/>");

    try
    {
      update("3000");
      fail();
    }
    catch (CoreException e)
    {
      assertTrue(e.getCause() instanceof ParseException);
    }
  }
}
