package com.cynenix.mojo.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cynenix.mojo.AttributeIntegerParseExceptionDTO;
import com.cynenix.mojo.AttributeParseException;
import com.cynenix.mojo.ClientSession;
import com.cynenix.mojo.dataaccess.BusinessDAO;
import com.cynenix.mojo.dataaccess.DataAccessException;
import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.database.Database;
import com.cynenix.mojo.dataaccess.metadata.MdBusinessDAO;
import com.cynenix.mojo.query.OIterator;
import com.cynenix.mojo.query.QueryFactory;
import com.cynenix.mojo.system.Actor;
import com.cynenix.mojo.system.ActorBase;
import com.cynenix.mojo.system.EnumerationMaster;
import com.cynenix.mojo.system.EnumerationMasterQuery;
import com.cynenix.mojo.system.MethodActor;
import com.cynenix.mojo.system.Operations;
import com.cynenix.mojo.system.SDuty;
import com.cynenix.mojo.system.SDutyDTO;
import com.cynenix.mojo.system.metadata.MdMethod;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The generated system classes over the business layer, on a fresh database with the system
 * metadata installed.
 */
public class BusinessTest
{
  @ClassRule
  public static TemporaryFolder folder = new TemporaryFolder();

  /**
   * One database for the tests of this class: installing the system metadata takes a while.
   */
  @BeforeClass
  public static void setUp()
  {
    // Closed before the URL changes, so the tests below reach this class's database and not an
    // earlier one.
    Database.close();
    System.setProperty("database.url", "jdbc:h2:" + folder.getRoot() + "/db");
  }

  @AfterClass
  public static void tearDown()
  {
    Database.close();
    // Cleared so later classes do not point at this folder, which is removed after the class.
    System.clearProperty("database.url");
  }

  /**
   * A MethodActor applied reads back through its generated getters, with its method as reference
   * and as parent; a reference whose target is gone reads as null.
   */
  @Test
  public void methodActor()
  {
    MdMethod method = new MdMethod();
    method.setValue("methodName", "run");
    method.apply();

    MethodActor actor = new MethodActor();
    actor.setMdMethod(method);
    actor.apply();
    // Stores a relationship with the method as parent. This applies the relationship, not the
    // actor.
    actor.addMdMethod(method).apply();

    MethodActor read = MethodActor.get(actor.getId());
    assertEquals(MethodActor.CLASS, read.getType());
    assertNotNull(read.getCreateDate());
    // The actor was applied once, so seq is 1; applying the relationship does not raise it.
    assertEquals(Long.valueOf(1), read.getSeq());
    assertNull(read.getOwner());
    assertEquals(method.getId(), read.getMdMethod().getId());

    OIterator<? extends MdMethod> parents = read.getAllMdMethod();
    assertEquals(method.getId(), parents.next().getId());
    assertFalse(parents.hasNext());

    // Only the method goes: the actor stays, its reference reads null, and the relationship is
    // gone.
    method.delete();
    read = MethodActor.get(actor.getId());
    assertNull(read.getMdMethod());
    assertFalse(read.getAllMdMethodRel().hasNext());
  }

  /**
   * A lock by id holds until the unlock by id.
   */
  @Test
  public void lock()
  {
    MethodActor actor = new MethodActor();
    actor.apply();

    assertEquals(actor.getId(), ActorBase.lock(actor.getId()).getId());

    try
    {
      // The object is already locked, so a second lock fails even from the same caller.
      Actor.lock(actor.getId());
      fail();
    }
    catch (DataAccessException e)
    {
      // locked already
    }

    Actor.unlock(actor.getId());
    // Locks again after the unlock, then unlocks, so no lock stays in the shared database.
    Actor.lock(actor.getId());
    Actor.unlock(actor.getId());
  }

  /**
   * An object of a type with no Java class is read as the class of the nearest super type that
   * has one; enumeration items are found by name.
   */
  @Test
  public void nearestClass()
  {
    MdBusinessDAO color = MdBusinessDAO.newInstance();
    color.setValue("packageName", "test.business");
    color.setValue("typeName", "Color");
    // Color has no Java class of its own, so its objects read as Operations, its super type.
    color.setValue("superMdBusiness", MdBusinessDAO.getMdBusinessDAO(Operations.CLASS).getId());
    color.apply();

    BusinessDAO red = BusinessDAO.newInstance("test.business.Color");
    red.setValue("enumName", "RED");
    red.apply();

    Business business = Business.get(red.getId());
    assertSame(Operations.class, business.getClass());
    assertEquals("test.business.Color", business.getType());
    assertEquals(red.getId(), Business.getEnumeration("test.business.Color", "RED").getId());
    // The system enumeration items come with the installed metadata.
    assertEquals("READ", Operations.getEnumeration("READ").getValue("enumName"));
  }

