package com.cynenix.mojo.dataaccess.metadata;

import com.cynenix.mojo.dataaccess.BusinessDAO;
import com.cynenix.mojo.dataaccess.MetaDataDAOIF;
import com.cynenix.mojo.dataaccess.RelationshipDAO;

/**
 * A metadata object of a kind that has no Java class of its own (a method, a parameter, ...).
 */
public class MetaDataDAO extends BusinessDAO implements MetaDataDAOIF
{
  public MetaDataDAO()
  {
  }

  /**
   * Applies a relationship of the type from the parent to this object; that of a system object
   * (one with a fixed key) has the fixed own id of type + "." + parentId + "." + this id.
   */
  protected void tie(String parentId, String type)
  {
    RelationshipDAO relationship = RelationshipDAO.newInstance(parentId, this.getId(), type);

    if (this.fixedKey() != null)
    {
      relationship.setValue("id", fixedOwnId(type + "." + parentId + "." + this.getId()) + typeIdPart(type));
    }

    relationship.apply();
  }
}
