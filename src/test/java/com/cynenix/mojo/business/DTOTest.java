package com.cynenix.mojo.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cynenix.mojo.AttributeIntegerParseException;
import com.cynenix.mojo.AttributeIntegerParseExceptionDTO;
import com.cynenix.mojo.ClientSession;
import com.cynenix.mojo.MojoExceptionDTO;
import com.cynenix.mojo.constants.ClientRequestIF;
import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.ProgrammingErrorException;
import com.cynenix.mojo.dataaccess.ProgrammingErrorExceptionDTO;
import com.cynenix.mojo.dataaccess.database.Database;
import com.cynenix.mojo.system.MetadataParameterDTO;
import com.cynenix.mojo.system.Transaction;
import com.cynenix.mojo.system.TransactionDTO;
import com.cynenix.mojo.system.TransactionQueryDTO;
import com.cynenix.mojo.system.TypePermissionDTO;
import com.cynenix.mojo.system.UsersDTO;
import com.cynenix.mojo.system.VaultFileDTO;
import com.cynenix.mojo.system.WebFileDTO;
import com.cynenix.mojo.system.WebFileQueryDTO;
import com.cynenix.mojo.system.metadata.MdParameterDTO;
import com.cynenix.mojo.system.metadata.MetaDataDTO;
import com.cynenix.mojo.transport.metadata.AttributeCharacterMdDTO;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The generated DTO classes through the request of a client session, on a fresh database with the
 * system metadata installed.
 */
public class DTOTest
{
  @ClassRule
  public static TemporaryFolder  folder = new TemporaryFolder();

  private static ClientRequestIF request;

  @BeforeClass
  public static void setUp()
  {
    Database.close();
    System.setProperty("database.url", "jdbc:h2:" + folder.getRoot() + "/db");
    // Made after the URL is set, so the session works against this class's database.
    request = ClientSession.createUserSession("default", "SYSTEM", "SYSTEM").getRequest();
  }

  @AfterClass
  public static void tearDown()
  {
    Database.close();
    System.clearProperty("database.url");
  }

  private static WebFileDTO file(String name)
  {
    WebFileDTO file = new WebFileDTO(request);
    file.setFileName(name);
    // Stored at once; the database is shared by every test in this class.
    file.apply();

    return file;
  }

  private static List<String> names(WebFileQueryDTO query)
  {
    List<String> names = new ArrayList<String>();
    query.getResultSet().forEach(f -> names.add(f.getFileName()));

    return names;
  }

  /**
   * A WebFile made on the client is stored by apply() and read back as a WebFileDTO with its
   * values, flags and metadata; changes, locks and delete go through the request.
   */
  @Test
  public void roundTrip()
  {
    WebFileDTO file = new WebFileDTO(request);
    file.setFileName("report");
    file.setFileExtension("pdf");
    file.apply();
    // apply() clears both the new flag and the modified flags.
    assertFalse(file.isNewInstance());
    assertFalse(file.isFileNameModified());

    WebFileDTO read = WebFileDTO.get(request, file.getId());
    assertSame(WebFileDTO.class, read.getClass());
    assertEquals("report", read.getFileName());
    assertEquals("pdf", read.getFileExtension());
    // Stored once, so seq is 1; the next apply raises it to 2.
    assertEquals(Long.valueOf(1), read.getSeq());
    assertTrue(read.isFileNameReadable() && read.isFileNameWritable());
    // createDate is readable but set only by the server.
    assertFalse(read.isCreateDateWritable());
    AttributeCharacterMdDTO md = read.getFileNameMd();
    assertEquals("fileName", md.getName());
    assertTrue(read.getSeqMd().isSystem());

    read.setFileName("summary");
    assertTrue(read.isFileNameModified());
    read.apply();
    assertFalse(read.isFileNameModified());
    assertEquals(Long.valueOf(2), WebFileDTO.get(request, file.getId()).getSeq());
    assertEquals("summary", WebFileDTO.get(request, file.getId()).getFileName());

    read.lock();
    read.unlock();
    // The static lock returns the locked object.
    assertEquals(file.getId(), WebFileDTO.lock(request, file.getId()).getId());
    WebFileDTO.unlock(request, file.getId());

    read.delete();
    try
    {
      WebFileDTO.get(request, file.getId());
      fail("deleted");
    }
    catch (RuntimeException e)
    {
      // no object has the id
    }
  }

