package com.cynenix.mojo.business;

import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.RelationshipDAO;
import com.cynenix.mojo.dataaccess.cache.DataNotFoundException;

/**
 * A relationship between a parent and a child business object. The generated classes of the
 * relationship types extend it.
 */
public class Relationship extends SessionComponent
{
  private final String parentId;

  private final String childId;

  /**
   * A new relationship from the parent to the child, stored by apply().
   */
  public Relationship(String parentId, String childId)
  {
    super();
    this.parentId = parentId;
    this.childId = childId;
  }

  /**
   * A generated class names its type here. A plain Relationship has none: it is only read, or
   * made by addChild/addParent, for a type that has no class of its own.
   */
  @Override
  protected String getDeclaredType()
  {
    throw new UnsupportedOperationException("A new relationship needs the class of its type");
  }

  @Override
  EntityDAO newEntityDAO()
  {
    return RelationshipDAO.newInstance(this.parentId, this.childId, this.getDeclaredType());
  }

  public String getParentId()
  {
    return this.getValue("parentId");
  }

  public String getChildId()
  {
    return this.getValue("childId");
  }

  public Business getParent()
  {
    return Business.get(this.getParentId());
  }

  public Business getChild()
  {
    return Business.get(this.getChildId());
  }

  /**
   * The relationship with the id, as an instance of the Java class of its type.
   * 
   * @throws DataNotFoundException
   *           when no relationship has the id
   */
  public static Relationship get(String id)
  {
    return instance(RelationshipDAO.get(id).getRelationshipDAO());
  }

  /**
   * A new relationship of the type between the two objects.
   */
  static Relationship newInstance(String parentId, String childId, String type)
  {
    return instance(RelationshipDAO.newInstance(parentId, childId, type));
  }

  private static Relationship instance(RelationshipDAO relationshipDAO)
  {
    try
    {
      Class<?> c = javaClass(relationshipDAO.getType(), Relationship.class);
      Relationship relationship = (Relationship) c.getConstructor(String.class, String.class).newInstance(relationshipDAO.getParentId(), relationshipDAO.getChildId());
      relationship.setEntityDAO(relationshipDAO);

      return relationship;
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
