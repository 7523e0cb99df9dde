/*
 * Exercises the data access layer on an H2 database in each test's own temporary folder. One test
 * defines a business type, a character attribute and a view, stores an instance, reads them back
 * after the connection is closed, and then deletes the types with everything that hangs on them.
 * The other tests cover how ids carry their type's id, how the sequence rises on apply and is kept
 * on import, that an unknown id fails, and that text with quotes or SQL is stored and matched
 * exactly as given. Each test runs between two Database.close calls.
 */
package com.cynenix.mojo.dataaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cynenix.mojo.constants.IndexTypes;
import com.cynenix.mojo.dataaccess.attributes.entity.AttributeStruct;
import com.cynenix.mojo.dataaccess.cache.DataNotFoundException;
import com.cynenix.mojo.dataaccess.database.Database;
import com.cynenix.mojo.dataaccess.metadata.MdAttributeCharacterDAO;
import com.cynenix.mojo.dataaccess.metadata.MdAttributeVirtualDAO;
import com.cynenix.mojo.dataaccess.metadata.MdBusinessDAO;
import com.cynenix.mojo.dataaccess.metadata.MdClassDAO;
import com.cynenix.mojo.dataaccess.metadata.MdTypeDAO;
import com.cynenix.mojo.dataaccess.metadata.MdViewDAO;

