package com.cynenix.mojo.dataaccess.io.instance;

import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.attributes.entity.AttributeStruct;
import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;
import com.cynenix.mojo.dataaccess.io.XMLParseException;

import java.io.File;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Reads a file written by XMLExporter: each object element goes to an InstanceHandler and each
 * relationship element to a RelationshipHandler, sharing the manager that SearchHandler uses.
 */
public class InstanceImporter extends XMLHandler
{
  private InstanceImporter(ImportManager manager) throws SAXException
  {
    super(manager);

    reader.setContentHandler(this);
    reader.setErrorHandler(this);
    // The manager's schema is set as the schema for elements in no namespace, and validation uses
    // it.
    reader.setProperty("http://apache.org/xml/properties/schema/external-noNamespaceSchemaLocation", manager.getSchemaLocation());
  }

  @Override
  public void startElement(String namespaceURI, String localName, String qName, Attributes attributes) throws SAXException
  {
    EntityHandler handler = null;

    if (localName.equals("object"))
    {
      handler = new InstanceHandler(reader, this, manager, attributes);
    }
    else if (localName.equals("relationship"))
    {
      handler = new RelationshipHandler(reader, this, manager, attributes);
    }

    // Elements other than object and relationship keep this handler in place.
    if (handler != null)
    {
      // The stored copy is read from the file emptied, so that when the file's copy wins it holds
      // just the file's values.
      if (!handler.isNew)
      {
        empty(handler.entityDAO);
      }

      reader.setContentHandler(handler);
      reader.setErrorHandler(handler);
    }
  }

  /**
   * Drops the values of an object but for the ends of a relationship; a struct keeps its id and
   * drops its own values.
   */
  private static void empty(EntityDAO entity)
  {
    for (String name : entity.getAttributeNames())
    {
      if (entity.getAttribute(name) instanceof AttributeStruct)
      {
        empty(entity.getStructDAO(name));
      }
      else if (!name.equals("parentId") && !name.equals("childId"))
      {
        entity.setValue(name, null);
      }
    }
  }

  /**
   * Imports the instances of the given file, validated against the given schema.
   */
  public static void importFile(String file, String schemaLocation)
  {
    try
    {
      // The file path is wrapped in a File for the manager. Any SAX failure is rethrown unchecked.
      new InstanceImporter(new ImportManager(new File(file), schemaLocation)).begin();
    }
    catch (SAXException e)
    {
      throw new XMLParseException(e);
    }
  }
}
