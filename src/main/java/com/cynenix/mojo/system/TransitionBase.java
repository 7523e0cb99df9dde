package com.cynenix.mojo.system;

import com.cynenix.mojo.business.Relationship;
import com.cynenix.mojo.constants.MdAttributeDateTimeUtil;
import com.cynenix.mojo.constants.MdAttributeLongUtil;
import com.cynenix.mojo.dataaccess.MdAttributeDAOIF;
import com.cynenix.mojo.dataaccess.cache.DataNotFoundException;
import com.cynenix.mojo.system.metadata.MdDomain;

import java.util.Date;

/**
 * Relationship whose parent and child are both StateMaster. Reference attributes are stored as id
 * strings and resolved to objects on read.
 */
public abstract class TransitionBase extends com.cynenix.mojo.business.Relationship
{
  public final static String CLASS = "com.cynenix.mojo.system.Transition";
  /**
   * Each name below is the key used by getValue, setValue and validateAttribute. Each must equal
   * the attribute name in the metadata for CLASS.
   */
  public static String CREATEDATE = "createDate";
  public static String CREATEDBY = "createdBy";
  public static String DISPLAYLABEL = "displayLabel";
  public static String ENTITYDOMAIN = "entityDomain";
  public static String ID = "id";
  public static String KEYNAME = "keyName";
  public static String LASTUPDATEDATE = "lastUpdateDate";
  public static String LASTUPDATEDBY = "lastUpdatedBy";
  public static String LOCKEDBY = "lockedBy";
  public static String OWNER = "owner";
  public static String SEQ = "seq";
  public static String SITEMASTER = "siteMaster";
  public static String TRANSITIONNAME = "transitionName";
  public static String TYPE = "type";
  private static final long serialVersionUID = 1239346840190L;
  
  /**
   * Creates a transition between the given parent and child.
   */
  public TransitionBase(String parentId, String childId)
  {
    super(parentId, childId);
  }

  /**
   * Getter for CreateDate.
   * 
   * @return {@link Date} The CreateDate attribute value. 
   */
  @Override
  public java.util.Date getCreateDate()
  {
    // The value is stored as a string. Conversion to Date is delegated to MdAttributeDateTimeUtil.
    return MdAttributeDateTimeUtil.getTypeSafeValue(this.getValue(CREATEDATE));
  }
  
  /**
   * Validation method
   */
  @Override
  public void validateCreateDate()
  {
    validateAttribute(CREATEDATE);
  }
  
  /**
   * Get the metadata for the CreateDate attribute.
   * 
   * @return {@link MdAttributeDAOIF} The attribute metadata.
   */
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getCreateDateMd()
  {
    // The lookup is keyed by CLASS rather than the runtime type, so subclasses get Transition's
    // metadata. It is repeated on every call.
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = com.cynenix.mojo.dataaccess.metadata.MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(CREATEDATE);
  }
  /**
   * Getter for CreatedBy.
   * 
   * @return {@link SingleActor} The CreatedBy attribute value. 
   */
  @Override
  public com.cynenix.mojo.system.SingleActor getCreatedBy()
  {
    try
    {
      // An id with no matching record yields null instead of an exception. Callers cannot tell
      // this case apart from other null results.
      return com.cynenix.mojo.system.SingleActor.get(this.getValue(CREATEDBY));
    }
    catch (DataNotFoundException e)
    {
      return null;
    }
  }
  
  /**
   * Validation method
   */
  @Override
  public void validateCreatedBy()
  {
    validateAttribute(CREATEDBY);
  }
  
  /**
   * Get the metadata for the CreatedBy attribute.
   * 
   * @return {@link MdAttributeDAOIF} The attribute metadata.
   */
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getCreatedByMd()
  {
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = com.cynenix.mojo.dataaccess.metadata.MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(CREATEDBY);
  }
  /**
   * Getter for DisplayLabel.
   * 
   * @return {@link String} The DisplayLabel attribute value. 
   */
  public String getDisplayLabel()
  {
    return this.getValue(DISPLAYLABEL);
  }
  
