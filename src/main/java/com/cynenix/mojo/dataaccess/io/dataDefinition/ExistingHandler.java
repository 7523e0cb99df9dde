package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class ExistingHandler extends XMLHandler
{
  /**
   * ContentHandler used for processing existing (already exists) entities
   * 
   * @param reader
   *            The XML reader used by the parent
   * @param previousHandler
   *            The previous XMLHandler
   * @param manager
   *            The currently used ImportManager
   **/
  public ExistingHandler(XMLReader reader, XMLHandler previousHandler, ImportManager manager)
  {
    super(reader, previousHandler, manager);
    // Every state entered here is left again when the "existing" element closes.
    this.manager.enterExistingState();
  }

  @Override
  public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException
  {
    XMLHandler handler = HandlerFactory.existingHandler(localName, attributes, this.reader, this, this.manager);

    // Children with no matching handler are ignored, and this handler keeps receiving events.
    if (handler != null)
    {
      this.reader.setContentHandler(handler);
      this.reader.setErrorHandler(handler);
    }
  }

  @Override
  public void endElement(String uri, String localName, String name) throws SAXException
  {
    if (localName.equals("existing"))
    {
      // The state is left before handing back, so the parent handler continues in its own state.
      this.manager.leavingCurrentState();
      this.reader.setContentHandler(previousHandler);
      this.reader.setErrorHandler(previousHandler);
    }
  }
}
