/*
 * Server-side accessors for one relationship type, whose parent is cast to MetaData and whose
 * child is cast to MdParameter. Each attribute follows the same pattern: a getter that reads the
 * stored string with getValue, a validate method that delegates to validateAttribute, and a static
 * *Md method that finds the attribute's definition through the class metadata registered under
 * CLASS. Reference attributes hold ids: getters resolve them to objects, and setters write the
 * referenced object's id. The static get, lock and unlock methods look an instance up by id before
 * acting on it.
 */
package com.cynenix.mojo.system;

import com.cynenix.mojo.business.Relationship;
import com.cynenix.mojo.constants.MdAttributeDateTimeUtil;
import com.cynenix.mojo.constants.MdAttributeLongUtil;
import com.cynenix.mojo.dataaccess.MdAttributeDAOIF;
import com.cynenix.mojo.dataaccess.MdClassDAOIF;
import com.cynenix.mojo.dataaccess.metadata.MdClassDAO;
import com.cynenix.mojo.system.metadata.MdDomain;
import com.cynenix.mojo.system.metadata.MdParameter;
import com.cynenix.mojo.system.metadata.MetaData;

import java.util.Date;

public abstract class MetadataParameterBase extends Relationship
{
  /**
   * The type name used for every metadata lookup here and returned by getDeclaredType; the DTO
   * classes hold the same string, so the two sides must agree.
   */
  public final static String CLASS = "com.cynenix.mojo.system.MetadataParameter";
  /**
   * These attribute names are the keys passed to getValue, validateAttribute and definesAttribute,
   * so each must match a name defined in the class metadata.
   */
  public static String CREATEDATE = "createDate";
  public static String CREATEDBY = "createdBy";
  public static String ENTITYDOMAIN = "entityDomain";
  public static String ID = "id";
  public static String KEYNAME = "keyName";
  public static String LASTUPDATEDATE = "lastUpdateDate";
  public static String LASTUPDATEDBY = "lastUpdatedBy";
  public static String LOCKEDBY = "lockedBy";
  public static String OWNER = "owner";
  public static String SEQ = "seq";
  public static String SITEMASTER = "siteMaster";
  public static String TYPE = "type";

  private static final long serialVersionUID = 1239346840218L;

  /**
   * Only ids are taken; the parent and child objects are fetched later through getParent and
   * getChild.
   */
  public MetadataParameterBase(String parentId, String childId)
  {
    super(parentId, childId);
  }

  public Date getCreateDate()
  {
    // The stored value is a string, and MdAttributeDateTimeUtil converts it to a Date on every
    // read.
    return MdAttributeDateTimeUtil.getTypeSafeValue(this.getValue(CREATEDATE));
  }

  public void validateCreateDate()
  {
    this.validateAttribute(CREATEDATE);
  }

  public static MdAttributeDAOIF getCreateDateMd()
  {
    // Nothing is cached here: each *Md call fetches the class metadata again and asks it for the
    // attribute by name.
    MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(CREATEDATE);
  }

  public SingleActor getCreatedBy()
  {
    try
    {
      // Only DataNotFoundException is turned into null, so a dangling or cleared id reads as no
      // creator while any other failure propagates.
      return SingleActor.get(this.getValue(CREATEDBY));
    }
    catch (com.cynenix.mojo.dataaccess.cache.DataNotFoundException e)
    {
      return null;
    }
  }

  public void validateCreatedBy()
  {
    this.validateAttribute(CREATEDBY);
  }

  public static MdAttributeDAOIF getCreatedByMd()
  {
    MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(CREATEDBY);
  }

  /**
   * Returns null when no domain with the stored id exists. An empty id, which setEntityDomain
   * writes for null, names no domain either, so it also reads as null.
   */
  public MdDomain getEntityDomain()
  {
    try
    {
      return MdDomain.get(this.getValue(ENTITYDOMAIN));
    }
    catch (com.cynenix.mojo.dataaccess.cache.DataNotFoundException e)
    {
      return null;
    }
  }

  public void validateEntityDomain()
  {
    this.validateAttribute(ENTITYDOMAIN);
  }

  public static MdAttributeDAOIF getEntityDomainMd()
  {
    MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(ENTITYDOMAIN);
  }

  public void setEntityDomain(MdDomain value)
  {
    // Null is stored as an empty string rather than as null, which clears the reference.
    if(value == null)
    {
      this.setValue(ENTITYDOMAIN, "");
    }
    else 
    {
      this.setValue(ENTITYDOMAIN, value.getId());
    }
  }

  public String getId()
  {
    return this.getValue(ID);
  }

  public void validateId()
  {
    this.validateAttribute(ID);
  }

  public static MdAttributeDAOIF getIdMd()
  {
    MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(ID);
  }

  public String getKeyName()
  {
    return this.getValue(KEYNAME);
  }

  public void validateKeyName()
  {
    this.validateAttribute(KEYNAME);
  }

  public static MdAttributeDAOIF getKeyNameMd()
  {
    MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(KEYNAME);
  }

