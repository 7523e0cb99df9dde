package com.cynenix.mojo.dataaccess.metadata;

import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.MdAttributeDAOIF;
import com.cynenix.mojo.dataaccess.MdClassDAOIF;
import com.cynenix.mojo.dataaccess.cache.DataNotFoundException;
import com.cynenix.mojo.dataaccess.database.Database;

/**
 * The definition of an attribute, of a kind that has no Java class of its own; it belongs to the
 * class in its definingMdClass.
 */
public class MdAttributeDAO extends MetaDataDAO implements MdAttributeDAOIF
{
  public MdAttributeDAO()
  {
  }

  public String definesAttribute()
  {
    return this.getValue("attributeName");
  }

  public String getAccessorName()
  {
    String accessor = this.getValue("accessor");

    // An empty accessor falls back to the attribute name. For example, accessor "" with
    // attributeName "age" gives "age".
    return accessor.isEmpty() ? this.definesAttribute() : accessor;
  }

  public String getDisplayLabel()
  {
    return this.getValue("displayLabel");
  }

  public String getDefaultValue()
  {
    return this.getValue("defaultValue");
  }

  public boolean isSystem()
  {
    // parseBoolean gives true only for "true", ignoring case. Anything else, null included, is
    // false.
    return Boolean.parseBoolean(this.getValue("system"));
  }

  public boolean isRequired()
  {
    return Boolean.parseBoolean(this.getValue("required"));
  }

  /**
   * The id of the defining class.
   */
  protected String definingId()
  {
    return this.getValue("definingMdClass");
  }

  public MdClassDAOIF definedByClass()
  {
    String id = this.definingId();

    // An empty id gives null. An id that names no object is left to EntityDAO.get; classKey and
    // beforeDelete catch DataNotFoundException around this call.
    return id.isEmpty() ? null : (MdClassDAOIF) EntityDAO.get(id);
  }

  /**
   * The defining class's type + "." + the attribute name, or null when the class is not found.
   */
  private String classKey()
  {
    try
    {
      MdClassDAOIF mdClass = this.definedByClass();

      // Example: class type a.b.Person with attribute name gives a.b.Person.name.
      return mdClass == null ? null : mdClass.definesType() + "." + this.definesAttribute();
    }
    catch (DataNotFoundException e)
    {
      return null;
    }
  }

  @Override
  protected String buildKey()
  {
    String key = this.classKey();

    return key == null ? super.buildKey() : key;
  }

  /**
   * An attribute of a system type has the fixed own id part of its key.
   */
  @Override
  protected String fixedKey()
  {
    String key = this.classKey();

    // Only keys under SYSTEM_PACKAGE are fixed. Every other attribute gets null here.
    return key != null && key.startsWith(SYSTEM_PACKAGE) ? key : null;
  }

  /**
   * On the first apply the attribute is tied to its defining class by a relationship.
   */
  @Override
  protected void afterApply(boolean first)
  {
    // An attribute with no defining class is not tied to any class.
    if (first && !this.definingId().isEmpty())
    {
      this.tie(this.definingId(), METADATA_PACKAGE + ".ClassAttributeConcrete");
    }
  }

  /**
   * Deleting an attribute removes its values from the objects of its class and subclasses.
   */
  @Override
  protected void beforeDelete()
  {
    try
    {
      MdClassDAOIF mdClass = this.definedByClass();

      if (mdClass != null)
      {
        for (String type : mdClass.getAllSubTypes())
        {
          // One delete runs per type, covering the class and all its subtypes, so no subclass
          // keeps values of the removed attribute.
          Database.execute("DELETE FROM entity_values WHERE attribute = ? AND id IN (SELECT id FROM entities WHERE type = ?)", this.definesAttribute(), type);
        }
      }
    }
    catch (DataNotFoundException e)
    {
      // The defining class is gone, and with it the objects that held values.
    }
  }
}
