/*
 * SAX handler for one struct attribute element of an imported entity, which takes over the reader
 * when the element starts and gives it back when the element ends. Each valueAttribute child
 * stores a name/value pair in the current entity, keyed by this struct's name. A
 * selectionAttribute child goes to a SelectorHandler. A nested structAttribute starts another
 * handler of this class with the same entity. Because each nested handler consumes its own closing
 * tag, the structAttribute end that reaches this handler is its own.
 */
package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.dataaccess.ElementDAO;
import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class StructAttributeHandler extends XMLHandler
{
  /**
   * Entity that receives the imported struct values; nested handlers are given the same instance.
   */
  private EntityDAO current;

  /**
   * Name of the struct, read once from the element's attributes; it is null if the attribute is
   * absent.
   */
  private String structName;

  /**
   * @param attributes
   *          Attributes of the struct attribute element; supplies its name.
   * @param reader
   * @param previousHandler
   * @param manager
   * @param current
   *          The value of the current object retrieved up the inheritance
   *          heirarchy.
   * @throws SAXException
   */
  public StructAttributeHandler(Attributes attributes, XMLReader reader, XMLHandler previousHandler, ImportManager manager, EntityDAO current) throws SAXException
  {
    super(reader, previousHandler, manager);
    this.current = current;
    this.structName = attributes.getValue("name");
  }

  @Override
  public void startElement(String namespaceURI, String localName, String fullName, Attributes attributes) throws SAXException
  {
    if (localName.equals("valueAttribute"))
    {
      this.importInstanceValue(attributes);
    }
    else if (localName.equals("selectionAttribute"))
    {
      // The cast throws ClassCastException unless the current entity is an ElementDAO.
      SelectorHandler sHandler = new SelectorHandler(attributes, this.reader, this, this.manager, (ElementDAO) this.current, this.structName);

      this.reader.setContentHandler(sHandler);
      this.reader.setErrorHandler(sHandler);
    }
    else if (localName.equals("structAttribute"))
    {
      // The child reads its own name attribute, so its values are stored under the nested struct's
      // name, not this one's.
      StructAttributeHandler cHandler = new StructAttributeHandler(attributes, this.reader, this, this.manager, current);

      this.reader.setContentHandler(cHandler);
      this.reader.setErrorHandler(cHandler);
    }
  }

  private void importInstanceValue(Attributes attributes)
  {
    String name = attributes.getValue("name");
    String value = attributes.getValue("value");

    // A missing name or value attribute is passed on as null.
    current.setStructValue(this.structName, name, value);
  }

  @Override
  public void endElement(String namespaceURI, String localName, String fullName) throws SAXException
  {
    // Other closing tags, such as valueAttribute, are ignored and the reader stays with this
    // handler.
    if(localName.equals("structAttribute")){
      /*
       * Leaving the struct attribute: hand control back to the previous handler
       */
      this.reader.setContentHandler(previousHandler);
      this.reader.setErrorHandler(previousHandler);
    }
  }
}
