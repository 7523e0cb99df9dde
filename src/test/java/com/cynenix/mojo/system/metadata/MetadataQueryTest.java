/*
 * Checks the generated metadata query classes against a new database for each test, set up and
 * closed like QueryTest and compared through its ids and sorted helpers. setUp defines Animal and
 * its subtypes Dog and Cat with descriptions that the queries filter on. Most tests build several
 * queries on one QueryFactory and combine them: a query restricted to one definition by id is
 * passed as the condition of another, so relationships between metadata objects are matched.
 * typedMetadata instead uses reflection over generated classes, calling their static get...Md
 * methods.
 */
package com.cynenix.mojo.system.metadata;

import static com.cynenix.mojo.query.QueryTest.ids;
import static com.cynenix.mojo.query.QueryTest.sorted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cynenix.mojo.constants.EntityCacheMaster;
import com.cynenix.mojo.constants.IndexTypes;
import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.MdAttributeDAOIF;
import com.cynenix.mojo.dataaccess.database.Database;
import com.cynenix.mojo.dataaccess.io.dataDefinition.SAXImporter;
import com.cynenix.mojo.dataaccess.metadata.MdBusinessDAO;
import com.cynenix.mojo.dataaccess.metadata.MdTypeDAO;
import com.cynenix.mojo.query.OIterator;
import com.cynenix.mojo.query.QueryFactory;
import com.cynenix.mojo.system.EnumerationMaster;
import com.cynenix.mojo.system.EnumerationMasterQuery;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The generated metadata classes over types defined here: Animal with the subtypes Dog and Cat;
 * Animal and Dog are described "zoo", Cat "pets".
 */