  /**
   * A value that does not read as its attribute's kind fails on setValue with the parse exception
   * of that kind, naming the display label, the value and the format; a blank or valid value is
   * set; a client gets the exception's DTO.
   */
  @Test
  public void parseExceptions()
  {
    MdBusinessDAO mdBusiness = MdBusinessDAO.newInstance();
    mdBusiness.setValue("packageName", "test.business");
    mdBusiness.setValue("typeName", "Values");
    mdBusiness.apply();

    Business values = new Business();
    values.setEntityDAO(BusinessDAO.newInstance("test.business.Values"));
    // Each row holds the attribute kind, the wording after "not a valid", and a value that parses.
    // For example, Date gives "...is not a valid date; the format is [yyyy-MM-dd]." 2024-02-29 is
    // a leap day, so it is valid.
    String[][] kinds = { { "Integer", "integer", "12" }, { "Decimal", "decimal number", "1.5" }, { "Boolean", "boolean", "false" }, { "Date", "date; the format is [yyyy-MM-dd]", "2024-02-29" },
        { "DateTime", "date and time; the format is [yyyy-MM-dd HH:mm:ss]", "2024-02-29 13:14:15" }, { "Time", "time; the format is [HH:mm:ss]", "13:14:15" } };

    for (String[] kind : kinds)
    {
      // For example, METADATA_PACKAGE + ".MdAttributeInteger".
      EntityDAO mdAttribute = EntityDAO.newInstance(EntityDAO.METADATA_PACKAGE + ".MdAttribute" + kind[0]);
      mdAttribute.setValue("attributeName", kind[0]);
      mdAttribute.setValue("displayLabel", kind[0] + " label");
      mdAttribute.setValue("definingMdClass", mdBusiness.getId());
      mdAttribute.apply();

      try
      {
        values.setValue(kind[0], "bad");
        fail(kind[0]);
      }
      catch (AttributeParseException e)
      {
        assertEquals("com.cynenix.mojo.Attribute" + kind[0] + "ParseException", e.getClass().getName());
        assertEquals("The value [bad] of [" + kind[0] + " label] is not a valid " + kind[1] + ".", e.getLocalizedMessage());
      }

      // A blank value is accepted; the valid value set next is the one stored.
      values.setValue(kind[0], "");
      values.setValue(kind[0], kind[2]);
    }

    values.apply();
    // The date-time reads back in the same format it was set in.
    assertEquals("2024-02-29 13:14:15", Business.get(values.getId()).getValue("DateTime"));

    try
    {
      new SDuty().setValue("sdCardinality", "ten");
      fail("ten");
    }
    catch (AttributeParseException e)
    {
      assertEquals("ten", e.getInvalidValue());
    }

    SDutyDTO duty = new SDutyDTO(ClientSession.createUserSession("rmiDefault", "SYSTEM", "SYSTEM").getRequest());
    // On the DTO, setValue does not parse. The failure arrives only when the request creates the
    // object, as the exception's DTO.
    duty.setValue("sdCardinality", "ten");

    try
    {
      duty.getRequest().createBusiness(duty);
      fail("ten through a request");
    }
    catch (AttributeIntegerParseExceptionDTO e)
    {
      assertTrue(e.getLocalizedMessage().contains("[ten]"));
    }
  }

  /**
   * The generated query over EnumerationMaster returns the items of its subtypes, as their classes.
   */
  @Test
  public void enumerationMasterQuery()
  {
    EnumerationMasterQuery query = new EnumerationMasterQuery(new QueryFactory());
    // Only Operations has an item named WRITE, so the query returns exactly one item.
    query.getBusinessQuery().WHERE(query.getEnumName().EQ("WRITE"));

    OIterator<? extends EnumerationMaster> iterator = query.getIterator();
    EnumerationMaster item = iterator.next();
    assertSame(Operations.class, item.getClass());
    assertEquals(Operations.getEnumeration("WRITE").getId(), item.getId());
    assertFalse(iterator.hasNext());
  }
}
