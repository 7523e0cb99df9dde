package com.cynenix.mojo.dataaccess.metadata;

import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.MdBusinessDAOIF;
import com.cynenix.mojo.dataaccess.RelationshipDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * The definition of an enumeration: a set of items of its master type (masterMdBusiness).
 */
public class MdEnumerationDAO extends MdTypeDAO
{
  public MdEnumerationDAO()
  {
  }

  public MdBusinessDAOIF getMasterListMdBusinessDAO()
  {
    return (MdBusinessDAOIF) EntityDAO.get(this.getValue("masterMdBusiness"));
  }

  /**
   * The first apply ties the master class to this enumeration (EnumerationAttribute); each apply
   * ties this enumeration to the items of enumerationItems (of the master, when it includes all)
   * not tied yet and deletes the ties of items no longer there (EnumerationAttributeItem).
   */
  @Override
  protected void afterApply(boolean first)
  {
    String type = METADATA_PACKAGE + ".EnumerationAttributeItem";
    // Copied so that the removals below leave the source list alone; includeAllEnumerationItems
    // counts only when it is exactly "true".
    List<String> items = new ArrayList<String>(this.getValue("includeAllEnumerationItems").equals("true") ? find(this.getMasterListMdBusinessDAO().definesType()) : this.getValues("enumerationItems"));

    if (first && !this.getValue("masterMdBusiness").isEmpty())
    {
      // The master is the parent of this tie and this enumeration is the child.
      this.tie(this.getValue("masterMdBusiness"), METADATA_PACKAGE + ".EnumerationAttribute");
    }

    for (String id : find(type, "parentId", this.getId()))
    {
      RelationshipDAO relationship = RelationshipDAO.get(id).getRelationshipDAO();

      // A kept tie strikes its item from the list, so only untied items are left for the loop
      // below. Each remove drops one occurrence.
      if (!items.remove(relationship.getChildId()))
      {
        relationship.delete();
      }
    }

    for (String item : items)
    {
      this.tie(this.getId(), item, type);
    }
  }
}
