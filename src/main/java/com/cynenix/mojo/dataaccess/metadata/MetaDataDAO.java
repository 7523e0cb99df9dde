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

  protected void tie(String parentId, String type)
  {
    this.tie(parentId, this.getId(), type);
  }

  /**
   * Applies a relationship of the type from the parent to the child; that of a system object
   * (one with a fixed key) has the fixed own id of type + "." + parentId + "." + childId.
   */
  protected void tie(String parentId, String childId, String type)
  {
    RelationshipDAO relationship = RelationshipDAO.newInstance(parentId, childId, type);

    if (this.fixedKey() != null)
    {
      relationship.setValue("id", fixedOwnId(type + "." + parentId + "." + childId) + typeIdPart(type));
    }

    relationship.apply();
  }

  /**
   * On the first apply a method (MdMethod) is tied to its type (mdType) by TypeMethod.
   */
  @Override
  protected void afterApply(boolean first)
  {
    if (first && this.getType().equals(METADATA_PACKAGE + ".MdMethod") && !this.getValue("mdType").isEmpty())
    {
      this.tie(this.getValue("mdType"), METADATA_PACKAGE + ".TypeMethod");
    }
  }
}
