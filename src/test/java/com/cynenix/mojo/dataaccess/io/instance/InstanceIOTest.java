/*
 * exportDatabase builds metadata in db1 through define(): a Color type, an Address struct, and a
 * Person with a name, a struct address, a multi-select colors and a self-reference friend, plus a
 * Likes relationship from Person to Color carrying a note. It then stores two colors, Ann and one
 * Likes, and exports everything to instances.xml. The tests switch databases with use(): the first
 * imports the file into db2 and checks ids, values and the rules for overwriting by seq, while the
 * second reads the Excel template from the db1 metadata. The static DAO fields keep the db1 ids
 * that the db2 copies are checked against.
 */
package com.cynenix.mojo.dataaccess.io.instance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.cynenix.mojo.dataaccess.BusinessDAO;
import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.RelationshipDAO;
import com.cynenix.mojo.dataaccess.database.Database;
import com.cynenix.mojo.dataaccess.io.ExcelExporter;
import com.cynenix.mojo.dataaccess.io.FacadeIO;
import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Export of a database through FacadeIO.exportAll and import of the file into another database
 * through InstanceImporter and SearchHandler; the Excel template of the exported types.
 */
public class InstanceIOTest
{
  /**
   * A path relative to the working directory; it is package-visible.
   */
  static final String     SCHEMA = "trunk/profiles/datatype.xsd";

  @ClassRule
  public static TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Written once by exportDatabase and read by both tests.
   */
  private static String          file;

  private static BusinessDAO     ann;

  private static BusinessDAO     red;

  private static BusinessDAO     blue;

  private static RelationshipDAO likes;

  @BeforeClass
  public static void exportDatabase() throws Exception
  {
    use("db1");

    // Color defines no attributes; its instances are the items of colors and the child of Likes.
    EntityDAO color = define("MdBusiness", "packageName", "test.instance", "typeName", "Color");
    EntityDAO address = define("MdStruct", "packageName", "test.instance", "typeName", "Address", "displayLabel", "Address");
    define("MdAttributeCharacter", "attributeName", "city", "displayLabel", "City", "definingMdClass", address.getId());
    EntityDAO person = define("MdBusiness", "packageName", "test.instance", "typeName", "Person");
    define("MdAttributeCharacter", "attributeName", "name", "displayLabel", "Name", "definingMdClass", person.getId());
    define("MdAttributeStruct", "attributeName", "address", "displayLabel", "Address", "definingMdClass", person.getId(), "mdStruct", address.getId());
    // selectMultiple lets Ann hold both red and blue.
    define("MdAttributeEnumeration", "attributeName", "colors", "displayLabel", "Colors", "definingMdClass", person.getId(), "selectMultiple", "true");
    // Left empty in the export; it is set later in db2 to show that a reimport clears it.
    define("MdAttributeReference", "attributeName", "friend", "displayLabel", "Friend", "definingMdClass", person.getId(), "referenceMdBusiness", person.getId());
    EntityDAO liking = define("MdRelationship", "packageName", "test.instance", "typeName", "Likes", "parentMdBusiness", person.getId(), "childMdBusiness", color.getId());
    define("MdAttributeCharacter", "attributeName", "note", "displayLabel", "Note", "definingMdClass", liking.getId());

    red = BusinessDAO.newInstance("test.instance.Color");
    red.apply();
    blue = BusinessDAO.newInstance("test.instance.Color");
    blue.apply();

    ann = BusinessDAO.newInstance("test.instance.Person");
    ann.setValue("name", "Ann");
    ann.addItem("colors", red.getId());
    ann.addItem("colors", blue.getId());
    ann.setStructValue("address", "city", "Oslo");
    ann.apply();

    // The arguments are parent, child, type, as the check of parentId and childId in the first
    // test confirms.
    likes = RelationshipDAO.newInstance(ann.getId(), red.getId(), "test.instance.Likes");
    likes.apply();

    file = tmp.getRoot().getPath() + "/instances.xml";
    FacadeIO.exportAll(SCHEMA, file);
  }

  static EntityDAO define(String kind, String... values)
  {
    // The values come as name/value pairs, so ("attributeName", "city", "definingMdClass", id)
    // sets two fields; an odd count would fail on values[i + 1].
    EntityDAO mdEntity = EntityDAO.newInstance(EntityDAO.METADATA_PACKAGE + "." + kind);

    for (int i = 0; i < values.length; i += 2)
    {
      mdEntity.setValue(values[i], values[i + 1]);
    }

    // The entity is applied before it is returned, so callers can use its id as a reference.
    mdEntity.apply();

    return mdEntity;
  }

  private static void use(String name)
  {
    Database.close();
    // Each name gets its own H2 file in the temporary folder; the close comes first so that the
    // new URL is used.
    System.setProperty("database.url", "jdbc:h2:" + tmp.getRoot().getPath() + "/" + name);
  }