  /**
   * Validation method
   */
  public void validateDisplayLabel()
  {
    validateAttribute(DISPLAYLABEL);
  }
  
  /**
   * Get the metadata for the DisplayLabel attribute.
   * 
   * @return {@link MdAttributeDAOIF} The attribute metadata.
   */
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getDisplayLabelMd()
  {
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = com.cynenix.mojo.dataaccess.metadata.MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(DISPLAYLABEL);
  }
  /**
   * Setter for DisplayLabel
   * @param String value
   */
  public void setDisplayLabel(String value)
  {
    // A null argument is stored as the empty string, so this setter never stores null.
    if(value == null)
    {
      setValue(DISPLAYLABEL, "");
    }
    else
    {
      setValue(DISPLAYLABEL, value);
    }
  }
  /**
   * Getter for EntityDomain.
   * 
   * @return {@link MdDomain} The EntityDomain attribute value. 
   */
  @Override
  public com.cynenix.mojo.system.metadata.MdDomain getEntityDomain()
  {
    try
    {
      return com.cynenix.mojo.system.metadata.MdDomain.get(this.getValue(ENTITYDOMAIN));
    }
    catch (DataNotFoundException e)
    {
      return null;
    }
  }
  
  /**
   * Validation method
   */
  @Override
  public void validateEntityDomain()
  {
    validateAttribute(ENTITYDOMAIN);
  }
  
  /**
   * Get the metadata for the EntityDomain attribute.
   * 
   * @return {@link MdAttributeDAOIF} The attribute metadata.
   */
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getEntityDomainMd()
  {
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = com.cynenix.mojo.dataaccess.metadata.MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(ENTITYDOMAIN);
  }
  /**
   * Setter for EntityDomain
   * @param MdDomain value
   */
  @Override
  public void setEntityDomain(com.cynenix.mojo.system.metadata.MdDomain value)
  {
    if(value == null)
    {
      // A null argument clears the reference by storing the empty string. Otherwise only the
      // domain's id is stored, not the object.
      setValue(ENTITYDOMAIN, "");
    }
    else
    {
      setValue(ENTITYDOMAIN, value.getId());
    }
  }
  /**
   * Getter for Id.
   * 
   * @return {@link String} The Id attribute value. 
   */
  @Override
  public String getId()
  {
    return this.getValue(ID);
  }
  
  /**
   * Validation method
   */
  public void validateId()
  {
    validateAttribute(ID);
  }
  
  /**
   * Get the metadata for the Id attribute.
   * 
   * @return {@link MdAttributeDAOIF} The attribute metadata.
   */
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getIdMd()
  {
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = com.cynenix.mojo.dataaccess.metadata.MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(ID);
  }
  /**
   * Getter for KeyName.
   * 
   * @return {@link String} The KeyName attribute value. 
   */
  @Override
  public String getKeyName()
  {
    return this.getValue(KEYNAME);
  }
  
  /**
   * Validation method
   */
  @Override
  public void validateKeyName()
  {
    validateAttribute(KEYNAME);
  }
  
  /**
   * Get the metadata for the KeyName attribute.
   * 
   * @return {@link MdAttributeDAOIF} The attribute metadata.
   */
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getKeyNameMd()
  {
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = com.cynenix.mojo.dataaccess.metadata.MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(KEYNAME);
  }
  /**
   * Getter for LastUpdateDate.
   * 
   * @return {@link Date} The LastUpdateDate attribute value. 
   */
  @Override
  public java.util.Date getLastUpdateDate()
  {
    return MdAttributeDateTimeUtil.getTypeSafeValue(this.getValue(LASTUPDATEDATE));
  }
  
  /**
   * Validation method
   */
  @Override
  public void validateLastUpdateDate()
  {
    validateAttribute(LASTUPDATEDATE);
  }
  
