/*
 * SAX handler for an update element, which puts the import manager into its update state while the
 * element's children are read. Each child is handed to whatever handler HandlerFactory returns for
 * it. When the update element closes, the state is left and the reader goes back to the previous
 * handler, so every enter is paired with a leave.
 */
package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Handler used for processing xml update elements.
 */
public class UpdateHandler extends XMLHandler
{
  /**
   * Creates the handler and puts the manager into the update state.
   *
   * @param reader
   * @param previousHandler
   * @param manager
   */
  public UpdateHandler(XMLReader reader, XMLHandler previousHandler, ImportManager manager)
  {
    super(reader, previousHandler, manager);
    // The state is entered in the constructor, before any child element is processed.
    manager.enterUpdateState();
  }

  @Override
  public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException
  {
    XMLHandler handler = HandlerFactory.updateHandler(localName, attributes, this.reader, this, this.manager);
    // A null result means the child is skipped and its events keep coming to this handler.
    if(handler != null){
      this.reader.setContentHandler(handler);
      this.reader.setErrorHandler(handler);
    }
  }

  @Override
  public void endElement(String uri, String localName, String name) throws SAXException
  {
    // Only the closing update tag ends the state; other closing tags are ignored.
    if(localName.equals("update")){
      this.manager.leavingCurrentState();
      this.reader.setContentHandler(this.previousHandler);
      this.reader.setErrorHandler(this.previousHandler);
    }
  }

}
