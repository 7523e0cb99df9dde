/*
 * Handles a delete section. The constructor enters delete state. Each element inside goes to the
 * handler that HandlerFactory.deleteHandler returns, which takes over the reader. The delete end
 * tag leaves the state and returns the reader to the previous handler.
 */
package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Reads a delete section: each element names a type or an entity to delete.
 */
public class DeleteHandler extends XMLHandler
{
  public DeleteHandler(XMLReader reader, XMLHandler previousHandler, ImportManager manager)
  {
    super(reader, previousHandler, manager);
    // Entered when the delete start tag is read, so every deletion in the section runs in delete
    // state.
    manager.enterDeleteState();
  }

  @Override
  public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException
  {
    XMLHandler handler = HandlerFactory.deleteHandler(localName, attributes, this.reader, this, this.manager);

    // A null handler leaves this handler in charge, so that element is skipped.
    if (handler != null)
    {
      this.reader.setContentHandler(handler);
      this.reader.setErrorHandler(handler);
    }
  }

  @Override
  public void endElement(String uri, String localName, String name) throws SAXException
  {
    if (localName.equals("delete"))
    {
      // The state is left before control goes back, so the outer handler runs outside delete
      // state.
      this.manager.leavingCurrentState();
      this.reader.setContentHandler(this.previousHandler);
      this.reader.setErrorHandler(this.previousHandler);
    }
  }
}
