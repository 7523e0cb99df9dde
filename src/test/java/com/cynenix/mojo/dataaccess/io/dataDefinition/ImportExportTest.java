package com.cynenix.mojo.dataaccess.io.dataDefinition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cynenix.mojo.business.rbac.RoleDAO;
import com.cynenix.mojo.dataaccess.BusinessDAO;
import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.EntityDAOIF;
import com.cynenix.mojo.dataaccess.MdClassDAOIF;
import com.cynenix.mojo.dataaccess.RelationshipDAO;
import com.cynenix.mojo.dataaccess.database.Database;
import com.cynenix.mojo.dataaccess.io.XMLException;
import com.cynenix.mojo.dataaccess.metadata.MdClassDAO;
import com.cynenix.mojo.dataaccess.metadata.MdFacadeDAO;
import com.cynenix.mojo.dataaccess.metadata.MdTypeDAO;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The data-definition import and export: the rules the importer checks and a
 * round trip of every kind of element.
 */
public class ImportExportTest
{
  /**
   * Relative to the working directory of the test run.
   */
  private static final String   SCHEMA = "trunk/profiles/datatype.xsd";

  @ClassRule
  public static TemporaryFolder tmp    = new TemporaryFolder();

  private static Path           folder;

  /**
   * One fresh database for the class: the tests define types of different names.
   */
  @BeforeClass
  public static void setUp() throws Exception
  {
    // The tests define types of different names, so they can share this database.
    folder = tmp.getRoot().toPath();
    Database.close();
    System.setProperty("database.url", "jdbc:h2:" + folder + "/db");
  }

  @AfterClass
  public static void tearDown()
  {
    Database.close();
    System.clearProperty("database.url");
  }

  private static void importXML(String sections)
  {
    SAXImporter.runImportFromString("<mojo>" + sections + "</mojo>", SCHEMA);
  }

  private static MdClassDAOIF mdClass(String type)
  {
    return MdClassDAO.getMdClassDAO(type);
  }

  @Test
  public void installsSystemMetadata()
  {
    // System metadata is installed with fixed ids, and this one is expected exactly.
    assertEquals("0000000000000000000000000000020600000000000000000000000000000001", MdTypeDAO.getMdTypeDAO("com.cynenix.mojo.system.EnumerationMaster").getId());
    assertTrue(mdClass("com.cynenix.mojo.system.metadata.MdAttributeCharacter").definesAttribute("databaseSize") != null);
  }

  /**
   * Every kind is imported (Sub before the Base it extends), exported, deleted through a delete
   * section, imported from the export and exported again to the same document.
   */
  @Test
  public void eachKindRoundTrip() throws Exception
  {
    // kinds.xml lists Sub before the Base it extends.
    SAXImporter.runImport(new File("src/test/resources/kinds.xml"), SCHEMA);

    // superMdBusiness holds the id of the parent type.
    assertEquals(mdClass("test.kinds.Base").getId(), mdClass("test.kinds.Sub").getValue("superMdBusiness"));
    EntityDAOIF b1 = BusinessDAO.get("test.kinds.Base", "b1");
    // An enumeration attribute stores the id of the chosen item.
    assertEquals(BusinessDAO.get("test.kinds.Color", "RED").getId(), b1.getValue("colors"));

    String first = export("first.xml");
    // Deletes go in dependency order: the relationship and objects first, then the view, then Sub
    // before the Base it extends.
    importXML("<delete><relationship type='test.kinds.Link' key='l1'/><object type='test.kinds.Base' key='b1'/><object type='test.kinds.Sub' key='s1'/>"
        + "<mdView name='test.kinds.View'/><mdBusiness name='test.kinds.Sub'/><mdBusiness name='test.kinds.Base'/></delete>");
    assertFalse(MdTypeDAO.isDefined("test.kinds.Base"));

    SAXImporter.runImport(folder.resolve("first.xml").toFile());
    // Ids differ between imports, so both exports are masked before they are compared.
    assertEquals(masked(first), masked(export("second.xml")));
  }

  @Test
  public void undefinedReference()
  {
    try
    {
      // An extends naming an undefined type fails, and the message names that type.
      importXML("<create><mdBusiness name='t.A' extends='t.Missing'/></create>");
      fail();
    }
    catch (XMLException e)
    {
      assertTrue(e.getMessage().contains("t.Missing"));
    }

    try
    {
      // An update of a type that was never defined fails the same way.
      importXML("<update><mdView name='t.Missing'/></update>");
      fail();
    }
    catch (XMLException e)
    {
      assertTrue(e.getMessage().contains("t.Missing"));
    }
  }