  /**
   * The stored structs of a type come back in the query DTO of their type, as its DTO class.
   */
  @Test
  public void structQuery()
  {
    // "delete" is stored first with id 2 and "create" second with id 1. The ascending sort must
    // therefore put create first, against insertion order.
    for (String action : new String[] { "delete", "create" })
    {
      Transaction transaction = new Transaction();
      transaction.setValue(Transaction.ACTION, action);
      transaction.setValue(Transaction.TRANSACTIONID, action.equals("create") ? "1" : "2");
      transaction.apply();
    }

    TransactionQueryDTO query = (TransactionQueryDTO) request.getAllInstances(Transaction.CLASS, Transaction.TRANSACTIONID, true, 10, 1);
    assertSame(TransactionDTO.class, query.getResultSet().get(0).getClass());
    assertEquals("create", query.getResultSet().get(0).getValue(Transaction.ACTION));
    assertEquals("delete", query.getResultSet().get(1).getValue(Transaction.ACTION));
  }

  /**
   * A DTO made with its constructor holds the attributes of its type with their metadata and flags
   * before it is stored, a relationship DTO too; nothing is stored until apply().
   */
  @Test
  public void newDTOMetadata()
  {
    // Counted before and after the constructor to show that it stores nothing.
    int files = WebFileDTO.getAllInstances(request, null, null, null, null).getResultSet().size();
    WebFileDTO file = new WebFileDTO(request);
    assertEquals("fileName", file.getFileNameMd().getName());
    assertFalse(file.getFileNameMd().isSystem());
    assertTrue(file.getCreateDateMd().isSystem());
    assertTrue(file.isFileNameWritable());
    assertFalse(file.isCreateDateWritable());
    assertTrue(file.isNewInstance());
    assertEquals(files, WebFileDTO.getAllInstances(request, null, null, null, null).getResultSet().size());

    // Plain strings stand in for parent and child ids; this relationship is never applied.
    MetadataParameterDTO relationship = new MetadataParameterDTO(request, "parent", "child");
    assertTrue(relationship.getSeqMd().isSystem());
    assertFalse(relationship.isCreateDateWritable());
    assertEquals("parent", relationship.getParentId());

    file.setFileName("new");
    file.apply();
    assertFalse(file.isNewInstance());
    assertEquals("new", WebFileDTO.get(request, file.getId()).getFileName());
    file.delete();
  }

  /**
   * getAllInstances sorts by the attribute and cuts the page.
   */
  @Test
  public void allInstances()
  {
    file("b");
    file("a");
    file("c");

    // The other tests delete the WebFiles they store, so only a, b and c are here. Descending with
    // size 2: page 1 holds c and b, page 2 holds a.
    assertEquals(List.of("c", "b"), names(WebFileDTO.getAllInstances(request, "fileName", false, 2, 1)));
    assertEquals(List.of("a"), names(WebFileDTO.getAllInstances(request, "fileName", false, 2, 2)));
    assertEquals(List.of("a", "b", "c"), names(WebFileDTO.getAllInstances(request, "fileName", true, null, null)));
  }

  /**
   * Children of an actor (TypePermission): added, listed with their relationships, removed one by
   * one and all at once.
   */
  @Test
  public void children()
  {
    UsersDTO user = new UsersDTO(request);
    user.apply();
    MetaDataDTO webFile = MetaDataDTO.get(request, EntityDAO.definitionId(WebFileDTO.CLASS));
    MetaDataDTO users = MetaDataDTO.get(request, EntityDAO.definitionId(UsersDTO.CLASS));

    // Returns the TypePermission relationship, with the user as its parent.
    TypePermissionDTO permission = user.addMetadata(webFile);
    assertEquals(user.getId(), permission.getParentId());
    assertEquals(webFile.getId(), user.getAllMetadata().get(0).getId());
    assertEquals(permission.getId(), user.getAllMetadataRelationships().get(0).getId());

    // Removal takes the relationship, not the child.
    user.removeMetadata(permission);
    assertTrue(user.getAllMetadata().isEmpty());

    user.addMetadata(webFile);
    user.addMetadata(users);
    assertEquals(2, user.getAllMetadata().size());
    user.removeAllMetadata();
    assertTrue(user.getAllMetadataRelationships().isEmpty());
  }

