package com.cynenix.mojo.query;

import com.cynenix.mojo.dataaccess.MdAttributeEnumerationDAOIF;
import com.cynenix.mojo.dataaccess.MdAttributeRefDAOIF;
import com.cynenix.mojo.dataaccess.MdAttributeStructDAOIF;
import com.cynenix.mojo.dataaccess.MdBusinessDAOIF;
import com.cynenix.mojo.dataaccess.MdClassDAOIF;
import com.cynenix.mojo.dataaccess.MdStructDAOIF;

import java.util.Set;

/**
 * An attribute whose values are ids of other objects: a reference, the items of an enumeration,
 * a struct. It is itself a subject: attributeFactory gives the attributes of those objects, and
 * conditions on them hold for the owner's objects that point to a matching one.
 */
public abstract class AttributeObject extends Attribute implements Subject
{
  private final MdClassDAOIF targetMdClass;

  private final String       targetAlias;

  protected AttributeObject(String attributeName, String definingTableAlias, MdClassDAOIF targetMdClass, String targetAlias, ComponentQuery rootQuery)
  {
    super(attributeName, definingTableAlias, rootQuery);

    this.targetMdClass = targetMdClass;
    this.targetAlias = targetAlias;

    // Registering here lets the target's attributes, made later with targetAlias as their owner,
    // find this subject through rootQuery.subject.
    rootQuery.register(targetAlias, this);
  }

  public Fragment member(Fragment ids)
  {
    // Keeps the owner's objects that hold an id from the set under this attribute. Example: a
    // reference manager whose target ids are {7} keeps owners that have a row with attribute
    // manager and value 7. For a chain of attributes, owner() recurses up to the root query.
    return this.owner().member(Fragment.of("SELECT v.id FROM entity_values v WHERE v.attribute = ", Fragment.values("?", attributeName), " AND v.value IN (", ids, ")"));
  }

  public QueryFactory getQueryFactory()
  {
    return rootQuery.getQueryFactory();
  }

  /**
   * An attribute of the objects this one points to; mdAttributeType names the kind of attribute
   * (an MdAttribute type such as com.cynenix.mojo.system.metadata.MdAttributeCharacter).
   */
  public Object attributeFactory(String name, String mdAttributeType, String userDefinedAlias)
  {
    // Passing this object as the factory owner makes nested references, enumerations and structs
    // come from this object's factory methods, which subclasses override.
    return rootQuery.attribute(targetAlias, targetMdClass, name, mdAttributeType, this, userDefinedAlias);
  }

  /**
   * Factory method for references. Subclasses override it to return their typed references.
   */
  protected AttributeReference referenceFactory(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String userDefinedAlias)
  {
    return new AttributeReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
  }

  /**
   * Factory method for enumerations. Subclasses override it to return their typed enumerations.
   */
  protected AttributeEnumeration enumerationFactory(MdAttributeEnumerationDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, String mdEnumerationTableName, MdBusinessDAOIF masterListMdBusinessIF, String masterListTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String userDefinedAlias)
  {
    return new AttributeEnumeration(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, mdEnumerationTableName, masterListMdBusinessIF, masterListTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
  }

  /**
   * Factory method for structs. Subclasses override it to return their typed structs.
   */
  protected AttributeStruct structFactory(MdAttributeStructDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, MdStructDAOIF mdStructIF, String structTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String userDefinedAlias)
  {
    return new AttributeStruct(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, mdStructIF, structTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
  }
}