  /**
   * The existing section maps a document id to a stored object; update changes a stored type and
   * adds to it; a role is granted operations on the type and its attribute, a user on a facade
   * method, and the user is assigned the role.
   */
  @Test
  public void existingUpdateAndPermissions()
  {
    importXML("<create><mdBusiness name='t.A' description='first'/><mdRelationship name='t.R'><parent name='t.A'/><child name='t.A'/></mdRelationship>"
        + "<mdFacade name='t.F'><mdMethod name='go'/></mdFacade></create>");
    String typeId = mdClass("t.A").getId();

    BusinessDAO stored = BusinessDAO.newInstance("t.A");
    stored.setValue("keyName", "k");
    stored.apply();

    BusinessDAO role = BusinessDAO.newInstance("com.cynenix.mojo.system.Roles");
    role.setValue("roleName", "clerk");
    role.apply();

    BusinessDAO user = BusinessDAO.newInstance("com.cynenix.mojo.system.Users");
    user.setValue("username", "ann");
    user.apply();

    // The existing section binds document id x to the stored object with key k. The relationship
    // can then use x for its parent and child.
    importXML("<existing><object id='x' type='t.A' key='k'/></existing><create><relationship id='r' type='t.R' key='r1' parentId='x' childId='x'/></create>"
        + "<update><mdBusiness name='t.A' description='changed'><create><attributes><character name='added' size='8'/></attributes></create></mdBusiness></update>"
        + "<permissions><role roleName='clerk'><mdBusinessPermission type='t.A'><operation name='READ'/>"
        + "<mdAttributePermission attributeName='added'><operation name='WRITE'/></mdAttributePermission></mdBusinessPermission></role>"
        + "<user userName='ann'><mdFacadePermission type='t.F'><mdMethodPermission methodName='go'><operation name='EXECUTE'/></mdMethodPermission></mdFacadePermission>"
        + "<assignedRole roleName='clerk'/></user></permissions>");

    assertEquals(stored.getId(), RelationshipDAO.get("t.R", "r1").getParentId());
    // An update keeps the type's id.
    assertEquals(typeId, mdClass("t.A").getId());
    assertEquals("changed", mdClass("t.A").getValue("description"));
    // The size 8 of the added attribute is stored as databaseSize.
    assertEquals("8", mdClass("t.A").definesAttribute("added").getValue("databaseSize"));
    assertEquals(List.of("READ"), grants(role.getId(), typeId));
    assertEquals(List.of("WRITE"), grants(role.getId(), mdClass("t.A").definesAttribute("added").getId()));
    assertEquals(List.of("EXECUTE"), grants(user.getId(), MdFacadeDAO.getMdFacadeDAO("t.F").definesMdMethod("go").getId()));
    // Assigning the role creates exactly one assignment from the user to the role.
    assertEquals(1, EntityDAO.find(RoleDAO.ASSIGNMENTS, "parentId", user.getId(), "childId", role.getId()).size());
  }

  /**
   * An update section applies its changes to a type created earlier in the same document; a type
   * that a search imported ahead of its place in the create section is applied once.
   */
  @Test
  public void updateOfATypeTheSameDocumentCreated()
  {
    // u.Sub extends u.Item, which comes later in the section, so a search imports u.Item ahead of
    // its place.
    importXML("<create><mdBusiness name='u.Sub' extends='u.Item'/><mdBusiness name='u.Item'/></create>"
        + "<update><mdBusiness name='u.Item' description='Updated in the same document'><create><attributes><decimal name='weight'/></attributes></create></mdBusiness></update>");

    assertEquals("Updated in the same document", mdClass("u.Item").getValue("description"));
    assertTrue(mdClass("u.Item").definesAttribute("weight") != null);
    // Applied once in the create section, where a search read it first, and once in the update.
    assertEquals(2, mdClass("u.Item").getSequence());
  }

  /**
   * The create and update parts of a type that a search read first, and the update part of an
   * information type, leave the import in its create section: a later type that a search read
   * first is applied once.
   */
  @Test
  public void typePartsKeepTheSection()
  {
    // Each kind of type whose element can hold create and update parts.
    for (String tag : new String[] { "mdBusiness", "mdView", "mdUtil", "mdInformation", "mdException" })
    {
      String p = "p." + tag + ".";
      // A extends B, so a search reads B first. B carries a create part and an empty update part.
      // If either part left the create section, D (read first by a search for C) would be applied
      // twice and reach sequence 2.
      importXML("<create><" + tag + " name='" + p + "A' extends='" + p + "B'/><" + tag + " name='" + p + "B'><create><attributes><character name='c' size='8'/></attributes></create><update/></" + tag + ">"
          + "<mdBusiness name='" + p + "C' extends='" + p + "D'/><mdBusiness name='" + p + "D'/></create>");

      // The tag is the message, so a failure shows which kind broke the rule.
      assertEquals(tag, 1, mdClass(p + "D").getSequence());
    }
  }

