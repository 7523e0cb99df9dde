package com.cynenix.mojo.dataaccess;

import com.cynenix.mojo.ComponentIF;

import java.util.List;

/**
 * A stored object as read: its id, type and attribute values.
 */
public interface EntityDAOIF extends ComponentIF
{
  /**
   * The id EntityDAO.get(id) finds the object by; a relationship's parentId and childId values
   * hold such ids.
   */
  public String getId();

  public String getType();

  /**
   * The value of the attribute, or "" when it is not set. For a multi-valued enumeration
   * attribute, the first selected item.
   */
  public String getValue(String name);

  /**
   * Every value of the attribute (the selected items of a multi-valued enumeration attribute).
   */
  public List<String> getValues(String name);

  /**
   * The names of the attributes that have a value.
   */
  public List<String> getAttributeNames();

  /**
   * Together with the type, finds the object through EntityDAO.get(type, key).
   */
  public String getKey();

  public long getSequence();

  public boolean isNew();

  /**
   * The definition of this object's type.
   */
  public MdClassDAOIF getMdClassDAO();
}