  @AfterClass
  public static void disconnect()
  {
    Database.close();
    System.clearProperty("database.url");
  }

  private static EntityDAO get(String id)
  {
    return (EntityDAO) EntityDAO.get(id);
  }

  @Test
  public void searchAndImportRecreateTheExportAndReimportSavesOnlyNewerObjects()
  {
    use("db2");

    // A search finds an object of the file by its id; an id that is not in the file is an error.
    String[] tags = { "object" };
    // The search imports the object it finds, so Color then exists in db2 under red's id.
    SearchHandler.searchEntity(new ImportManager(new File(file), SCHEMA), tags, "id", red.getId());
    assertEquals("test.instance.Color", get(red.getId()).getType());

    try
    {
      SearchHandler.searchEntity(new ImportManager(new File(file), SCHEMA), tags, "id", "missing");
      fail();
    }
    catch (XMLException e)
    {
      // The failed search must not have imported any Person.
      assertEquals(List.of(), Database.column("SELECT id FROM entities WHERE type = ?", "test.instance.Person"));
    }

    InstanceImporter.importFile(file, SCHEMA);

    // The system metadata of both installs has the same ids, so the import adds no second copy.
    String copies = "SELECT v.value FROM entities e JOIN entity_values v ON v.id = e.id AND v.attribute = ? GROUP BY e.type, v.value HAVING COUNT(*) > 1";
    // Groups rows by type and keyName value; any group of more than one row would be a duplicate
    // copy.
    assertEquals(List.of(), Database.column(copies, "keyName"));

    EntityDAO person = get(ann.getId());
    assertEquals("Ann", person.getValue("name"));
    assertEquals(Set.of(red.getId(), blue.getId()), new HashSet<String>(person.getValues("colors")));
    assertEquals("Oslo", person.getStructDAO("address").getValue("city"));
    assertEquals(ann.getId() + red.getId(), get(likes.getId()).getValue("parentId") + get(likes.getId()).getValue("childId"));

    // An older copy is overwritten by the file, also where the file has no value, fewer items or
    // no struct value; a copy newer than the file is kept.
    BusinessDAO green = BusinessDAO.newInstance("test.instance.Color");
    green.apply();
    person.setValue("name", "Old");
    person.setValue("friend", ann.getId());
    person.addItem("colors", green.getId());
    person.setStructValue("address", "zip", "0150");
    // A seq of 0 makes these copies older than the file, so the import overwrites them.
    person.setValue("seq", "0");
    person.importSave();
    EntityDAO like = get(likes.getId());
    like.setValue("note", "old");
    like.setValue("seq", "0");
    like.importSave();

    EntityDAO item = get(blue.getId());
    item.setValue("keyName", "kept");
    // A seq of 5 makes blue newer than the file, so its keyName "kept" survives.
    item.setValue("seq", "5");
    item.importSave();

    InstanceImporter.importFile(file, SCHEMA);

    person = get(ann.getId());
    assertEquals("Ann", person.getValue("name"));
    // The file has no friend, no note, no green item and no zip, so each of these ends empty or
    // removed; "Oslo" alone shows that zip was dropped.
    assertEquals("", person.getValue("friend"));
    assertEquals(Set.of(red.getId(), blue.getId()), new HashSet<String>(person.getValues("colors")));
    assertEquals("Oslo", person.getStructDAO("address").getValue("city") + person.getStructDAO("address").getValue("zip"));
    assertEquals("", get(likes.getId()).getValue("note"));
    assertEquals("kept", get(blue.getId()).getValue("keyName"));
    // A single Person row shows that the reimport updated Ann rather than adding a copy.
    assertEquals(List.of(ann.getId()), Database.column("SELECT id FROM entities WHERE type = ?", "test.instance.Person"));
  }

  @Test
  public void excelTemplateExpandsStructsAndLeavesOutSystemAndReferenceAttributes() throws Exception
  {
    use("db1");

    ExcelExporter exporter = new ExcelExporter();
    exporter.addTemplate("test.instance.Person");

    try (HSSFWorkbook workbook = new HSSFWorkbook(new ByteArrayInputStream(exporter.write())))
    {
      HSSFSheet sheet = workbook.getSheet("Person");
      List<String> rows = new ArrayList<String>();

      // getLastRowNum is zero-based and inclusive, hence the <= bound.
      for (int i = 0; i <= sheet.getLastRowNum(); i++)
      {
        StringBuilder row = new StringBuilder();
        sheet.getRow(i).forEach(cell -> row.append(cell.getStringCellValue()).append('|'));
        rows.add(row.toString());
      }

      // The rows are the type name, the attribute names with the struct expanded to address.city,
      // and the labels as "Address: City"; friend and the system attributes are absent.
      assertEquals(List.of("test.instance.Person|", "address.city|colors|name|", "Address: City|Colors|Name|"), rows);
    }
  }
}
