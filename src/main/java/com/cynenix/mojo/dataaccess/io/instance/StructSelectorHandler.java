/*
 * Fills a struct from a selection element: every listed value is added as an item under the field
 * named by the selection's attribute attribute.
 */
package com.cynenix.mojo.dataaccess.io.instance;

import com.cynenix.mojo.dataaccess.attributes.entity.AttributeStruct;
import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class StructSelectorHandler extends SelectorHandler
{
  private AttributeStruct struct    = null;

  private String          attributeName;

  public StructSelectorHandler(XMLReader reader, XMLHandler previousHandler, ImportManager manager, AttributeStruct struct, Attributes attributes) throws SAXException
  {
    super(reader, previousHandler, manager);

    this.struct = struct;
    this.attributeName = attributes.getValue("attribute");
  }

  @Override
  protected void addItem(String value)
  {
    // For a selection with attribute dimension and values World and USA, this runs twice:
    // addItem(dimension, World), then addItem(dimension, USA).
    struct.addItem(attributeName, value);
  }
}
