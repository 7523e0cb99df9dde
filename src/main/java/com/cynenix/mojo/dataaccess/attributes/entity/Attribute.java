package com.cynenix.mojo.dataaccess.attributes.entity;

import com.cynenix.mojo.dataaccess.EntityDAO;

/**
 * One attribute of an object; reads and writes go to the object's values.
 */
public class Attribute
{
  /**
   * Reads and writes go straight to this object's values; nothing is cached here.
   */
  protected final EntityDAO entity;

  protected final String    name;

  public Attribute(EntityDAO entity, String name)
  {
    this.entity = entity;
    this.name = name;
  }

  public String getName()
  {
    return this.name;
  }

  public String getValue()
  {
    return this.entity.getValue(this.name);
  }

  public void setValue(String value)
  {
    this.entity.setValue(this.name, value);
  }

  /**
   * Sets a value read from an import file.
   */
  public void importValue(String value)
  {
    // The same as setValue here; a subclass may override it to treat imported text differently.
    this.entity.setValue(this.name, value);
  }
}
