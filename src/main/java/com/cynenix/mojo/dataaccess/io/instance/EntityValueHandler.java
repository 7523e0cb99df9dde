package com.cynenix.mojo.dataaccess.io.instance;

import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.attributes.entity.Attribute;
import com.cynenix.mojo.dataaccess.io.ImportManager;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Imports the text of a value element into the named attribute of an entity.
 * 
 * <object type="..." id="...">
 *   <value attribute="attributeName">New Value</value>
 * </object>
 */
public class EntityValueHandler extends ValueHandler
{
  private String    attributeName;

  private EntityDAO entityDAO;

  public EntityValueHandler(XMLReader reader, EntityHandler previousHandler, ImportManager manager, EntityDAO entityDAO, Attributes attributes) throws SAXException
  {
    super(reader, previousHandler, manager);

    this.attributeName = attributes.getValue("attribute");
    this.entityDAO = entityDAO;
  }

  @Override
  protected void setValue(String value)
  {
    // The text goes through the attribute's importValue rather than through a plain setValue on
    // the entity.
    Attribute attribute = entityDAO.getAttribute(attributeName);

    attribute.importValue(value);
  }
}