  /**
   * A relationship query DTO holds the relationships whose parent (or child) is the id.
   */
  @Test
  public void relationshipQuery()
  {
    String parent = EntityDAO.definitionId(WebFileDTO.CLASS);
    MdParameterDTO child = new MdParameterDTO(request);
    // Stored through the request directly instead of apply().
    request.createBusiness(child);
    MetadataParameterDTO relationship = new MetadataParameterDTO(request, parent, child.getId());
    relationship.apply();

    assertEquals(relationship.getId(), MetadataParameterDTO.parentQuery(request, parent).getResultSet().get(0).getId());
    assertEquals(parent, MetadataParameterDTO.childQuery(request, child.getId()).getResultSet().get(0).getParent().getId());
    // The parent id is no child of any relationship here, so the child query is empty.
    assertTrue(MetadataParameterDTO.childQuery(request, parent).getResultSet().isEmpty());
  }

  /**
   * A reference with no id is null without asking the request (which fills the new DTO only).
   */
  @Test
  public void blankReference()
  {
    // Only fillNew, which the constructor needs, is forwarded. Any other call to the request fails
    // the test.
    ClientRequestIF none = (ClientRequestIF) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ClientRequestIF.class }, (p, m, a) ->
    {
      if (m.getName().equals("fillNew"))
      {
        return m.invoke(request, a);
      }

      throw new AssertionError("request called: " + m.getName());
    });
    WebFileDTO file = new WebFileDTO(none);
    // A blank id counts as no reference.
    file.setValue("owner", " ");

    assertNull(file.getOwner());
    assertNull(file.getCreatedBy());
    assertNull(file.getEntityDomain());
  }

  /**
   * A reference set to null is cleared, on the client and once applied.
   */
  @Test
  public void clearReference()
  {
    UsersDTO user = new UsersDTO(request);
    user.apply();
    VaultFileDTO file = new VaultFileDTO(request);
    file.setOwner(user);
    file.apply();

    // Null clears the reference; after apply the stored value is cleared too.
    file.setOwner(null);
    file.setEntityDomain(null);
    file.apply();
    assertNull(VaultFileDTO.get(request, file.getId()).getOwner());

    MetadataParameterDTO relationship = new MetadataParameterDTO(request, "parent", "child");
    // Not applied: the reference is cleared on the client only.
    relationship.setEntityDomain(null);
    assertNull(relationship.getEntityDomain());
  }

  /**
   * A method the type's class does not have fails with the DTO of ProgrammingErrorException; an
   * exception goes to the client with its type, localized and developer messages.
   */
  @Test
  public void exceptions()
  {
    try
    {
      // There is no target object and no such method on the class.
      request.invokeMethod(new MethodMetaData(WebFileDTO.CLASS, "missing", new String[] { "java.lang.String" }), null, new Object[] { "x" });
      fail("no such method");
    }
    catch (ProgrammingErrorExceptionDTO e)
    {
      // The DTO carries the server exception's class name as its type.
      assertEquals(ProgrammingErrorException.class.getName(), e.getType());
      assertTrue(e.getDeveloperMessage().contains("missing"));
    }

    AttributeIntegerParseException exception = new AttributeIntegerParseException("not an integer", "Size", "ten");
    // Picks the DTO class that matches the exception class. The localized message differs from the
    // developer message.
    MojoExceptionDTO dto = (MojoExceptionDTO) DTOFacade.exceptionDTO(exception);
    assertSame(AttributeIntegerParseExceptionDTO.class, dto.getClass());
    assertEquals(exception.getLocalizedMessage(), dto.getLocalizedMessage());
    assertNotEquals("not an integer", dto.getLocalizedMessage());
    assertEquals("not an integer", dto.getDeveloperMessage());
  }
}
