/*
 * Exercises the query engine against a new database for each test. setUp closes any open
 * connection and points the database.url property at an H2 file in a temporary folder. It then
 * defines Animal with subtype Dog, the name and friend attributes and the Likes relationship, and
 * creates three animals and one Likes row. Each test builds queries from a QueryFactory, adds
 * conditions with WHERE, and compares the ids from getIterator, sorted by the ids helper, with
 * expected ids sorted the same way. tearDown closes the database and clears the property, so the
 * next test starts from an empty file.
 */
package com.cynenix.mojo.query;

import static org.junit.Assert.assertEquals;

import com.cynenix.mojo.ComponentIF;
import com.cynenix.mojo.dataaccess.BusinessDAO;
import com.cynenix.mojo.dataaccess.BusinessDAOIF;
import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.MdAttributeStructDAOIF;
import com.cynenix.mojo.dataaccess.MdStructDAOIF;
import com.cynenix.mojo.dataaccess.RelationshipDAO;
import com.cynenix.mojo.dataaccess.database.Database;
import com.cynenix.mojo.dataaccess.metadata.MdEntityDAO;
import com.cynenix.mojo.system.SDuty;
import com.cynenix.mojo.system.SDutyQuery;
import com.cynenix.mojo.system.Transaction;
import com.cynenix.mojo.system.TransactionQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The query engine over types defined here: Animal(name) with subtype Dog, and the relationship
 * Likes between animals, and the reference friend of an animal to another. A cat likes the dog Rex
 * and has him for friend; the dog O'Brien is liked by none.
 */
public class QueryTest
{
  /**
   * Every type the fixture defines lives here; full names are built as PACKAGE + "." + typeName,
   * for example test.query.Animal.
   */
  private static final String PACKAGE = "test.query";

  /**
   * Each test gets its own folder, deleted by JUnit afterwards, which holds the H2 database file.
   */
  @Rule
  public TemporaryFolder      folder  = new TemporaryFolder();

  /**
   * Id of the cat, set again by setUp before each test, like rex and obrien.
   */
  private String              cat;

  private String              rex;

  private String              obrien;

  @Before
  public void setUp()
  {
    // Closed before the url property changes, so no connection opened for an earlier test's
    // database stays in use.
    Database.close();
    System.setProperty("database.url", "jdbc:h2:" + folder.getRoot() + "/db");

    // Animal passes null, so define leaves superMdBusiness unset; Dog gets Animal's id as
    // supertype, which is why an Animal query also returns dogs.
    String animal = define("MdBusiness", "Animal", null);
    define("MdBusiness", "Dog", animal);

    // name is declared on Animal only; Dog queries reach it by inheritance.
    EntityDAO name = EntityDAO.newInstance(EntityDAO.METADATA_PACKAGE + ".MdAttributeCharacter");
    name.setValue("attributeName", "name");
    name.setValue("definingMdClass", animal);
    name.apply();

    // friend refers from Animal to Animal, so a condition can follow it to the referenced animal's
    // own attributes.
    EntityDAO friend = EntityDAO.newInstance(EntityDAO.METADATA_PACKAGE + ".MdAttributeReference");
    friend.setValue("attributeName", "friend");
    friend.setValue("definingMdClass", animal);
    friend.setValue("referenceMdBusiness", animal);
    friend.apply();

    // Animal is both parent and child type, so any animal can stand at either end of a Likes row.
    EntityDAO likes = EntityDAO.newInstance(EntityDAO.METADATA_PACKAGE + ".MdRelationship");
    likes.setValue("packageName", PACKAGE);
    likes.setValue("typeName", "Likes");
    likes.setValue("parentMdBusiness", animal);
    likes.setValue("childMdBusiness", animal);
    likes.apply();

    // The dogs are created first because the cat's friend value is Rex's id; the dogs get an empty
    // friend.
    rex = create("Dog", "Rex", "");
    obrien = create("Dog", "O'Brien", "");
    cat = create("Animal", "Cat", rex);
    // The only Likes row: the cat is parent, Rex is child, and O'Brien is in none.
    RelationshipDAO.newInstance(cat, rex, PACKAGE + ".Likes").apply();
  }

