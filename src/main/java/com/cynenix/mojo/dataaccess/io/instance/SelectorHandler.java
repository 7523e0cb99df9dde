/*
 * Base for handlers of a selection element: each nested value element's value attribute goes to
 * the subclass through addItem. The closing selection tag gives the reader's content and error
 * handling back to the handler that was active before; value end tags are ignored.
 */
package com.cynenix.mojo.dataaccess.io.instance;

import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * <selection attribute="dimension"> 
 *   <value value="World"/> 
 *   <value value="USA"/> 
 * </selection> 
 */
public abstract class SelectorHandler extends XMLHandler
{
  public SelectorHandler(XMLReader reader, XMLHandler previousHandler, ImportManager manager) throws SAXException
  {
    super(reader, previousHandler, manager);
  }
  
  @Override
  public void startElement(String namespaceURI, String localName, String fullName, Attributes attributes) throws SAXException
  {
    if(localName.equals("value"))
    {
      // A value element without a value attribute yields null from the SAX attribute list, and
      // that null is passed on to addItem unchanged.
      String value = attributes.getValue("value");
      
      this.addItem(value);      
    }
  }
  
  protected abstract void addItem(String value);

  @Override
  public void endElement(String namespaceURI, String localName, String fullName) throws SAXException
  {
    if(localName.equals("selection"))
    {
      reader.setContentHandler(previousHandler);
      reader.setErrorHandler(previousHandler);      
    }
  }
}
