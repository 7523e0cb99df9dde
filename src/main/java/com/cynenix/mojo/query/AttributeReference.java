/*
 * Builds conditions that test whether the objects a reference points to are parents or children of
 * the relationships a given query selects. Every method delegates to ComponentQuery.inRelationship
 * with the PARENT_ID or CHILD_ID end and a flag for inclusion or exclusion, and the overloads
 * taking a generated query unwrap it first.
 */
package com.cynenix.mojo.query;

import com.cynenix.mojo.dataaccess.MdAttributeRefDAOIF;
import com.cynenix.mojo.dataaccess.MdBusinessDAOIF;

import java.util.Set;

/**
 * A reference attribute: its value is the id of an object of the referenced type. Besides
 * comparing that id, it reaches the referenced object's attributes and relationships.
 */
public class AttributeReference extends AttributeObject implements AttributeReferenceIF
{
  public AttributeReference(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String userDefinedAlias)
  {
    // The super constructor registers referenceTableAlias with rootQuery, so conditions on the
    // referenced object's attributes resolve back to this reference.
    super(mdAttributeIF.definesAttribute(), definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery);
  }

  public Condition isParentIn(ComponentQuery relationshipQuery)
  {
    // inRelationship selects v.value from entity_values where the attribute is parentId and v.id
    // is among the relationship query's ids, and this reference's member wraps that, so an owner
    // matches when its reference value is one of those parent ids.
    return ComponentQuery.inRelationship(this, relationshipQuery, ComponentQuery.PARENT_ID, true);
  }

  public Condition isParentIn(GeneratedRelationshipQuery relationshipQuery)
  {
    return this.isParentIn(relationshipQuery.getRelationshipQuery());
  }

  public Condition isNotParentIn(ComponentQuery relationshipQuery)
  {
    // With false the same membership test is wrapped in NOT (...), so owners whose referenced
    // object is such a parent are excluded.
    return ComponentQuery.inRelationship(this, relationshipQuery, ComponentQuery.PARENT_ID, false);
  }

  public Condition isNotParentIn(GeneratedRelationshipQuery relationshipQuery)
  {
    return this.isNotParentIn(relationshipQuery.getRelationshipQuery());
  }

  public Condition isChildIn(ComponentQuery relationshipQuery)
  {
    return ComponentQuery.inRelationship(this, relationshipQuery, ComponentQuery.CHILD_ID, true);
  }

  public Condition isChildIn(GeneratedRelationshipQuery relationshipQuery)
  {
    return this.isChildIn(relationshipQuery.getRelationshipQuery());
  }

  public Condition isNotChildIn(ComponentQuery relationshipQuery)
  {
    return ComponentQuery.inRelationship(this, relationshipQuery, ComponentQuery.CHILD_ID, false);
  }

  public Condition isNotChildIn(GeneratedRelationshipQuery relationshipQuery)
  {
    return this.isNotChildIn(relationshipQuery.getRelationshipQuery());
  }
}
