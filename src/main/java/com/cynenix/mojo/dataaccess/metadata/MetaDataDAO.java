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
    // Ties the given parent to this object as the child.
    this.tie(parentId, this.getId(), type);
  }

  /**
   * Applies a relationship of the type from the parent to the child; that of a system object
   * (one with a fixed key) has the fixed own id of type + "." + parentId + "." + childId.
   */
  protected void tie(String parentId, String childId, String type)
  {
    RelationshipDAO relationship = RelationshipDAO.newInstance(parentId, childId, type);

    // Without a fixed key, the relationship keeps the id that newInstance gave it.
    if (this.fixedKey() != null)
    {
      // Example: type T, parent P and child C give fixedOwnId("T.P.C") followed by typeIdPart(T).
      relationship.setValue("id", fixedOwnId(type + "." + parentId + "." + childId) + typeIdPart(type));
    }

    relationship.apply();
  }

  /**
   * On the first apply a method (MdMethod) is tied to its type (mdType) by TypeMethod, a parameter
   * (MdParameter) to its method (enclosingMetadata) by MetadataParameter and an action (MdAction)
   * to its controller (enclosingMdController) by ControllerAction.
   */
  @Override
  protected void afterApply(boolean first)
  {
    String[][] ties = { { "MdMethod", "mdType", METADATA_PACKAGE + ".TypeMethod" }, { "MdParameter", "enclosingMetadata", SYSTEM_PACKAGE + ".MetadataParameter" }, { "MdAction", "enclosingMdController", SYSTEM_PACKAGE + ".ControllerAction" } };

    for (String[] tie : ties)
    {
      // Ties only on the first apply, only for the exact kind named in the row, and only when its
      // pointer is set. At most one row matches a type.
      if (first && this.getType().equals(METADATA_PACKAGE + "." + tie[0]) && !this.getValue(tie[1]).isEmpty())
      {
        this.tie(this.getValue(tie[1]), tie[2]);
      }
    }
  }
}
