/*
 * Handles a create section of a definition document. The constructor switches the manager into
 * create state. Each element start inside the section is handed to the handler that
 * HandlerFactory.createHandler picks, which takes over the reader until it gives control back. The
 * create end tag leaves the state and returns the reader to the previous handler.
 */
package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Reads a create section: each definition in it is handed to its handler in create state.
 */
public class CreateHandler extends XMLHandler
{
  public CreateHandler(XMLReader reader, XMLHandler previousHandler, ImportManager manager)
  {
    super(reader, previousHandler, manager);
    // Entered at construction, which happens at the create start tag, so the state covers the
    // whole section.
    manager.enterCreateState();
  }

  @Override
  public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException
  {
    XMLHandler handler = HandlerFactory.createHandler(localName, attributes, this.reader, this, this.manager);

    // With no handler for the element, this handler stays active and the element is skipped.
    if (handler != null)
    {
      this.reader.setContentHandler(handler);
      this.reader.setErrorHandler(handler);
    }
  }

  @Override
  public void endElement(String uri, String localName, String name) throws SAXException
  {
    if (localName.equals("create"))
    {
      // The state is left before the reader is handed back, so the outer handler no longer sees
      // create state.
      this.manager.leavingCurrentState();
      this.reader.setContentHandler(this.previousHandler);
      this.reader.setErrorHandler(this.previousHandler);
    }
  }
}
