/*
 * Wraps a stored SDuty record as a business object whose attribute values live as strings in the
 * inherited Business store: getters read a string with getValue and turn it into a Date, Integer,
 * Long or referenced object, setters write a string back with setValue, and validators pass the
 * attribute name to validateAttribute. Reference attributes hold the referenced object's id, and
 * an empty string stands for no reference. Static lookups fetch attribute metadata through the
 * class definition named by CLASS. SDuty also links to Roles parents through ConflictingRoles
 * relationships, and static get, lock and unlock load an instance by id first.
 */
package com.cynenix.mojo.system;

import com.cynenix.mojo.constants.MdAttributeDateTimeUtil;
import com.cynenix.mojo.constants.MdAttributeIntegerUtil;
import com.cynenix.mojo.constants.MdAttributeLongUtil;
import com.cynenix.mojo.dataaccess.MdAttributeDAOIF;
import com.cynenix.mojo.dataaccess.metadata.MdClassDAO;

/**
 * Business object for type "com.cynenix.mojo.system.SDuty". Each attribute name constant comes
 * with a typed getter, a validator and a metadata lookup. Only entityDomain, owner, sdCardinality
 * and sdName have setters here.
 */
public abstract class SDutyBase extends com.cynenix.mojo.business.Business
{
  /**
   * Type name shared by every metadata lookup, by getDeclaredType and by the subclass's own CLASS;
   * changing it here alone would make them disagree.
   */
  public final static String CLASS = "com.cynenix.mojo.system.SDuty";
  @SuppressWarnings("unused")
  private static final long serialVersionUID = 1239346803812L;

  /**
   * Attribute name constants are public static but not final, so reassigning one at run time would
   * redirect every getter, setter, validator and metadata lookup that uses it.
   */
  public static String CREATEDATE = "createDate";
  
  public java.util.Date getCreateDate()
  {
    // The stored value is a string; MdAttributeDateTimeUtil converts it to a Date on each call, so
    // nothing is parsed or cached on the object.
    return MdAttributeDateTimeUtil.getTypeSafeValue(getValue(CREATEDATE));
  }

  public void validateCreateDate()
  {
    this.validateAttribute(CREATEDATE);
  }

  public static MdAttributeDAOIF getCreateDateMd()
  {
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    // The class metadata is fetched again by CLASS on every call; these lookups keep no state of
    // their own.
    return mdClassIF.definesAttribute(CREATEDATE);
  }

  public static String CREATEDBY = "createdBy";
  
