/*
 * Runs SmethieTest.main twice against one H2 database in a temporary folder. After each run, it
 * checks the reloaded metadata of Class1 and View1. At the end, it validates the exported test.xml
 * against SmethieTest.SCHEMA and deletes it. setUp and tearDown close the database and set or
 * clear database.url around the test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cynenix.mojo.dataaccess.MdClassDAOIF;
import com.cynenix.mojo.dataaccess.database.Database;
import com.cynenix.mojo.dataaccess.metadata.MdClassDAO;

import java.io.File;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * SmethieTest's round trip, run twice on one fresh database from the repository root.
 */
public class SmethieTestTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Before
  public void setUp() throws Exception
  {
    // Drops any connection left from an earlier test before database.url is pointed at this test's
    // folder.
    Database.close();
    System.setProperty("database.url", "jdbc:h2:" + tmp.getRoot() + "/db");
  }

  @After
  public void tearDown()
  {
    Database.close();
    System.clearProperty("database.url");
  }

  @Test
  public void exportDeleteImport() throws Exception
  {
    // The second run works on a database that already holds everything from the first, so the
    // round trip must work when repeated.
    for (int run = 0; run < 2; run++)
    {
      SmethieTest.main(new String[0]);

      MdClassDAOIF mdBusiness = MdClassDAO.getMdClassDAO("test.xmlclasses.Class1");
      MdClassDAOIF mdView = MdClassDAO.getMdClassDAO("test.xmlclasses.View1");
      assertEquals("200", mdBusiness.definesAttribute("testCharacter").getValue("databaseSize"));
      assertEquals("true", mdBusiness.definesAttribute("testCharacter").getValue("immutable"));
      // The view's virtual attribute stores, in mdAttributeConcrete, the id of Class1's
      // testCharacter attribute.
      assertEquals(mdBusiness.definesAttribute("testCharacter").getId(), mdView.definesAttribute("testVirtual").getValue("mdAttributeConcrete"));
    }

    // Validation against the W3C XML schema throws if test.xml breaks the schema; no return value
    // is checked.
    SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(new File(SmethieTest.SCHEMA)).newValidator().validate(new StreamSource(new File("test.xml")));
    // test.xml is written in the working folder; delete returns false if the export never made it.
    assertTrue(new File("test.xml").delete());
  }
}
