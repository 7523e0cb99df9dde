/*
 * Imports one struct attribute of an entity by delegation. The struct is looked up by the name in
 * the element's attribute attribute. Each value or selection child is then parsed by a handler
 * built for that struct, which returns control here on its own closing tag; the struct's end tag
 * then restores the previous handler.
 */
package com.cynenix.mojo.dataaccess.io.instance;

import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.attributes.entity.AttributeStruct;
import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class StructHandler extends XMLHandler
{
  private AttributeStruct struct;
  
  public StructHandler(XMLReader reader, XMLHandler previousHandler, ImportManager manager, EntityDAO current, Attributes attributes) throws SAXException
  {
    super(reader, previousHandler, manager);
    
    String structName = attributes.getValue("attribute");
    // If the attribute under that name is not an AttributeStruct, this cast throws
    // ClassCastException inside the constructor.
    struct = (AttributeStruct) (current.getAttributeIF(structName));
  }
  
  @Override
  public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
  {
    if(localName.equals("value"))
    {
      // The child's own attributes go to the new handler, which reads its field name from them;
      // passing this as its previous handler is what brings control back here.
      ValueHandler handler = new StructValueHandler(reader, this, manager, struct, attributes);
      reader.setContentHandler(handler);
      reader.setErrorHandler(handler);
    }
    else if(localName.equals("selection"))
    {
      SelectorHandler handler = new StructSelectorHandler(reader, this, manager, struct, attributes);
      reader.setContentHandler(handler);
      reader.setErrorHandler(handler);
    }
  }

  @Override
  public void endElement(String uri, String localName, String qName) throws SAXException
  {
    // Child elements are consumed by their own handlers, so any end tag seen here closes the struct
    reader.setContentHandler(previousHandler);
    reader.setErrorHandler(previousHandler);
  }
}
