/*
 * Writes the collected text of a value element into one field of a struct. The field name is read
 * from the element's attribute attribute when the handler is built, while the field itself is
 * looked up only once the text is complete.
 */
package com.cynenix.mojo.dataaccess.io.instance;

import com.cynenix.mojo.dataaccess.StructDAO;
import com.cynenix.mojo.dataaccess.attributes.entity.Attribute;
import com.cynenix.mojo.dataaccess.attributes.entity.AttributeStruct;
import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Imports the text of a value element into the named field of a struct.
 * 
 * <struct attribute="structName">
 *   <value attribute="attributeName">New Value</value>
 * </struct>
 */
public class StructValueHandler extends ValueHandler
{
  private String          attributeName;
  private AttributeStruct struct;

  public StructValueHandler(XMLReader reader, XMLHandler previousHandler, ImportManager manager, AttributeStruct struct, Attributes attributes) throws SAXException
  {
    super(reader, previousHandler, manager);

    attributeName = attributes.getValue("attribute");
    this.struct = struct;
  }

  @Override
  protected void setValue(String value)
  {
    StructDAO structDAO = struct.getStructDAO();
    Attribute attribute = structDAO.getAttribute(attributeName);

    // The text arrives already trimmed by ValueHandler, so a value element holding "  New Value  "
    // imports New Value; how the string is converted is left to the attribute's importValue.
    attribute.importValue(value);
  }
}
