package com.cynenix.mojo.query;

import com.cynenix.mojo.dataaccess.MdAttributeStructDAOIF;
import com.cynenix.mojo.dataaccess.MdStructDAOIF;

import java.util.Set;

/**
 * A struct attribute: its value is the id of the StructDAO that holds the struct's values, whose
 * attributes attributeFactory reaches.
 */
public class AttributeStruct extends AttributeObject implements AttributeStructIF
{
  public AttributeStruct(MdAttributeStructDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, MdStructDAOIF mdStructIF, String structTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String userDefinedAlias)
  {
    // The struct definition is the target, so attributeFactory reaches the struct's attributes
    // under structTableAlias.
    super(mdAttributeIF.definesAttribute(), definingTableAlias, mdStructIF, structTableAlias, rootQuery);
  }
}
