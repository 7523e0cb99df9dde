/*
 * Reads the permissions section of an import by taking over the reader's events until the closing
 * permissions tag. The constructor puts the manager into the permissions state. Each child element
 * is handed to the handler HandlerFactory chooses. The closing tag leaves that state and gives
 * control back to the handler that was active before.
 */
package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Reads a permissions section: user, role and method grants.
 */
public class PermissionsHandler extends XMLHandler
{
  public PermissionsHandler(XMLReader reader, XMLHandler previousHandler, ImportManager manager)
  {
    super(reader, previousHandler, manager);
    // Entered on construction so that the state is active for every child element;
    // leavingCurrentState at the closing tag undoes it.
    manager.enterPermissionsState();
  }

  @Override
  public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException
  {
    XMLHandler handler = HandlerFactory.permissionsHandler(localName, attributes, this.reader, this, this.manager);

    // A null handler means the factory has nothing for this element, and this handler keeps
    // receiving events.
    if (handler != null)
    {
      this.reader.setContentHandler(handler);
      this.reader.setErrorHandler(handler);
    }
  }

  @Override
  public void endElement(String uri, String localName, String name) throws SAXException
  {
    // Closing tags other than permissions are ignored here.
    if (localName.equals("permissions"))
    {
      this.manager.leavingCurrentState();
      this.reader.setContentHandler(this.previousHandler);
      this.reader.setErrorHandler(this.previousHandler);
    }
  }
}
