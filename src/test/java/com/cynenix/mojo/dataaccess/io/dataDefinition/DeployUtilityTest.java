/*
 * Tests DeployUtility against one H2 database for the whole class, created in a temporary folder
 * and loaded once with DEFINITIONS. The update file at DeployedMetadataUpdater.UPDATE_FILE is
 * deleted before and after each test, so a file left by an earlier run cannot satisfy the
 * assertions. The test checks that running with no package writes no file, and that running with
 * test.deploy writes Thing but leaves out the Colors enumeration.
 */
package com.cynenix.mojo.dataaccess.io.dataDefinition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cynenix.mojo.dataaccess.database.Database;
import com.cynenix.mojo.dataaccess.metadata.MdBusinessDAO;
import com.cynenix.mojo.util.FileIO;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * DeployUtility over the package test.deploy, which defines the business type Thing and the
 * enumeration Colors (its master list lies in another package).
 */
public class DeployUtilityTest
{
  /**
   * Thing has a 64-character title, the master Color lies in test.masters, and Colors lies in
   * test.deploy over that master.
   */
  private static final String DEFINITIONS = "<mojo><create>"
      + "<mdBusiness name=\"test.deploy.Thing\" label=\"Thing\"><attributes><character name=\"title\" size=\"64\"/></attributes></mdBusiness>"
      + "<enumerationMaster name=\"test.masters.Color\" extends=\"com.cynenix.mojo.system.EnumerationMaster\"/>"
      + "<mdEnumeration name=\"test.deploy.Colors\" type=\"test.masters.Color\" includeAll=\"true\"/>"
      + "</create></mojo>";

  @ClassRule
  public static TemporaryFolder folder = new TemporaryFolder();

  /**
   * A relative path, so it is resolved against the working directory, not the temporary folder.
   */
  private final File            update = new File(DeployedMetadataUpdater.UPDATE_FILE);

  @BeforeClass
  public static void define()
  {
    Database.close();
    System.setProperty("database.url", "jdbc:h2:" + folder.getRoot() + "/db");
    SAXImporter.runImportFromString(DEFINITIONS, "/datatype.xsd");
  }

  @AfterClass
  public static void close()
  {
    Database.close();
    System.clearProperty("database.url");
  }

  @Before
  @After
  public void removeUpdate()
  {
    // The boolean result is ignored, so an absent file is not an error.
    update.delete();
  }

  @Test
  public void deploysThePackageWithoutItsEnumeration() throws Exception
  {
    DeployUtility.main(new String[0]);
    // With no package argument, no update file is written.
    assertFalse(update.exists());

    DeployUtility.main(new String[] { "test.deploy" });

    String xml = FileIO.readString(update.getPath());
    assertTrue(xml, xml.contains("test.deploy.Thing"));
    // Colors belongs to test.deploy but is still left out.
    assertFalse(xml, xml.contains("test.deploy.Colors"));
    // The attribute looked up as title must report the name "title".
    assertEquals("title", MdBusinessDAO.getMdBusinessDAO("test.deploy.Thing").definesAttribute("title").definesAttribute());
  }
}
