package com.cynenix.mojo.query;

import com.cynenix.mojo.dataaccess.MdAttributeEnumerationDAOIF;
import com.cynenix.mojo.dataaccess.MdBusinessDAOIF;

import java.util.Set;

/**
 * An enumeration attribute: its values are the ids of the selected items of the master list.
 * EQ and NE test whether an item is selected; attributeFactory reaches the items' attributes.
 */
public class AttributeEnumeration extends AttributeObject implements AttributeEnumerationIF
{
  public AttributeEnumeration(MdAttributeEnumerationDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, String mdEnumerationTableName, MdBusinessDAOIF masterListMdBusinessIF, String masterListTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String userDefinedAlias)
  {
    // The master list is the target, so its items' attributes resolve through this attribute under
    // masterListTableAlias.
    super(mdAttributeIF.definesAttribute(), definingTableAlias, masterListMdBusinessIF, masterListTableAlias, rootQuery);
  }
}
