package com.cynenix.mojo.dataaccess;

import com.cynenix.mojo.dataaccess.cache.DataNotFoundException;
import com.cynenix.mojo.dataaccess.metadata.MdRelationshipDAO;

/**
 * A stored relationship: an object whose values parentId and childId name its two ends.
 */
public class RelationshipDAO extends ElementDAO implements RelationshipDAOIF
{
  public RelationshipDAO()
  {
  }

  /**
   * A new relationship of the type between the two objects, its attributes at their defaults.
   */
  public static RelationshipDAO newInstance(String parentId, String childId, String type)
  {
    // For a type that is not a relationship type this cast throws ClassCastException.
    RelationshipDAO relationship = (RelationshipDAO) EntityDAO.newInstance(type, true);
    relationship.setValue("parentId", parentId);
    relationship.setValue("childId", childId);

    return relationship;
  }

  /**
   * @throws DataNotFoundException
   *           when no relationship has the id
   */
  public static RelationshipDAOIF get(String id)
  {
    EntityDAOIF entity = EntityDAO.get(id);

    // An object that exists but is not a relationship is reported as not found, the same as a
    // missing one.
    if (! ( entity instanceof RelationshipDAOIF ))
    {
      throw new DataNotFoundException("No relationship has the id [" + id + "]");
    }

    return (RelationshipDAOIF) entity;
  }

  /**
   * The relationship of the type with the key, or null.
   */
  public static RelationshipDAOIF get(String type, String key)
  {
    EntityDAOIF entity = EntityDAO.get(type, key);

    // Unlike get(id), a mismatch gives null here, not an exception.
    return entity instanceof RelationshipDAOIF ? (RelationshipDAOIF) entity : null;
  }

  public RelationshipDAO getRelationshipDAO()
  {
    return (RelationshipDAO) this.copy();
  }

  public MdRelationshipDAOIF getMdRelationshipDAO()
  {
    // Looks the definition up by type name on every call.
    return MdRelationshipDAO.getMdRelationshipDAO(this.getType());
  }

  public String getParentId()
  {
    return this.getValue("parentId");
  }

  public String getChildId()
  {
    return this.getValue("childId");
  }
}
