/*
 * For a selector element inside an entity, each item value that the SelectorHandler base passes to
 * addItem is added to the entity attribute named by the element's attribute value.
 */
package com.cynenix.mojo.dataaccess.io.instance;

import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.io.ImportManager;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class EntitySelectorHandler extends SelectorHandler
{
  private EntityDAO entityDAO;

  private String    attributeName;

  public EntitySelectorHandler(XMLReader reader, EntityHandler previousHandler, ImportManager manager, EntityDAO entityDAO, Attributes attributes) throws SAXException
  {
    super(reader, previousHandler, manager);

    this.entityDAO = entityDAO;
    // The name is read once, from the selector element's own attributes, and used for every item.
    this.attributeName = attributes.getValue("attribute");
  }

  @Override
  protected void addItem(String value)
  {
    entityDAO.addItem(attributeName, value);
  }
}
