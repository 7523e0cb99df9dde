package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;
import com.cynenix.mojo.dataaccess.io.XMLParseException;

import java.io.File;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Imports a data-definition document: the root handler hands each section (create, update,
 * delete, existing, permissions) to its handler. The document is validated against the schema
 * given, or else against the one it names in xsi:noNamespaceSchemaLocation.
 */
public class SAXImporter extends XMLHandler
{
  private SAXImporter(ImportManager manager) throws SAXException
  {
    super(manager);

    // This handler reads the root level. A section handler takes its place and hands back through
    // previousHandler when its section ends.
    reader.setContentHandler(this);
    reader.setErrorHandler(this);
  }

  @Override
  public void startElement(String namespaceURI, String localName, String fullName, Attributes attributes) throws SAXException
  {
    XMLHandler handler = HandlerFactory.rootHandler(localName, attributes, reader, this, manager);

    // When the factory gives no handler, this one keeps reading, so the next element again goes
    // through the factory.
    if (handler != null)
    {
      reader.setContentHandler(handler);
      reader.setErrorHandler(handler);
    }
  }

  public static void runImport(File file)
  {
    // With a null schema, the document is validated against the schema it names in
    // xsi:noNamespaceSchemaLocation.
    runImport(file, null);
  }

  public static void runImport(File file, String schemaLocation)
  {
    run(new ImportManager(file, schemaLocation));
  }

  /**
   * Imports a document given as text, validated against the schema at schemaLocation (a file path
   * or a classpath resource such as /datatype.xsd).
   */
  public static void runImportFromString(String xml, String schemaLocation)
  {
    run(new ImportManager(xml, schemaLocation));
  }

  private static void run(ImportManager manager)
  {
    try
    {
      new SAXImporter(manager).begin();
    }
    catch (SAXException e)
    {
      // SAX failures leave as the unchecked XMLParseException, so callers declare nothing.
      throw new XMLParseException(e);
    }
  }
}