  @After
  public void tearDown()
  {
    Database.close();
    System.clearProperty("database.url");
  }

  /**
   * Applies a new metadata object of the given kind in PACKAGE and returns its id.
   */
  private static String define(String kind, String typeName, String superId)
  {
    EntityDAO mdBusiness = EntityDAO.newInstance(EntityDAO.METADATA_PACKAGE + "." + kind);
    mdBusiness.setValue("packageName", PACKAGE);
    mdBusiness.setValue("typeName", typeName);

    if (superId != null)
    {
      mdBusiness.setValue("superMdBusiness", superId);
    }

    mdBusiness.apply();
    return mdBusiness.getId();
  }

  /**
   * Applies an object of PACKAGE.typeName with the given name and friend id and returns its id.
   */
  private static String create(String typeName, String name, String friend)
  {
    BusinessDAO business = BusinessDAO.newInstance(PACKAGE + "." + typeName);
    business.setValue("name", name);
    business.setValue("friend", friend);
    business.apply();
    return business.getId();
  }

  /**
   * The ids the iterator returns, sorted.
   */
  public static List<String> ids(OIterator<? extends ComponentIF> iterator)
  {
    List<String> ids = new ArrayList<String>();

    for (ComponentIF component : iterator)
    {
      ids.add(component.getId());
    }

    // A null comparator sorts in natural String order, so assertions don't depend on the row order
    // a query returns.
    ids.sort(null);
    return ids;
  }

  /**
   * Sorts the expected ids in the same natural order as ids, so both lists compare element by
   * element.
   */
  public static List<String> sorted(String... ids)
  {
    List<String> list = new ArrayList<String>(List.of(ids));
    list.sort(null);
    return list;
  }

  @Test
  public void returnsSubtypesAndMatchesInheritedAttribute()
  {
    QueryFactory factory = new QueryFactory();
    // All three objects, the two Dogs included, come back from the supertype query.
    assertEquals(sorted(cat, rex, obrien), ids(factory.businessDAOQuery(PACKAGE + ".Animal").getIterator()));

    BusinessDAOQuery dogs = factory.businessDAOQuery(PACKAGE + ".Dog");
    // name is declared on Animal but matched on a Dog query; the apostrophe in the value must
    // survive the comparison.
    dogs.WHERE(dogs.aCharacter("name").EQ("O'Brien"));
    OIterator<BusinessDAOIF> iterator = dogs.getIterator();

    assertEquals(List.of(obrien), ids(iterator));
  }

  @Test
  public void relationshipConditions()
  {
    QueryFactory factory = new QueryFactory();
    // Likes is queried through its metadata object; the same query serves as the relationship in
    // the conditions below.
    EntityQuery likes = factory.entityQueryDAO(MdEntityDAO.getMdEntityDAO(PACKAGE + ".Likes"));

    BusinessDAOQuery liked = factory.businessDAOQuery(PACKAGE + ".Animal");
    // Rex is the child of the one Likes row; the cat is only a parent, so it is not returned.
    liked.WHERE(liked.isChildIn(likes));
    assertEquals(List.of(rex), ids(liked.getIterator()));

    BusinessDAOQuery notLiked = factory.businessDAOQuery(PACKAGE + ".Dog");
    // Of the two dogs only O'Brien is child of no Likes row.
    notLiked.WHERE(notLiked.isNotChildIn(likes));
    assertEquals(List.of(obrien), ids(notLiked.getIterator()));

    assertEquals(1, ids(likes.getIterator()).size());
  }

