package com.cynenix.mojo.dataaccess.io;

import com.cynenix.mojo.dataaccess.BusinessDAO;
import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.metadata.MdTypeDAO;

import java.io.File;
import java.io.StringReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import javax.xml.XMLConstants;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * State of one import: the document and its schema, the section being read (create, update,
 * delete, existing, permissions), the mapping of the ids written in the document to the ids of
 * stored entities, the open searches, and the types whose import has ended.
 */
public class ImportManager
{
  /**
   * Sections nest, so states is a stack: pushed on entering a section, popped on leaving it.
   */
  private enum State
  {
    CREATE, UPDATE, DELETE, EXISTING, PERMISSIONS
  }

  /**
   * The Xerces property that names a schema for documents without a namespace.
   */
  private static final String       SCHEMA_PROPERTY = "http://apache.org/xml/properties/schema/external-noNamespaceSchemaLocation";

  private final File                file;

  private final String              xml;

  private final String              schemaLocation;

  /**
   * push and peek work at the head, which is the innermost section; peekLast reads the outermost
   * one.
   */
  private final LinkedList<State>   states          = new LinkedList<State>();

  /**
   * Maps a document id to a stored id; adding an xmlId again replaces its earlier stored id.
   */
  private final Map<String, String> mapping         = new HashMap<String, String>();

  /**
   * The values being searched for, innermost first. Every addSearchId needs a matching
   * removeSearchId.
   */
  private final LinkedList<String>  searchIds       = new LinkedList<String>();

  private final Set<String>         imported        = new HashSet<String>();

  /**
   * @param schemaLocation
   *          the schema to validate against, or null for the one the document names
   */
  public ImportManager(File file, String schemaLocation)
  {
    this.file = file;
    this.xml = null;
    this.schemaLocation = resolve(schemaLocation);
  }

  public ImportManager(String xml, String schemaLocation)
  {
    this.file = null;
    this.xml = xml;
    this.schemaLocation = resolve(schemaLocation);
  }

  /**
   * A file path that exists, else a classpath resource, else the location as given.
   */
  private static String resolve(String location)
  {
    if (location == null)
    {
      return null;
    }

    // A path on disk wins over a classpath resource of the same name.
    if (new File(location).exists())
    {
      return new File(location).toURI().toString();
    }

    // Class.getResource with a leading / searches from the classpath root, not from this class's
    // package; e.g. "datatype.xsd" is looked up as "/datatype.xsd".
    java.net.URL url = ImportManager.class.getResource(location.startsWith("/") ? location : "/" + location);

    // A location that resolves to nothing is passed on as given, and the parser resolves it.
    return url != null ? url.toString() : location;
  }

  public String getSchemaLocation()
  {
    return schemaLocation;
  }

  public InputSource getSource()
  {
    if (file != null)
    {
      // Reading through the file's URI lets relative references in the document resolve against
      // the file.
      return new InputSource(file.toURI().toString());
    }

    return new InputSource(new StringReader(xml));
  }

  /**
   * A namespace aware reader that validates against the schema.
   */
  public XMLReader createReader() throws SAXException
  {
    try
    {
      SAXParserFactory factory = SAXParserFactory.newInstance();
      factory.setNamespaceAware(true);
      factory.setValidating(true);

      SAXParser parser = factory.newSAXParser();
      // Together with setValidating(true), this makes the parser validate against XML Schema
      // instead of a DTD.
      parser.setProperty("http://java.sun.com/xml/jaxp/properties/schemaLanguage", XMLConstants.W3C_XML_SCHEMA_NS_URI);

      XMLReader reader = parser.getXMLReader();

      // Without a location, the schema the document itself names is used.
      if (schemaLocation != null)
      {
        reader.setProperty(SCHEMA_PROPERTY, schemaLocation);
      }

      return reader;
    }
    catch (ParserConfigurationException e)
    {
      throw new SAXException(e);
    }
  }

  public void enterCreateState()
  {
    states.push(State.CREATE);
  }

  public void enterUpdateState()
  {
    states.push(State.UPDATE);
  }

  public void enterDeleteState()
  {
    states.push(State.DELETE);
  }

  public void enterExistingState()
  {
    states.push(State.EXISTING);
  }

  public void enterPermissionsState()
  {
    states.push(State.PERMISSIONS);
  }

  /**
   * Ends the innermost state; an empty stack is left as it is.
   */
  public void leavingCurrentState()
  {
    // Extra leave calls are ignored rather than throwing.
    if (!states.isEmpty())
    {
      states.pop();
    }
  }

  public void addMapping(String xmlId, String dataId)
  {
    mapping.put(xmlId, dataId);
  }

  public boolean containsKey(String xmlId)
  {
    return mapping.containsKey(xmlId);
  }

  public String getMapping(String xmlId)
  {
    return mapping.get(xmlId);
  }

  /**
   * A search for a value that is still being searched for is a circular reference.
   */
  public void validateSearch(String value)
  {
    // e.g. searching A, whose definition searches B, which searches A again, fails here instead of
    // recursing without end.
    if (searchIds.contains(value))
    {
      throw new XMLException("Circular reference to [" + value + "]");
    }
  }

  public void addSearchId(String value)
  {
    searchIds.push(value);
  }

  public void removeSearchId()
  {
    // LinkedList.pop throws NoSuchElementException when no search is open.
    searchIds.pop();
  }

  /**
   * The stored definition of the named type, or a new entity of the metadata type when there is
   * none; in update state the type must be stored.
   */
  public EntityDAO getEntityDAO(String type, String name)
  {
    // A stored type is returned in any state, so a create section reuses an existing definition.
    if (MdTypeDAO.isDefined(name))
    {
      return MdTypeDAO.getMdTypeDAO(name).getBusinessDAO();
    }

    // peek gives the innermost section, or null when none is open; with null, a new entity is
    // created.
    if (states.peek() == State.UPDATE)
    {
      throw new XMLException("Cannot update [" + name + "]: it is not defined");
    }

    return BusinessDAO.newInstance(type);
  }

  /**
   * True in a create section once the import of the type has ended in this document, so that a
   * definition read again (after a search imported it first) is not applied twice; an update
   * section applies its changes to a type the document created.
   */
  public boolean isCreated(String type)
  {
    // peekLast gives the outermost, first-entered section, or null when none is open, which makes
    // this false.
    return states.peekLast() == State.CREATE && imported.contains(type);
  }

  public void endImport(String type)
  {
    imported.add(type);
  }

  /**
   * Copies the value of an XML attribute, when present, into the attribute of the entity.
   */
  public static void setValue(EntityDAO entity, String attributeName, Attributes attributes, String xmlName)
  {
    String value = attributes.getValue(xmlName);

    // An absent XML attribute leaves the entity's value unchanged; an attribute present but empty
    // overwrites it.
    if (value != null)
    {
      entity.setValue(attributeName, value);
    }
  }

  /**
   * Localized values are stored as one value, the text of the document.
   */
  public static void setLocalizedValue(EntityDAO entity, String attributeName, Attributes attributes, String xmlName)
  {
    setValue(entity, attributeName, attributes, xmlName);
  }
}