  public Date getLastUpdateDate()
  {
    return MdAttributeDateTimeUtil.getTypeSafeValue(this.getValue(LASTUPDATEDATE));
  }

  public void validateLastUpdateDate()
  {
    this.validateAttribute(LASTUPDATEDATE);
  }

  public static MdAttributeDAOIF getLastUpdateDateMd()
  {
    MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(LASTUPDATEDATE);
  }

  public SingleActor getLastUpdatedBy()
  {
    try
    {
      return SingleActor.get(this.getValue(LASTUPDATEDBY));
    }
    catch (com.cynenix.mojo.dataaccess.cache.DataNotFoundException e)
    {
      return null;
    }
  }

  public void validateLastUpdatedBy()
  {
    this.validateAttribute(LASTUPDATEDBY);
  }

  public static MdAttributeDAOIF getLastUpdatedByMd()
  {
    MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(LASTUPDATEDBY);
  }

  public Users getLockedBy()
  {
    try
    {
      // The lock holder resolves as Users, whereas createdBy and lastUpdatedBy resolve as
      // SingleActor and owner as Actor.
      return Users.get(this.getValue(LOCKEDBY));
    }
    catch (com.cynenix.mojo.dataaccess.cache.DataNotFoundException e)
    {
      return null;
    }
  }

  public void validateLockedBy()
  {
    this.validateAttribute(LOCKEDBY);
  }

  public static MdAttributeDAOIF getLockedByMd()
  {
    MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(LOCKEDBY);
  }

  public Actor getOwner()
  {
    try
    {
      return Actor.get(this.getValue(OWNER));
    }
    catch (com.cynenix.mojo.dataaccess.cache.DataNotFoundException e)
    {
      return null;
    }
  }

  public void validateOwner()
  {
    this.validateAttribute(OWNER);
  }

  public static MdAttributeDAOIF getOwnerMd()
  {
    MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(OWNER);
  }

  public void setOwner(Actor value)
  {
    // Same rule as setEntityDomain: null clears the reference with an empty string, and getOwner
    // then finds no actor and returns null.
    if(value == null)
    {
      this.setValue(OWNER, "");
    }
    else 
    {
      this.setValue(OWNER, value.getId());
    }
  }

  public Long getSeq()
  {
    // Like the dates, seq is kept as a string and converted by MdAttributeLongUtil on each read.
    return MdAttributeLongUtil.getTypeSafeValue(this.getValue(SEQ));
  }

  public void validateSeq()
  {
    this.validateAttribute(SEQ);
  }

  public static MdAttributeDAOIF getSeqMd()
  {
    MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(SEQ);
  }

  public String getSiteMaster()
  {
    return this.getValue(SITEMASTER);
  }

  public void validateSiteMaster()
  {
    this.validateAttribute(SITEMASTER);
  }

  public static MdAttributeDAOIF getSiteMasterMd()
  {
    MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(SITEMASTER);
  }

  public String getType()
  {
    return this.getValue(TYPE);
  }

  public void validateType()
  {
    this.validateAttribute(TYPE);
  }

  public static MdAttributeDAOIF getTypeMd()
  {
    MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(TYPE);
  }

  protected String getDeclaredType()
  {
    return CLASS;
  }

  /**
   * Returns the parent on this relationship.
   * @return com.cynenix.mojo.system.metadata.MetaData
   */
  public MetaData getParent()
  {
    // The base class returns a general parent, and the cast narrows it; a parent of another type
    // would throw ClassCastException here.
    return (MetaData)super.getParent();
  }

  /**
   * Returns the child on this relationship.
   * @return com.cynenix.mojo.system.metadata.MdParameter
   */
  public MdParameter getChild()
  {
    return (MdParameter)super.getChild();
  }

 /**
  * Returns the relationship object with the given id.
  * @param id id
  * @return relationship object with the given id.
  */
  public static MetadataParameter get(String id)
  {
    // The lookup is generic over relationships, so an id that belongs to a different relationship
    // type fails on this cast.
    return (MetadataParameter)Relationship.get(id);
  }

 /**
  * Locks the given object and returns the business object.
  * @param id id
  * @return Business object.
  */
  public static MetadataParameter lock(String id)
  {
    // The instance is fetched first and then locked, and that same object is returned to the
    // caller.
    MetadataParameter _instance = MetadataParameter.get(id);
    _instance.lock();
    return _instance;
  }

 /**
  * Unlocks the given object and returns the business object.
  * @param id id
  * @return Business object.
  */
  public static MetadataParameter unlock(String id)
  {
    MetadataParameter _instance = MetadataParameter.get(id);
    _instance.unlock();
    return _instance;
  }

  /**
   * Returns a string representation of this object.
   * @return string representation of this object.
   */
  public String toString()
  {
    // An instance that has not been saved is shown as "New: " followed by its class display label;
    // saved ones use the inherited text.
    if (this.isNew())
    {
      return "New: " + this.getClassDisplayLabel();
    }
    return super.toString();
  }

}