  @Test
  public void conditionThroughReference()
  {
    BusinessDAOQuery query = new QueryFactory().businessDAOQuery(PACKAGE + ".Animal");
    // The cast to AttributeReference allows an attribute of the referenced Animal to be made from
    // friend.
    AttributeReference friend = (AttributeReference) query.attributeFactory("friend", "com.cynenix.mojo.system.metadata.MdAttributeReference", null);
    // Only the cat has a friend named Rex; both dogs have an empty friend.
    query.WHERE(( (AttributeCharIF) friend.attributeFactory("name", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", null) ).EQ("Rex"));

    assertEquals(List.of(cat), ids(query.getIterator()));
  }

  /**
   * A generated query pages by setLimitAndSkip: rows 2-3 of 5 SDuty objects, in id order.
   */
  @Test
  public void limitAndSkip()
  {
    List<String> duties = new ArrayList<String>();

    for (int i = 0; i < 5; i++)
    {
      SDuty duty = new SDuty();
      duty.apply();
      duties.add(duty.getId());
    }

    duties.sort(null);
    SDutyQuery query = new SDutyQuery(new QueryFactory());
    // Limit 2, skip 1: with the five sorted ids a < b < c < d < e, the expected rows are b and c,
    // which is subList(1, 3).
    query.setLimitAndSkip(2, 1);

    assertEquals(duties.subList(1, 3), ids(query.getIterator()));
  }

  /**
   * A struct attribute of type Transaction, made typed by a generated query's structFactory: its
   * dataObjectID and transactionID conditions each select the object that holds that value.
   */
  @Test
  public void typedTransactionStruct()
  {
    // Added after setUp, so trx exists only in this test; its struct type is Transaction.
    EntityDAO trx = EntityDAO.newInstance(EntityDAO.METADATA_PACKAGE + ".MdAttributeStruct");
    trx.setValue("attributeName", "trx");
    trx.setValue("definingMdClass", MdEntityDAO.getMdEntityDAO(PACKAGE + ".Animal").getId());
    trx.setValue("mdStruct", MdEntityDAO.getMdEntityDAO(Transaction.CLASS).getId());
    trx.apply();

    String[] ids = { cat, rex };

    // The cat (i = 0) gets dataObjectID A and transactionID 1, Rex (i = 1) gets B and 2; O'Brien
    // gets no values.
    for (int i = 0; i < ids.length; i++)
    {
      BusinessDAO animal = BusinessDAO.get(ids[i]).getBusinessDAO();
      animal.setStructValue("trx", Transaction.DATAOBJECTID, i == 0 ? "A" : "B");
      animal.setStructValue("trx", Transaction.TRANSACTIONID, String.valueOf(i + 1));
      animal.apply();
    }

    // Only its structFactory is used.
    GeneratedBusinessQuery typed = new GeneratedBusinessQuery()
    {
      public String getClassType()
      {
        return PACKAGE + ".Animal";
      }

      public OIterator<?> getIterator()
      {
        return null;
      }

      // Returns the Transaction struct, whose getters such as getDataObjectID give typed
      // attributes of the struct.
      protected AttributeStruct structFactory(MdAttributeStructDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, MdStructDAOIF mdStructIF, String structTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String userDefinedAlias)
      {
        return new TransactionQuery.TransactionQueryStruct(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, mdStructIF, structTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
      }
    };

    BusinessDAOQuery query = new QueryFactory().businessDAOQuery(PACKAGE + ".Animal");
    MdAttributeStructDAOIF mdAttribute = (MdAttributeStructDAOIF) query.getMdAttributeROfromMap("trx");
    // Passing typed as the query makes the attribute come from its structFactory, which the cast
    // to TransactionQueryStructIF needs.
    TransactionQuery.TransactionQueryStructIF struct = (TransactionQuery.TransactionQueryStructIF) query.internalAttributeFactory("trx", mdAttribute, typed, null);
    // B was set only on Rex.
    query.WHERE(struct.getDataObjectID().EQ("B"));
    assertEquals(List.of(rex), ids(query.getIterator()));

    // A new query, so the dataObjectID condition is not carried into the next check.
    query = new QueryFactory().businessDAOQuery(PACKAGE + ".Animal");
    struct = (TransactionQuery.TransactionQueryStructIF) query.internalAttributeFactory("trx", mdAttribute, typed, null);
    // The value 1 was set only on the cat.
    query.WHERE(((Attribute) struct.getTransactionID()).EQ("1"));
    assertEquals(List.of(cat), ids(query.getIterator()));
  }
}