  public com.cynenix.mojo.system.SingleActor getCreatedBy()
  {
    try
    {
      // The stored string is treated as the id of a SingleActor; if that id cannot be found the
      // DataNotFoundException is caught and null is returned, so an unset or dangling reference
      // reads as null instead of failing.
      return com.cynenix.mojo.system.SingleActor.get(this.getValue(CREATEDBY));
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
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(CREATEDBY);
  }

  public static String ENTITYDOMAIN = "entityDomain";
  
  public com.cynenix.mojo.system.metadata.MdDomain getEntityDomain()
  {
    try
    {
      return com.cynenix.mojo.system.metadata.MdDomain.get(this.getValue(ENTITYDOMAIN));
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
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(ENTITYDOMAIN);
  }

  public void setEntityDomain(com.cynenix.mojo.system.metadata.MdDomain value)
  {
    if(value == null)
    {
      // A null domain clears the reference by storing an empty string, which the getter then fails
      // to resolve and reports as null.
      setValue(ENTITYDOMAIN, "");
    }
    else
    {
      // Only the domain's id is kept, so later changes to the MdDomain object are seen through a
      // fresh lookup in getEntityDomain.
      setValue(ENTITYDOMAIN, value.getId());
    }
  }

  public static String ID = "id";
  
  public String getId()
  {
    return getValue(ID);
  }

  public void validateId()
  {
    this.validateAttribute(ID);
  }

  public static MdAttributeDAOIF getIdMd()
  {
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(ID);
  }

  public static String KEYNAME = "keyName";
  
  public String getKeyName()
  {
    return getValue(KEYNAME);
  }

  public void validateKeyName()
  {
    this.validateAttribute(KEYNAME);
  }

  public static MdAttributeDAOIF getKeyNameMd()
  {
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(KEYNAME);
  }

  public static String LASTUPDATEDATE = "lastUpdateDate";
  
  public java.util.Date getLastUpdateDate()
  {
    return MdAttributeDateTimeUtil.getTypeSafeValue(getValue(LASTUPDATEDATE));
  }

  public void validateLastUpdateDate()
  {
    this.validateAttribute(LASTUPDATEDATE);
  }

  public static MdAttributeDAOIF getLastUpdateDateMd()
  {
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(LASTUPDATEDATE);
  }

  public static String LASTUPDATEDBY = "lastUpdatedBy";
  
  public com.cynenix.mojo.system.SingleActor getLastUpdatedBy()
  {
    try
    {
      return com.cynenix.mojo.system.SingleActor.get(this.getValue(LASTUPDATEDBY));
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
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(LASTUPDATEDBY);
  }

  public static String LOCKEDBY = "lockedBy";
  
  public com.cynenix.mojo.system.Users getLockedBy()
  {
    try
    {
      // Unlike the other reference getters this one resolves to Users, so the id stored here must
      // belong to a Users record for a non-null result.
      return com.cynenix.mojo.system.Users.get(this.getValue(LOCKEDBY));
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
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(LOCKEDBY);
  }

  public static String OWNER = "owner";
  
  public com.cynenix.mojo.system.Actor getOwner()
  {
    try
    {
      // The owner is resolved as the broader Actor type, so setOwner accepts any Actor and stores
      // its id.
      return com.cynenix.mojo.system.Actor.get(this.getValue(OWNER));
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
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(OWNER);
  }

  public void setOwner(com.cynenix.mojo.system.Actor value)
  {
    if(value == null)
    {
      setValue(OWNER, "");
    }
    else
    {
      setValue(OWNER, value.getId());
    }
  }

  public static String SDCARDINALITY = "sdCardinality";
  
  public java.lang.Integer getSdCardinality()
  {
    // Converted from the stored string on each read; setSdCardinality stores numbers in decimal
    // text, such as 3 as "3".
    return MdAttributeIntegerUtil.getTypeSafeValue(getValue(SDCARDINALITY));
  }

  public void validateSdCardinality()
  {
    this.validateAttribute(SDCARDINALITY);
  }

  public static MdAttributeDAOIF getSdCardinalityMd()
  {
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(SDCARDINALITY);
  }

  public void setSdCardinality(java.lang.Integer value)
  {
    if(value == null)
    {
      setValue(SDCARDINALITY, "");
    }
    else
    {
      // Integer.toString unboxes the value and writes its decimal form, so 12 is stored as "12"
      // and read back as 12 by getSdCardinality.
      setValue(SDCARDINALITY, Integer.toString(value));
    }
  }

  public static String SDNAME = "sdName";
  
  public String getSdName()
  {
    return getValue(SDNAME);
  }

  public void validateSdName()
  {
    this.validateAttribute(SDNAME);
  }

  public static MdAttributeDAOIF getSdNameMd()
  {
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(SDNAME);
  }

  public void setSdName(String value)
  {
    if(value == null)
    {
      setValue(SDNAME, "");
    }
    else
    {
      // Strings are stored as given; only null is turned into an empty string, so a null set and
      // an empty set look the same afterwards.
      setValue(SDNAME, value);
    }
  }

  public static String SEQ = "seq";
  
  public java.lang.Long getSeq()
  {
    // The stored string is turned into a Long on each read; there is no setter here, so the value
    // comes from elsewhere in the framework.
    return MdAttributeLongUtil.getTypeSafeValue(getValue(SEQ));
  }

  public void validateSeq()
  {
    this.validateAttribute(SEQ);
  }

  public static MdAttributeDAOIF getSeqMd()
  {
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(SEQ);
  }

  public static String SITEMASTER = "siteMaster";
  
  public String getSiteMaster()
  {
    return getValue(SITEMASTER);
  }

  public void validateSiteMaster()
  {
    this.validateAttribute(SITEMASTER);
  }

  public static MdAttributeDAOIF getSiteMasterMd()
  {
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(SITEMASTER);
  }

  public static String TYPE = "type";
  
  public String getType()
  {
    return getValue(TYPE);
  }

  public void validateType()
  {
    this.validateAttribute(TYPE);
  }

  public static MdAttributeDAOIF getTypeMd()
  {
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(TYPE);
  }

  protected String getDeclaredType()
  {
    // Returns CLASS so inherited code that asks for the declared type sees SDuty even when called
    // through a subclass.
    return CLASS;
  }
  
  public com.cynenix.mojo.system.ConflictingRoles addSDuty(Roles roles)
  {
    // Creates a ConflictingRoles relationship with the given Roles as parent and this object as
    // child, and casts the returned relationship to ConflictingRoles.
    return (com.cynenix.mojo.system.ConflictingRoles) this.addParent(roles, "com.cynenix.mojo.system.ConflictingRoles");
  }
  
  public void removeSDuty(Roles roles)
  {
    // Removes the ConflictingRoles links between the given Roles parent and this object, going by
    // the relationship type name.
    this.removeAllParents(roles, "com.cynenix.mojo.system.ConflictingRoles");
  }
  
  @SuppressWarnings("unchecked")
  public com.cynenix.mojo.query.OIterator<? extends Roles> getAllSDuty()
  { 
    // The cast is unchecked; the element type rests on getParents returning Roles for the
    // ConflictingRoles relationship name.
    return (com.cynenix.mojo.query.OIterator<? extends Roles>) this.getParents("com.cynenix.mojo.system.ConflictingRoles");
  }
  
  /**
   * Returns an iterator of Roles relationships and not the related Roles
   */
  
  @SuppressWarnings("unchecked")
  public com.cynenix.mojo.query.OIterator<? extends com.cynenix.mojo.system.ConflictingRoles> getAllSDutyRel()
  {
    return (com.cynenix.mojo.query.OIterator<? extends com.cynenix.mojo.system.ConflictingRoles>) this.getParentRelationships("com.cynenix.mojo.system.ConflictingRoles");
  }
  
  /**
   * Returns the first ConflictingRoles relationship with the given Roles parent, or null if there is none
   */
  
  @SuppressWarnings("unchecked")
  public com.cynenix.mojo.system.ConflictingRoles getSDutyRel(Roles roles)
  {
    // Only parents equal to the given roles are matched, and the cast to a ConflictingRoles
    // iterator is unchecked.
    com.cynenix.mojo.query.OIterator<? extends com.cynenix.mojo.system.ConflictingRoles> iterator = (com.cynenix.mojo.query.OIterator<? extends com.cynenix.mojo.system.ConflictingRoles>) this.getRelationshipsWithParent(roles, "com.cynenix.mojo.system.ConflictingRoles");
    try
    {
      // When several relationships exist with the same parent, only the first one the iterator
      // yields is returned.
      if(iterator.hasNext())
      {
        return iterator.next();
      }
      else
      {
        return null;
      }
    }
    finally
    {
      // The finally block closes the iterator on every path, including when hasNext or next
      // throws, so the query behind it is always released.
      iterator.close();
    }
  }
  
  public static SDuty get(String id)
  {
    // The cast throws ClassCastException if the id belongs to an object that is not an SDuty.
    return (SDuty) com.cynenix.mojo.business.Business.get(id);
  }
  
  public static SDuty lock(java.lang.String id)
  {
    // The instance is loaded by id before locking, and the same locked instance is returned so the
    // caller can edit it.
    SDuty _instance = SDuty.get(id);
    _instance.lock();
    return _instance;
  }
  
  public static SDuty unlock(java.lang.String id)
  {
    // Loads a fresh instance by id and unlocks it, returning that instance.
    SDuty _instance = SDuty.get(id);
    _instance.unlock();
    return _instance;
  }
  
  public String toString()
  {
    // An unsaved object is printed as "New: " followed by its class display label, since the
    // inherited form is used only once it is no longer new.
    if (this.isNew())
    {
      return "New: "+this.getClassDisplayLabel();
    }
    return super.toString();
  }  
}
