package com.cynenix.mojo.dataaccess.attributes.entity;

import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.StructDAO;

/**
 * A struct attribute: its value is the id of a StructDAO saved with the object.
 */
public class AttributeStruct extends Attribute
{
  public AttributeStruct(EntityDAO entity, String name)
  {
    super(entity, name);
  }

  public StructDAO getStructDAO()
  {
    return this.entity.getStructDAO(this.name);
  }

  /**
   * Adds a selected item to a multi-valued enumeration attribute of the struct.
   */
  public void addItem(String name, String itemId)
  {
    // The parameter name is an attribute of the struct and shadows the field that names this
    // attribute.
    this.getStructDAO().addItem(name, itemId);
  }
}
