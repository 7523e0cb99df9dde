package com.cynenix.mojo.business.rbac;

import com.cynenix.mojo.dataaccess.BusinessDAO;
import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.RelationshipDAO;

import java.util.List;

/**
 * Look-ups of stored actors and of the relationships between actors and metadata.
 */
final class Actors
{
  private Actors()
  {
  }

  /**
   * The stored object of the type with the value, to change, or null.
   */
  static BusinessDAO find(String type, String attribute, String value)
  {
    // find orders by id, so with several matches the smallest id wins.
    List<String> ids = EntityDAO.find(type, attribute, value);

    // getBusinessDAO gives a copy, and its changes are stored only when it is applied.
    return ids.isEmpty() ? null : BusinessDAO.get(ids.get(0)).getBusinessDAO();
  }

  /**
   * The stored relationship of the type between parent and child, to change, or a new one.
   */
  static RelationshipDAO relationship(String parentId, String childId, String type)
  {
    List<String> ids = EntityDAO.find(type, "parentId", parentId, "childId", childId);

    // A new relationship is stored only when apply() is called on it.
    return ids.isEmpty() ? RelationshipDAO.newInstance(parentId, childId, type) : RelationshipDAO.get(ids.get(0)).getRelationshipDAO();
  }
}