  /**
   * An exported type keeps generateController and an exported object its struct values when the
   * export is imported into a fresh database.
   */
  @Test
  public void exportOfGenerateControllerAndStructValuesImportsBack()
  {
    importXML("<create><mdStruct name='e.Address'><attributes><character name='street' size='40'/><character name='city' size='40'/></attributes></mdStruct>"
        + "<mdBusiness name='e.Order' generateController='true'><attributes><struct name='shipTo' type='e.Address'/></attributes></mdBusiness>"
        + "<object id='o' type='e.Order' key='o1'><structAttribute name='shipTo'><valueAttribute name='street' value='Main St 1'/>"
        + "<valueAttribute name='city' value='Bergen'/></structAttribute></object></create>");
    // Only the two types and the order are exported.
    ExportMetadata metadata = new ExportMetadata();
    metadata.addCreate(MdTypeDAO.getMdTypeDAO("e.Address"));
    metadata.addCreate(MdTypeDAO.getMdTypeDAO("e.Order"));
    metadata.addCreate(BusinessDAO.get("e.Order", "o1"));
    String file = folder.resolve("order.xml").toString();
    SAXExporter.export(file, new File(SCHEMA).getAbsolutePath(), metadata);

    // Switches to an empty database, so the import cannot reuse anything already stored.
    Database.close();
    System.setProperty("database.url", "jdbc:h2:" + folder + "/fresh");

    try
    {
      SAXImporter.runImport(new File(file));

      assertEquals("true", mdClass("e.Order").getValue("generateMdController"));
      EntityDAO order = (EntityDAO) EntityDAO.get(BusinessDAO.get("e.Order", "o1").getId());
      assertEquals("Main St 1, Bergen", order.getStructDAO("shipTo").getValue("street") + ", " + order.getStructDAO("shipTo").getValue("city"));
    }
    finally
    {
      // Restores the class's shared database for the tests that run after this one.
      Database.close();
      System.setProperty("database.url", "jdbc:h2:" + folder + "/db");
    }
  }

  /**
   * The operations of the first TypePermission from actor to metadata, as enumeration names. Fails
   * with an index error if no permission exists.
   */
  private static List<String> grants(String actorId, String metadataId)
  {
    List<String> ids = EntityDAO.find("com.cynenix.mojo.system.TypePermission", "parentId", actorId, "childId", metadataId);

    // Operations are stored as ids of enumeration items, which are mapped here to their enumName.
    return EntityDAO.get(ids.get(0)).getValues("operation").stream().map(id -> EntityDAO.get(id).getValue("enumName")).toList();
  }

  private String export(String name) throws Exception
  {
    ExportMetadata metadata = new ExportMetadata();

    // The types exported. The delete section removes only Sub, Base and View.
    for (String type : new String[] { "Sub", "Base", "Color", "Colors", "Address", "Link", "Tree", "Graph", "Facade", "Failure", "Problem", "Info", "View", "Util", "Controller" })
    {
      metadata.addCreate(MdTypeDAO.getMdTypeDAO("test.kinds." + type));
    }

    metadata.addCreate(BusinessDAO.get("test.kinds.Base", "b1"));
    metadata.addCreate(BusinessDAO.get("test.kinds.Sub", "s1"));
    metadata.addCreate(RelationshipDAO.get("test.kinds.Link", "l1"));

    String file = folder.resolve(name).toString();
    SAXExporter.export(file, new File(SCHEMA).getAbsolutePath(), metadata);

    return Files.readString(Path.of(file));
  }

  /**
   * The lines in order, with stored ids (which differ between imports) blanked.
   */
  private static List<String> masked(String xml)
  {
    List<String> lines = new ArrayList<String>();

    for (String line : xml.split("\n"))
    {
      // Stored ids are 64 lowercase hex characters.
      lines.add(line.replaceAll("[0-9a-f]{64}", "ID"));
    }

    // Sorting makes the comparison ignore line order.
    Collections.sort(lines);

    return lines;
  }
}
