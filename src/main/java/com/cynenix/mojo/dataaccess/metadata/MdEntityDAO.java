/*
 * Looks up stored-class definitions by type name through MdTypeDAO.lookup and lists the root ones
 * by querying the entities and entity_values tables directly, loading each matching id through
 * EntityDAO.get.
 */
package com.cynenix.mojo.dataaccess.metadata;

import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.EntityDAOIF;
import com.cynenix.mojo.dataaccess.MdEntityDAOIF;
import com.cynenix.mojo.dataaccess.database.Database;

import java.util.ArrayList;
import java.util.List;

/**
 * The definition of a stored class; a root one gets the system attributes.
 */
public class MdEntityDAO extends MdClassDAO implements MdEntityDAOIF
{
  public MdEntityDAO()
  {
  }

  public static MdEntityDAOIF getMdEntityDAO(String type)
  {
    return lookup(type, MdEntityDAOIF.class);
  }

  /**
   * The definitions of the stored classes that have no super class.
   */
  public static List<MdEntityDAOIF> getRootEntities()
  {
    List<MdEntityDAOIF> list = new ArrayList<MdEntityDAOIF>();
    // The three placeholders bind, in order, "typeName", the metadata package pattern and
    // "superMd%": a row must be in that package, hold a type name and hold no attribute whose name
    // starts with superMd.
    String sql = "SELECT e.id FROM entities e JOIN entity_values n ON n.id = e.id AND n.attribute = ? WHERE e.type LIKE ? "
        + "AND NOT EXISTS (SELECT s.id FROM entity_values s WHERE s.id = e.id AND s.attribute LIKE ?)";

    for (String id : Database.column(sql, "typeName", METADATA_PACKAGE + ".%", "superMd%"))
    {
      EntityDAOIF entity = EntityDAO.get(id);

      if (entity instanceof MdEntityDAOIF)
      {
        list.add((MdEntityDAOIF) entity);
      }
    }

    return list;
  }

  @Override
  protected boolean hasSystemAttributes()
  {
    // Relationship and struct definitions inherit this override, so they also report system
    // attributes.
    return true;
  }
}