  /**
   * Get the metadata for the LastUpdateDate attribute.
   * 
   * @return {@link MdAttributeDAOIF} The attribute metadata.
   */
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getLastUpdateDateMd()
  {
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = com.cynenix.mojo.dataaccess.metadata.MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(LASTUPDATEDATE);
  }
  /**
   * Getter for LastUpdatedBy.
   * 
   * @return {@link SingleActor} The LastUpdatedBy attribute value. 
   */
  @Override
  public com.cynenix.mojo.system.SingleActor getLastUpdatedBy()
  {
    try
    {
      return com.cynenix.mojo.system.SingleActor.get(this.getValue(LASTUPDATEDBY));
    }
    catch (DataNotFoundException e)
    {
      return null;
    }
  }
  
  /**
   * Validation method
   */
  @Override
  public void validateLastUpdatedBy()
  {
    validateAttribute(LASTUPDATEDBY);
  }
  
  /**
   * Get the metadata for the LastUpdatedBy attribute.
   * 
   * @return {@link MdAttributeDAOIF} The attribute metadata.
   */
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getLastUpdatedByMd()
  {
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = com.cynenix.mojo.dataaccess.metadata.MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(LASTUPDATEDBY);
  }
  /**
   * Getter for LockedBy.
   * 
   * @return {@link Users} The LockedBy attribute value. 
   */
  @Override
  public com.cynenix.mojo.system.Users getLockedBy()
  {
    try
    {
      // Unlike CreatedBy and LastUpdatedBy, this reference is resolved as Users, not SingleActor.
      return com.cynenix.mojo.system.Users.get(this.getValue(LOCKEDBY));
    }
    catch (DataNotFoundException e)
    {
      return null;
    }
  }
  
  /**
   * Validation method
   */
  @Override
  public void validateLockedBy()
  {
    validateAttribute(LOCKEDBY);
  }
  
  /**
   * Get the metadata for the LockedBy attribute.
   * 
   * @return {@link MdAttributeDAOIF} The attribute metadata.
   */
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getLockedByMd()
  {
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = com.cynenix.mojo.dataaccess.metadata.MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(LOCKEDBY);
  }
  /**
   * Getter for Owner.
   * 
   * @return {@link Actor} The Owner attribute value. 
   */
  @Override
  public com.cynenix.mojo.system.Actor getOwner()
  {
    try
    {
      return com.cynenix.mojo.system.Actor.get(this.getValue(OWNER));
    }
    catch (DataNotFoundException e)
    {
      return null;
    }
  }
  
  /**
   * Validation method
   */
  @Override
  public void validateOwner()
  {
    validateAttribute(OWNER);
  }
  
  /**
   * Get the metadata for the Owner attribute.
   * 
   * @return {@link MdAttributeDAOIF} The attribute metadata.
   */
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getOwnerMd()
  {
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = com.cynenix.mojo.dataaccess.metadata.MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(OWNER);
  }
  /**
   * Setter for Owner
   * @param Actor value
   */
  @Override
  public void setOwner(com.cynenix.mojo.system.Actor value)
  {
    // A null argument clears the owner with the empty string. Otherwise only the actor's id is
    // stored.
    if(value == null)
    {
      setValue(OWNER, "");
    }
    else
    {
      setValue(OWNER, value.getId());
    }
  }
  /**
   * Getter for Seq.
   * 
   * @return {@link Long} The Seq attribute value. 
   */
  @Override
  public Long getSeq()
  {
    // The stored string is converted to Long by MdAttributeLongUtil.
    return MdAttributeLongUtil.getTypeSafeValue(this.getValue(SEQ));
  }
  
  /**
   * Validation method
   */
  @Override
  public void validateSeq()
  {
    validateAttribute(SEQ);
  }
  
  /**
   * Get the metadata for the Seq attribute.
   * 
   * @return {@link MdAttributeDAOIF} The attribute metadata.
   */
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getSeqMd()
  {
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = com.cynenix.mojo.dataaccess.metadata.MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(SEQ);
  }
  /**
   * Getter for SiteMaster.
   * 
   * @return {@link String} The SiteMaster attribute value. 
   */
  @Override
  public String getSiteMaster()
  {
    return this.getValue(SITEMASTER);
  }
  