import java.sql.ResultSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DataLayerTest
{
  private static final String CLASS1 = "test.xmlclasses.Class1";

  @Rule
  public TemporaryFolder      tmp    = new TemporaryFolder();

  @Before
  public void connect()
  {
    Database.close();
    System.setProperty("database.url", "jdbc:h2:" + tmp.getRoot().getPath() + "/db");
  }

  @After
  public void disconnect()
  {
    Database.close();
    System.clearProperty("database.url");
  }

  /**
   * Class1 has no super type; both callers build on this single definition.
   */
  private MdBusinessDAO defineClass1()
  {
    MdBusinessDAO mdBusiness = MdBusinessDAO.newInstance();
    mdBusiness.setValue("typeName", "Class1");
    mdBusiness.setValue("packageName", "test.xmlclasses");
    mdBusiness.setValue("displayLabel", "mdBusiness Set Test");
    mdBusiness.apply();

    return mdBusiness;
  }

  /**
   * A 200-character attribute with no index; a null defaultValue is passed on unchanged.
   */
  private MdAttributeCharacterDAO defineCharacter(MdBusinessDAO mdBusiness, String name, String defaultValue)
  {
    MdAttributeCharacterDAO mdAttribute = MdAttributeCharacterDAO.newInstance();
    mdAttribute.setValue("attributeName", name);
    mdAttribute.setValue("displayLabel", "Character Set Test");
    mdAttribute.setValue("indexType", IndexTypes.NO_INDEX.getId());
    mdAttribute.setValue("databaseSize", "200");
    mdAttribute.setValue("defaultValue", defaultValue);
    mdAttribute.setValue("definingMdClass", mdBusiness.getId());
    mdAttribute.apply();

    return mdAttribute;
  }

  @Test
  public void reloadsTypesAndDeletesThemWithTheirAttributesAndInstances()
  {
    MdBusinessDAO mdBusiness = this.defineClass1();
    MdAttributeCharacterDAO mdAttribute = this.defineCharacter(mdBusiness, "testCharacter", null);

    MdViewDAO mdView = MdViewDAO.newInstance();
    mdView.setValue("typeName", "View1");
    mdView.setValue("packageName", "test.xmlclasses");
    mdView.apply();

    MdAttributeVirtualDAO virtual = MdAttributeVirtualDAO.newInstance();
    virtual.setValue("attributeName", "testVirtual");
    virtual.setValue("mdAttributeConcrete", mdAttribute.getId());
    virtual.setValue("definingMdView", mdView.getId());
    virtual.apply();

    BusinessDAO instance = BusinessDAO.newInstance(CLASS1);
    instance.setValue("testCharacter", "stored");
    instance.apply();

    // The reads below must find the type, view, attribute and instance again after the connection
    // is dropped.
    Database.close();

    assertTrue(MdTypeDAO.isDefined(CLASS1));
    assertTrue(MdTypeDAO.isDefined("test.xmlclasses.View1"));
    MdClassDAOIF class1 = MdClassDAO.getMdClassDAO(CLASS1);
    assertEquals(mdBusiness.getId(), class1.definesAttribute("testCharacter").definedByClass().getId());
    // Every attribute in this list must be marked system on Class1, even though the test defined
    // only testCharacter.
    for (String name : new String[] { "id", "type", "keyName", "createDate", "createdBy", "lastUpdateDate", "lastUpdatedBy", "lockedBy", "owner", "seq", "siteMaster", "entityDomain" })
    {
      assertTrue(name, class1.definesAttribute(name).isSystem());
    }
    assertFalse(class1.definesAttribute("testCharacter").isSystem());
    // The virtual attribute was given no display label, yet it reports the label of the concrete
    // attribute it points at.
    MdAttributeDAOIF reloaded = MdViewDAO.getMdView("test.xmlclasses.View1").definesAttribute("testVirtual");
    assertEquals(virtual.getId(), reloaded.getId());
    assertEquals("Character Set Test", reloaded.getDisplayLabel());
    assertEquals("stored", BusinessDAO.get(instance.getId()).getValue("testCharacter"));
    assertEquals(CLASS1, BusinessDAO.get(instance.getId()).getMdBusinessDAO().definesType());

    // The view goes first; its virtual attribute refers to Class1's testCharacter.
    mdView.delete();
    mdBusiness.delete();

    assertFalse(MdTypeDAO.isDefined(CLASS1));
    assertFalse(MdTypeDAO.isDefined("test.xmlclasses.View1"));
    // get must throw DataNotFoundException; if it returns, the AssertionError is not caught here
    // and fails the test.
    for (String id : new String[] { mdAttribute.getId(), virtual.getId(), instance.getId() })
    {
      try
      {
        EntityDAO.get(id);
        throw new AssertionError(id + " was not deleted");
      }
      catch (DataNotFoundException e)
      {
        // deleted with its type
      }
    }
    // No entity_values row may still hold Class1's id as a value; Database.column returns a list
    // that prints as [] when it is empty.
    assertEquals("[]", Database.column("SELECT id FROM entity_values WHERE value = ?", mdBusiness.getId()).toString());
  }

  @Test
  public void idEncodesTheTypeAndGetReturnsItsKind()
  {
    MdBusinessDAO mdBusiness = this.defineClass1();
    MdAttributeCharacterDAO mdAttribute = this.defineCharacter(mdBusiness, "testCharacter", "start");
    BusinessDAO instance = BusinessDAO.newInstance(CLASS1);
    // A new instance already holds the attribute's default value before apply.
    assertEquals("start", instance.getValue("testCharacter"));
    instance.apply();

    // Ids are 64 characters long. An instance id ends with the first 32 characters of its
    // MdBusiness id, and an MdBusiness id ends with fixedOwnId(MdBusinessDAO.TYPE).
    assertEquals(64, instance.getId().length());
    assertEquals(mdBusiness.getId().substring(0, 32), instance.getId().substring(32));
    assertEquals(EntityDAO.fixedOwnId(MdBusinessDAO.TYPE), mdBusiness.getId().substring(32));
    assertTrue(EntityDAO.get(mdBusiness.getId()) instanceof MdBusinessDAO);
    assertTrue(EntityDAO.get(mdAttribute.getId()) instanceof MdAttributeCharacterDAO);
    assertEquals(BusinessDAO.class, EntityDAO.get(instance.getId()).getClass());
    // The two-argument get finds Class1's MdBusiness entity by the string CLASS1 within
    // MdBusinessDAO.TYPE.
    assertEquals(mdBusiness.getId(), BusinessDAO.get(MdBusinessDAO.TYPE, CLASS1).getId());

    List<String> ties = Database.column("SELECT id FROM entities WHERE type = ?", EntityDAO.METADATA_PACKAGE + ".ClassAttributeConcrete");
    // The last id the query returns must be the tie that links Class1 (parent) to testCharacter
    // (child).
    RelationshipDAOIF tie = RelationshipDAO.get(ties.get(ties.size() - 1));
    assertEquals(mdBusiness.getId(), tie.getParentId());
    assertEquals(mdAttribute.getId(), tie.getChildId());

    MdBusinessDAO sub = MdBusinessDAO.newInstance();
    sub.setValue("typeName", "Sub");
    sub.setValue("packageName", "test.xmlclasses");
    sub.setValue("superMdBusiness", mdBusiness.getId());
    sub.apply();
    // getAllSubTypes lists the type itself first, then Sub.
    assertEquals("[" + CLASS1 + ", test.xmlclasses.Sub]", MdClassDAO.getMdClassDAO(CLASS1).getAllSubTypes().toString());
    // Sub inherits testCharacter together with its default "start".
    assertEquals("start", MdClassDAO.getMdClassDAO("test.xmlclasses.Sub").definesAttribute("testCharacter").getDefaultValue());
  }

  @Test
  public void sequenceRisesOnApplyAndImportKeepsIdAndSequence()
  {
    BusinessDAO entity = BusinessDAO.newInstance("test.Plain");
    entity.apply();
    // The first apply sets the sequence to 1, and each later apply, whether on the copy from
    // getBusinessDAO or on a freshly read copy, raises it by one: 1, 2, 3.
    assertEquals(1, entity.getSequence());
    entity.getBusinessDAO().apply();
    BusinessDAO copy = BusinessDAO.get(entity.getId()).getBusinessDAO();
    assertEquals(2, copy.getSequence());
    copy.apply();
    assertEquals(3, BusinessDAO.get(entity.getId()).getSequence());

    // Keeps the 64-character shape: the first 32 characters of entity's id followed by
    // fixedOwnId("other").
    String id = entity.getId().substring(0, 32) + EntityDAO.fixedOwnId("other");
    BusinessDAO imported = BusinessDAO.newInstance("test.Plain");
    imported.getAttribute("id").setValue(id);
    imported.setValue("seq", "7");
    // importSave stores the given id and sequence 7 without raising the sequence, unlike apply.
    imported.importSave();
    assertEquals(7, BusinessDAO.get(id).getSequence());
  }

  @Test(expected = DataNotFoundException.class)
  public void getOfAnUnknownIdThrowsDataNotFound()
  {
    // A well-formed 64-character id that no stored entity has.
    BusinessDAO.get("0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcdef");
  }

  @Test
  public void valuesWithQuotesAndSqlAreStoredAsGiven() throws Exception
  {
    String text = "O'Brien\"; DROP TABLE entities; -- ' OR '1'='1";
    BusinessDAO entity = BusinessDAO.newInstance("test.Plain");
    entity.setValue("note", text);
    // The multi-valued items attribute keeps the order in which items were added, quotes included.
    entity.addItem("items", "a'b");
    entity.addItem("items", "c");
    entity.setStructValue("label", "defaultLocale", text);
    entity.apply();

    assertEquals(text, BusinessDAO.get(entity.getId()).getValue("note"));
    assertEquals("[a'b, c]", BusinessDAO.get(entity.getId()).getValues("items").toString());
    // Looking the text up as a key of test.Plain finds nothing and returns null, without raising
    // an error.
    assertNull(BusinessDAO.get("test.Plain", text));
    StructDAO struct = ( (AttributeStruct) BusinessDAO.get(entity.getId()).getBusinessDAO().getAttributeIF("label") ).getStructDAO();
    assertEquals(text, struct.getValue("defaultLocale"));

    String sql = "SELECT id FROM entity_values WHERE attribute = ? AND value = ?";
    // The values are bound, in order, to the two placeholders of this exact SQL text before query
    // runs it.
    Database.setParameters(sql, List.of("note", text));
    try (ResultSet result = Database.query(sql))
    {
      assertTrue(result.next());
      assertEquals(entity.getId(), result.getString(1));
    }
  }
}