public class MetadataQueryTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Id of Animal's definition, set anew before each test, like dog and cat.
   */
  private String         animal;

  private String         dog;

  private String         cat;

  @Before
  public void setUp()
  {
    Database.close();
    System.setProperty("database.url", "jdbc:h2:" + folder.getRoot() + "/db");

    // Animal passes "" as superId, meaning no supertype; Animal and Dog are described zoo, Cat
    // pets.
    animal = define("Animal", "", "zoo");
    dog = define("Dog", animal, "zoo");
    cat = define("Cat", animal, "pets");
  }

  @After
  public void tearDown()
  {
    Database.close();
    System.clearProperty("database.url");
  }

  /**
   * Unlike QueryTest.define, it always sets superMdBusiness, so callers pass "" instead of null
   * for none.
   */
  private static String define(String typeName, String superId, String description)
  {
    MdBusinessDAO mdBusiness = MdBusinessDAO.newInstance();
    mdBusiness.setValue("packageName", "test.meta");
    mdBusiness.setValue("typeName", typeName);
    mdBusiness.setValue("superMdBusiness", superId);
    mdBusiness.setValue("description", description);
    mdBusiness.apply();
    return mdBusiness.getId();
  }

  @Test
  public void queries()
  {
    QueryFactory factory = new QueryFactory();

    MdBusinessQuery zoo = new MdBusinessQuery(factory);
    // Matches on description: Animal and Dog, not Cat.
    zoo.getBusinessQuery().WHERE(zoo.getDescription().EQ("zoo"));
    assertEquals(sorted(animal, dog), ids(zoo.getIterator()));

    MdBusinessQuery animals = new MdBusinessQuery(factory);
    // Direct subtypes of Animal: Dog and Cat.
    animals.getBusinessQuery().WHERE(animals.getSuperMdBusiness().EQ((MdBusiness) MdType.get(animal)));
    assertEquals(sorted(dog, cat), ids(animals.getIterator()));

    // ClassInheritance conditions match the BusinessInheritance relationships of the definitions.
    MdClassQuery parent = new MdClassQuery(factory);
    parent.getBusinessQuery().WHERE(parent.getId().EQ(animal));
    MdBusinessQuery children = new MdBusinessQuery(factory);
    children.getBusinessQuery().WHERE(children.inheritsFromEntity(parent));
    assertEquals(sorted(dog, cat), ids(children.getIterator()));

    MdBusinessQuery others = new MdBusinessQuery(factory);
    others.getBusinessQuery().WHERE(others.getDescription().EQ("zoo"));
    // AND narrows the zoo types, Animal and Dog, to those not inheriting from Animal, which leaves
    // Animal.
    others.getBusinessQuery().AND(others.NOT_IN_inheritsFromEntity(parent));
    assertEquals(List.of(animal), ids(others.getIterator()));

    MdBusinessQuery supers = new MdBusinessQuery(factory);
    supers.getBusinessQuery().WHERE(supers.getDescription().EQ("zoo"));
    // Of the zoo types, Animal is kept and Dog dropped; Dog has no subtype here.
    supers.getBusinessQuery().AND(supers.subEntity());
    assertEquals(List.of(animal), ids(supers.getIterator()));

    // Exactly the three cache items are expected, compared as sorted lists.
    OIterator<? extends EnumerationMaster> iterator = new EntityCacheMasterQuery(factory).getIterator();
    assertEquals(sorted(EntityCacheMaster.CACHE_EVERYTHING.getId(), EntityCacheMaster.CACHE_NOTHING.getId(), EntityCacheMaster.CACHE_MOST_RECENTLY_USED.getId()), ids(iterator));
  }

  @Test
  public void appliedRelationships()
  {
    // An enumeration given an item after its first apply, as the import does, and a method of Animal.
    String master = MdBusinessDAO.getMdBusinessDAO(EntityCacheMaster.MASTER).getId();
    // Applied once before addItem and once after, so the item goes onto an already stored
    // enumeration.
    EntityDAO mdEnumeration = EntityDAO.newInstance(EntityDAO.METADATA_PACKAGE + ".MdEnumeration");
    mdEnumeration.setValue("packageName", "test.meta");
    mdEnumeration.setValue("typeName", "Caches");
    mdEnumeration.setValue("masterMdBusiness", master);
    mdEnumeration.apply();
    mdEnumeration.addItem("enumerationItems", EntityCacheMaster.CACHE_NOTHING.getId());
    mdEnumeration.apply();
    // Gives Animal a method before any query runs, so Animal is a parent in TypeMethod.
    EntityDAO mdMethod = EntityDAO.newInstance(MdMethod.CLASS);
    mdMethod.setValue("methodName", "feed");
    mdMethod.setValue("mdType", animal);
    mdMethod.apply();

    QueryFactory factory = new QueryFactory();
    MdEnumerationQuery enumeration = new MdEnumerationQuery(factory);
    enumeration.getBusinessQuery().WHERE(enumeration.getId().EQ(mdEnumeration.getId()));
    MdBusinessQuery masters = new MdBusinessQuery(factory);
    // Matches the type that is master of Caches: the cache master's definition.
    masters.getBusinessQuery().WHERE(masters.mdEnumeration(enumeration));
    assertEquals(List.of(master), ids(masters.getIterator()));
    EnumerationMasterQuery items = new EnumerationMasterQuery(factory);
    items.getBusinessQuery().WHERE(items.enumeration(enumeration));
    // Only CACHE_NOTHING, the single item added by the second apply.
    assertEquals(List.of(EntityCacheMaster.CACHE_NOTHING.getId()), ids(items.getIterator()));
    MdBusinessQuery types = new MdBusinessQuery(factory);
    // Animal is the only type with a method at this point; Bird and its method are imported
    // further down.
    types.getBusinessQuery().WHERE(types.getBusinessQuery().isParentIn(factory.relationshipQuery(TypeMethod.CLASS)));
    assertEquals(List.of(animal), ids(types.getIterator()));

    // Imported parameters are tied to their method, actions to their controller.
    SAXImporter.runImportFromString("<mojo><create><mdBusiness name='test.meta.Bird'><mdMethod name='fly'><mdParameter name='height' type='java.lang.Integer' order='0'/></mdMethod></mdBusiness>"
        + "<mdController name='test.meta.Open'><mdAction name='open'/></mdController><mdController name='test.meta.Shut'><mdAction name='shut'/></mdController></create></mojo>", "trunk/profiles/datatype.xsd");
    MetaDataQuery methods = new MetaDataQuery(factory);
    // Only fly has a parameter, height, which came from the import.
    methods.getBusinessQuery().WHERE(methods.mdParameter());
    assertEquals(EntityDAO.find(MdMethod.CLASS, "methodName", "fly"), ids(methods.getIterator()));
    MdControllerQuery controller = new MdControllerQuery(factory);
    // Restricted to Shut, so actions must match only their own controller: shut, not open.
    controller.getBusinessQuery().WHERE(controller.getId().EQ(MdTypeDAO.getMdTypeDAO("test.meta.Shut").getId()));
    MdActionQuery actions = new MdActionQuery(factory);
    actions.getBusinessQuery().WHERE(actions.mdController(controller));
    assertEquals(EntityDAO.find(MdAction.CLASS, "actionName", "shut"), ids(actions.getIterator()));
  }

  /**
   * An enumeration that includes all items of its master is tied to each of them, also to one
   * added after the enumeration; so are the system enumerations of metadata.xml.
   */
  @Test
  public void includeAllEnumerationHoldsEveryItemOfItsMaster()
  {
    // Size has EnumerationMaster as supertype, so its objects can be enumeration items; large
    // exists before Sizes is applied, small after.
    define("Size", MdBusinessDAO.getMdBusinessDAO(EnumerationMaster.CLASS).getId(), "");
    EntityDAO large = EntityDAO.newInstance("test.meta.Size");
    large.apply();
    EntityDAO mdEnumeration = EntityDAO.newInstance(EntityDAO.METADATA_PACKAGE + ".MdEnumeration");
    mdEnumeration.setValue("packageName", "test.meta");
    mdEnumeration.setValue("typeName", "Sizes");
    mdEnumeration.setValue("masterMdBusiness", MdBusinessDAO.getMdBusinessDAO("test.meta.Size").getId());
    // With this flag set, both large and small are expected among the items below, small although
    // it was applied later.
    mdEnumeration.setValue("includeAllEnumerationItems", "true");
    mdEnumeration.apply();
    EntityDAO small = EntityDAO.newInstance("test.meta.Size");
    small.apply();

    // Each pair is an enumeration type and its master type; names without a dot are system
    // metadata types.
    String[][] enumerations = { { "test.meta.Sizes", "test.meta.Size" }, { "ClassCache", EntityCacheMaster.MASTER }, { "RelationshipCache", EntityCacheMaster.MASTER },
        { "MdAttributeIndices", IndexTypes.MASTER }, { "VisibilityModifier", "com.cynenix.mojo.system.metadata.VisibilityModifierMaster" } };

    for (String[] pair : enumerations)
    {
      // ClassCache, for example, becomes METADATA_PACKAGE + ".ClassCache"; test.meta.Sizes already
      // has a dot and is used as given.
      String type = pair[0].contains(".") ? pair[0] : EntityDAO.METADATA_PACKAGE + "." + pair[0];
      QueryFactory factory = new QueryFactory();
      MdEnumerationQuery enumeration = new MdEnumerationQuery(factory);
      enumeration.getBusinessQuery().WHERE(enumeration.getId().EQ(MdTypeDAO.getMdTypeDAO(type).getId()));
      EnumerationMasterQuery items = new EnumerationMasterQuery(factory);
      items.getBusinessQuery().WHERE(items.enumeration(enumeration));
      // More than one object of the master must exist, so the check below shows that all items are
      // tied and not just one.
      assertTrue(type, EntityDAO.find(pair[1]).size() > 1);
      // The items of the enumeration must equal every object of its master; the message names the
      // type that fails.
      assertEquals(type, EntityDAO.find(pair[1]), ids(items.getIterator()));
    }
  }

  @Test
  public void typedMetadata() throws Exception
  {
    // Every generated get...Md() of the metadata classes finds its attribute in metadata.xml.
    for (Class<?> c : List.of(MdMethod.class, MdAttributeDate.class, MdAttributeDateTime.class, MdView.class))
    {
      for (Method method : c.getMethods())
      {
        // Only parameterless methods whose names fit get\w+Md are checked, so inherited getters
        // and other names are skipped.
        if (method.getName().matches("get\\w+Md") && method.getParameterCount() == 0)
        {
          // invoke(null) calls the getter statically; the name of the attribute it returns, case
          // ignored, must be the part of the method name between get and Md.
          String attribute = ( (MdAttributeDAOIF) method.invoke(null) ).definesAttribute();
          assertTrue(c + " " + method.getName(), method.getName().equalsIgnoreCase("get" + attribute + "Md"));
        }
      }
    }
  }
}