  /**
   * Validation method
   */
  @Override
  public void validateSiteMaster()
  {
    validateAttribute(SITEMASTER);
  }
  
  /**
   * Get the metadata for the SiteMaster attribute.
   * 
   * @return {@link MdAttributeDAOIF} The attribute metadata.
   */
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getSiteMasterMd()
  {
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = com.cynenix.mojo.dataaccess.metadata.MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(SITEMASTER);
  }
  /**
   * Getter for TransitionName.
   * 
   * @return {@link String} The TransitionName attribute value. 
   */
  public String getTransitionName()
  {
    return this.getValue(TRANSITIONNAME);
  }
  
  /**
   * Validation method
   */
  public void validateTransitionName()
  {
    validateAttribute(TRANSITIONNAME);
  }
  
  /**
   * Get the metadata for the TransitionName attribute.
   * 
   * @return {@link MdAttributeDAOIF} The attribute metadata.
   */
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getTransitionNameMd()
  {
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = com.cynenix.mojo.dataaccess.metadata.MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(TRANSITIONNAME);
  }
  /**
   * Setter for TransitionName
   * @param String value
   */
  public void setTransitionName(String value)
  {
    if(value == null)
    {
      // A null name is stored as the empty string, the same as in the other string setters.
      setValue(TRANSITIONNAME, "");
    }
    else
    {
      setValue(TRANSITIONNAME, value);
    }
  }
  /**
   * Getter for Type.
   * 
   * @return {@link String} The Type attribute value. 
   */
  @Override
  public String getType()
  {
    return this.getValue(TYPE);
  }
  
  /**
   * Validation method
   */
  @Override
  public void validateType()
  {
    validateAttribute(TYPE);
  }
  
  /**
   * Get the metadata for the Type attribute.
   * 
   * @return {@link MdAttributeDAOIF} The attribute metadata.
   */
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getTypeMd()
  {
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = com.cynenix.mojo.dataaccess.metadata.MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(TYPE);
  }
  
  /**
   * Return the class name associated with this type.
   */
  @Override
  protected String getDeclaredType()
  {
    // This is fixed to CLASS. Subclasses report Transition's type name unless they override this
    // method.
    return CLASS;
  }  
  
  /**
   * Return the parent of the transition
   */
  @Override
  public StateMaster getParent()
  {
    // The cast throws ClassCastException if the stored parent is not a StateMaster.
    return (StateMaster) super.getParent();
  }
  /**
   * Return the child of the transition
   */
  @Override
  public StateMaster getChild()
  {
    // The same cast rule as getParent applies to the child end.
    return (StateMaster) super.getChild();
  }
  
  /**
   * Get method using Id.
   * 
   * @return instance {@link Transition} with the given unique identifier.
   */
  @SuppressWarnings("cast")
  public static Transition get(String id)
  {
    // The cast throws ClassCastException if the id belongs to a relationship of another type.
    return (Transition)com.cynenix.mojo.business.Relationship.get(id);
  }
	
  /**
   * Locks the Transition with the given id.
   * 
   */
  public static Transition lock(String id)
  {
    // The record is loaded first, so if get() fails for this id, nothing is locked. The returned
    // object is the instance on which lock() was called.
    Transition _instance = Transition.get(id);
    _instance.lock();
    return _instance;
  }
  
  /**
   * Unlocks the Transition with the given id.
   * 
   */
  public static Transition unlock(String id)
  {
    // As with lock(), the record is loaded first. unlock() is applied to that freshly loaded
    // instance.
    Transition _instance = Transition.get(id);
    _instance.unlock();
    return _instance;
  }
  
  /**
   * Returns a toString; If this is a new object, then it will put the correct class display label 
   * in the toString, otherwise it uses the inherited toString.
   * 
   * @return String representation of the Object
   */
  @Override
  public String toString()
  {
    // A new object is described by its class display label. Only objects that are not new use the
    // inherited toString.
    if(this.isNew())
    {
      return "New: " + getClassDisplayLabel();
    }
    
    return super.toString();
  }
}
