package com.cynenix.mojo.dataaccess.io.instance;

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
    reader.setProperty("http://apache.org/xml/properties/schema/external-noNamespaceSchemaLocation", manager.getSchemaLocation());
  }

  @Override
  public void startElement(String namespaceURI, String localName, String qName, Attributes attributes) throws SAXException
  {
    XMLHandler handler = null;

    if (localName.equals("object"))
    {
      handler = new InstanceHandler(reader, this, manager, attributes);
    }
    else if (localName.equals("relationship"))
    {
      handler = new RelationshipHandler(reader, this, manager, attributes);
    }

    if (handler != null)
    {
      reader.setContentHandler(handler);
      reader.setErrorHandler(handler);
    }
  }

  /**
   * Imports the instances of the given file, validated against the given schema.
   */
  public static void importFile(String file, String schemaLocation)
  {
    try
    {
      new InstanceImporter(new ImportManager(new File(file), schemaLocation)).begin();
    }
    catch (SAXException e)
    {
      throw new XMLParseException(e);
    }
  }
}
