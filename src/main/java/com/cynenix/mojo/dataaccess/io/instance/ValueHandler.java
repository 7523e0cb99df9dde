/*
 * Gathers the character data of one element. On the first end tag it receives, it passes the
 * trimmed text to the subclass's setValue and then hands the reader back to the previous handler.
 */
package com.cynenix.mojo.dataaccess.io.instance;

import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Places the trimmed text of the element into a given attribute.
 * 
 * <element>Value</element> 
 */
public abstract class ValueHandler extends XMLHandler
{
  private StringBuffer buffer;
  
  public ValueHandler(XMLReader reader, XMLHandler previousHandler, ImportManager manager) throws SAXException
  {
    super(reader, previousHandler, manager);
    
    this.buffer = new StringBuffer();
  }
  
  @Override
  public void endElement(String uri, String localName, String qName) throws SAXException
  {
    // Trimming drops surrounding spaces and newlines, so "  Value\n" becomes Value, and an element
    // with no text yields an empty string.
    String attributeValue = buffer.toString().trim();
    
    this.setValue(attributeValue);
    
    reader.setContentHandler(previousHandler);
    reader.setErrorHandler(previousHandler);
  }

  @Override
  public void characters(char[] ch, int start, int length) throws SAXException
  {
    // SAX may split one text node over several characters calls, so each chunk is appended to the
    // same buffer.
    this.buffer.append(new String(ch, start, length));
  }
  
  protected abstract void setValue(String value);

}
