package com.cynenix.mojo.dataaccess.io;

import java.io.IOException;

import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Base of the import handlers. A handler takes over the reader's content and error events for the
 * element it was created for and gives them back to previousHandler when that element ends.
 */
public class XMLHandler extends DefaultHandler
{
  protected XMLReader     reader;

  protected XMLHandler    previousHandler;

  protected ImportManager manager;

  public XMLHandler(XMLReader reader, XMLHandler previousHandler, ImportManager manager)
  {
    // The reader is shared by the chain of handlers. Each handler swaps itself in and out of it.
    this.reader = reader;
    // The handler is handed back to the reader when this handler's element ends.
    this.previousHandler = previousHandler;
    this.manager = manager;
  }

  /**
   * A handler with a reader of its own over the manager's document, read by begin().
   */
  public XMLHandler(ImportManager manager) throws SAXException
  {
    this(manager.createReader(), null, manager);
  }

  /**
   * Reads the manager's document from the start with this handler's reader.
   */
  public void begin() throws SAXException
  {
    try
    {
      // A SAX failure passes through unchanged. Only an IOException is wrapped.
      reader.parse(manager.getSource());
    }
    catch (IOException e)
    {
      throw new XMLException(e);
    }
  }

  @Override
  public void error(SAXParseException e) throws SAXException
  {
    // DefaultHandler ignores recoverable errors. Throwing them makes a validation error stop the
    // import.
    throw e;
  }
}
