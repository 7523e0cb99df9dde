package com.cynenix.mojo.business;

import com.cynenix.mojo.constants.MdAttributeDateTimeUtil;
import com.cynenix.mojo.constants.MdAttributeLongUtil;
import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.RelationshipDAO;
import com.cynenix.mojo.dataaccess.cache.DataNotFoundException;
import com.cynenix.mojo.system.Actor;
import com.cynenix.mojo.system.SingleActor;
import com.cynenix.mojo.system.Users;
import com.cynenix.mojo.system.metadata.MdDomain;

import java.util.Date;

/**
 * A relationship between a parent and a child business object. The generated classes of the
 * relationship types extend it.
 */
public class Relationship extends SessionComponent
{
  /**
   * Used only to build the data access object of a new relationship; the getters read the stored
   * parentId and childId attributes instead.
   */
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

  /**
   * For a plain Relationship this throws, so it must be given its data access object before any
   * accessor is called, as instance() does.
   */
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

  /**
   * The class of the type needs a public (String, String) constructor; a missing one, or one that
   * throws, ends in an IllegalStateException. The ids passed to it are replaced at once by the
   * stored data access object.
   */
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

  /*
   * The system attributes. The generated relationship classes override these accessors; a
   * reference whose target is gone reads as null.
   */

  public Date getCreateDate()
  {
    return MdAttributeDateTimeUtil.getTypeSafeValue(this.getValue("createDate"));
  }

  public SingleActor getCreatedBy()
  {
    try
    {
      return SingleActor.get(this.getValue("createdBy"));
    }
    catch (DataNotFoundException e)
    {
      return null;
    }
  }

  public MdDomain getEntityDomain()
  {
    try
    {
      return MdDomain.get(this.getValue("entityDomain"));
    }
    catch (DataNotFoundException e)
    {
      return null;
    }
  }

  /**
   * null stores "", which unsets the attribute.
   */
  public void setEntityDomain(MdDomain value)
  {
    this.setValue("entityDomain", value == null ? "" : value.getId());
  }

  public String getKeyName()
  {
    return this.getValue("keyName");
  }

  public Date getLastUpdateDate()
  {
    return MdAttributeDateTimeUtil.getTypeSafeValue(this.getValue("lastUpdateDate"));
  }

  public SingleActor getLastUpdatedBy()
  {
    try
    {
      return SingleActor.get(this.getValue("lastUpdatedBy"));
    }
    catch (DataNotFoundException e)
    {
      return null;
    }
  }

  public Users getLockedBy()
  {
    try
    {
      return Users.get(this.getValue("lockedBy"));
    }
    catch (DataNotFoundException e)
    {
      return null;
    }
  }

  public Actor getOwner()
  {
    try
    {
      return Actor.get(this.getValue("owner"));
    }
    catch (DataNotFoundException e)
    {
      return null;
    }
  }

  /**
   * null stores "", which unsets the attribute.
   */
  public void setOwner(Actor value)
  {
    this.setValue("owner", value == null ? "" : value.getId());
  }

  public Long getSeq()
  {
    return MdAttributeLongUtil.getTypeSafeValue(this.getValue("seq"));
  }

  public String getSiteMaster()
  {
    return this.getValue("siteMaster");
  }

  /**
   * Each validator throws DataAccessException when the type requires the attribute and it has no
   * value.
   */
  public void validateCreateDate()
  {
    this.validateAttribute("createDate");
  }

  public void validateCreatedBy()
  {
    this.validateAttribute("createdBy");
  }

  public void validateEntityDomain()
  {
    this.validateAttribute("entityDomain");
  }

  public void validateKeyName()
  {
    this.validateAttribute("keyName");
  }

  public void validateLastUpdateDate()
  {
    this.validateAttribute("lastUpdateDate");
  }

  public void validateLastUpdatedBy()
  {
    this.validateAttribute("lastUpdatedBy");
  }

  public void validateLockedBy()
  {
    this.validateAttribute("lockedBy");
  }

  public void validateOwner()
  {
    this.validateAttribute("owner");
  }

  public void validateSeq()
  {
    this.validateAttribute("seq");
  }

  public void validateSiteMaster()
  {
    this.validateAttribute("siteMaster");
  }

  public void validateType()
  {
    this.validateAttribute("type");
  }
}
