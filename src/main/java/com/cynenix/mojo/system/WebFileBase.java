package com.cynenix.mojo.system;

import com.cynenix.mojo.business.Business;
import com.cynenix.mojo.constants.MdAttributeDateTimeUtil;
import com.cynenix.mojo.constants.MdAttributeLongUtil;
import com.cynenix.mojo.dataaccess.MdClassDAOIF;
import com.cynenix.mojo.dataaccess.cache.DataNotFoundException;
import com.cynenix.mojo.dataaccess.metadata.MdClassDAO;
import com.cynenix.mojo.system.metadata.MdDomain;

/**
 * Generated server-side base for the WebFile type. Each attribute is read and written by name
 * through the Business value map, so every name constant here must match an attribute defined on
 * the metadata class named by CLASS.
 */
public abstract  class WebFileBase extends Business
{
  /**
   * Fully qualified type name used to look up this class's metadata and as the declared type.
   * WebFileDTOBase.CLASS holds the same string, and the two must stay equal for the client and
   * server to refer to the same type.
   */
  public static final String CLASS = "com.cynenix.mojo.system.WebFile";
  /**
   * Attribute name constants. They are passed as keys to getValue, setValue, validateAttribute and
   * definesAttribute, so renaming one without renaming the metadata attribute makes those lookups
   * miss.
   */
  public static String CREATEDATE = "createDate";
  public static String CREATEDBY = "createdBy";
  public static String ENTITYDOMAIN = "entityDomain";
  public static String FILEEXTENSION = "fileExtension";
  public static String FILENAME = "fileName";
  public static String FILEPATH = "filePath";
  public static String ID = "id";
  public static String KEYNAME = "keyName";
  public static String LASTUPDATEDATE = "lastUpdateDate";
  public static String LASTUPDATEDBY = "lastUpdatedBy";
  public static String LOCKEDBY = "lockedBy";
  public static String OWNER = "owner";
  public static String SEQ = "seq";
  public static String SITEMASTER = "siteMaster";
  public static String TYPE = "type";
  private static final long serialVersionUID = 1239346816020L;

  /**
   * The getter method for the attribute <b>createDate</b>.
  
   * @return java.util.Date createDate 
   */
  public java.util.Date getCreateDate()
  {
    // The stored value is a string. The date-time utility converts it to a Date, so the stored
    // form must be one that utility can parse.
    return MdAttributeDateTimeUtil.getTypeSafeValue(getValue(CREATEDATE));
  }
  
  /**
   * The validation method for the attribute <b>createDate</b>.
  
   */
  public void validateCreateDate()
  {
    // Checks only this attribute against its metadata rules, without validating the rest of the
    // object.
    validateAttribute(CREATEDATE);
  }
  
  /**
   * The reflection static method for the attribute <b>createDate</b>.
   *
   * @return Metadata object.
   */
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getCreateDateMd()
  {
    // Loads the class metadata on every call, then asks it for this attribute's definition. Every
    // static ...Md() method below follows the same pattern.
    MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(CREATEDATE);
  }
  
  /**
   * The getter method for the attribute <b>createdBy</b>.
  
   * @return com.cynenix.mojo.system.SingleActor
   */
  public SingleActor getCreatedBy()
  {
    // The reference is stored as the referenced object's id string.
    String id = getValue(CREATEDBY);
    try
    {
      // A missing referenced object yields null instead of an exception, so callers must handle
      // null both for an unset reference and for a dangling one.
      return SingleActor.get(id);
    }
    catch (DataNotFoundException e)
    {
      return null;
    }
  }
  
  /**
   * The validation method for the attribute <b>createdBy</b>.
  
   */
  public void validateCreatedBy()
  {
    validateAttribute(CREATEDBY);
  }
  
  /**
   * The reflection static method for the attribute <b>createdBy</b>.
   *
   * @return Metadata object.
   */
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getCreatedByMd()
  {
    MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(CREATEDBY);
  }
  
  /**
   * The getter method for the attribute <b>entityDomain</b>.
  
   * @return com.cynenix.mojo.system.metadata.MdDomain
   */
  public MdDomain getEntityDomain()
  {
    // Same id-to-object resolution as createdBy, but through MdDomain's own static lookup.
    String id = getValue(ENTITYDOMAIN);
    try
    {
      // A DataNotFoundException is turned into a null return below. Other exceptions from the
      // lookup still propagate.
      return MdDomain.get(id);
    }
    catch (DataNotFoundException e)
    {
      return null;
    }
  }
  
  /**
   * The validation method for the attribute <b>entityDomain</b>.
  
   */
  public void validateEntityDomain()
  {
    validateAttribute(ENTITYDOMAIN);
  }
  
  /**
   * The reflection static method for the attribute <b>entityDomain</b>.
   *
   * @return Metadata object.
   */
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getEntityDomainMd()
  {
    MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(ENTITYDOMAIN);
  }
  
  /**
   * The setter method for the attribute <b>entityDomain</b>.

   * @param value com.cynenix.mojo.system.metadata.MdDomain
   */
  public void setEntityDomain(MdDomain value)
  {
    // Null is stored as the empty string, which is how an unset reference is represented here. The
    // getter then resolves that empty id through MdDomain.get.
    if(value == null)
    {
      setValue(ENTITYDOMAIN, "");
    }
    else
    {
      // Only the id is kept, so later changes to the passed object are not reflected in this
      // attribute.
      setValue(ENTITYDOMAIN, value.getId());
    }
  }
  
  /**
   * The getter method for the attribute <b>fileExtension</b>.
  
   * @return String fileExtension 
   */
  public String getFileExtension()
  {
    // The raw stored string is returned unchanged. Because the setter turns null into the empty
    // string, an unset value set through this class reads back as "".
    return getValue(FILEEXTENSION);
  }
  
  /**
   * The validation method for the attribute <b>fileExtension</b>.
  
   */
  public void validateFileExtension()
  {
    validateAttribute(FILEEXTENSION);
  }
  
  /**
   * The reflection static method for the attribute <b>fileExtension</b>.
   *
   * @return Metadata object.
   */
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getFileExtensionMd()
  {
    MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(FILEEXTENSION);
  }
  
  /**
   * The setter method for the attribute <b>fileExtension</b>.

   * @param value String
   */
  public void setFileExtension(String value)
  {
    // Null is normalised to "" so that the value map never holds null for this attribute.
    if(value == null)
    {
      setValue(FILEEXTENSION, "");
    }
    else
    {
      setValue(FILEEXTENSION, value);
    }
  }
  
  /**
   * The getter method for the attribute <b>fileName</b>.
  
   * @return String fileName 
   */
  public String getFileName()
  {
    return getValue(FILENAME);
  }
  
  /**
   * The validation method for the attribute <b>fileName</b>.
  
   */
  public void validateFileName()
  {
    validateAttribute(FILENAME);
  }
  
  /**
   * The reflection static method for the attribute <b>fileName</b>.
   *
   * @return Metadata object.
   */
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getFileNameMd()
  {
    MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(FILENAME);
  }
  
  /**
   * The setter method for the attribute <b>fileName</b>.

   * @param value String
   */
  public void setFileName(String value)
  {
    // Same null-to-empty rule as fileExtension.
    if(value == null)
    {
      setValue(FILENAME, "");
    }
    else
    {
      setValue(FILENAME, value);
    }
  }
  
  /**
   * The getter method for the attribute <b>filePath</b>.
  
   * @return String filePath 
   */
  public String getFilePath()
  {
    return getValue(FILEPATH);
  }
  
  /**
   * The validation method for the attribute <b>filePath</b>.
  
   */
  public void validateFilePath()
  {
    validateAttribute(FILEPATH);
  }
  
  /**
   * The reflection static method for the attribute <b>filePath</b>.
   *
   * @return Metadata object.
   */
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getFilePathMd()
  {
    MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(FILEPATH);
  }
  
  /**
   * The setter method for the attribute <b>filePath</b>.

   * @param value String
   */
  public void setFilePath(String value)
  {
    // Same null-to-empty rule as fileExtension.
    if(value == null)
    {
      setValue(FILEPATH, "");
    }
    else
    {
      setValue(FILEPATH, value);
    }
  }
  
  /**
   * The getter method for the attribute <b>id</b>.
  
   * @return String id 
   */
  public String getId()
  {
    // Reads id from the value map rather than a field, so it reflects whatever value the map
    // currently holds for "id".
    return getValue(ID);
  }
  
  /**
   * The validation method for the attribute <b>id</b>.
  
   */
  public void validateId()
  {
    validateAttribute(ID);
  }
  
  /**
   * The reflection static method for the attribute <b>id</b>.
   *
   * @return Metadata object.
   */
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getIdMd()
  {
    MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(ID);
  }
  
  /**
   * The getter method for the attribute <b>keyName</b>.
  
   * @return String keyName 
   */
  public String getKeyName()
  {
    // keyName has a getter but no setter in this class, so it cannot be assigned through this API.
    return getValue(KEYNAME);
  }
  
  /**
   * The validation method for the attribute <b>keyName</b>.
  
   */
  public void validateKeyName()
  {
    validateAttribute(KEYNAME);
  }
  
  /**
   * The reflection static method for the attribute <b>keyName</b>.
   *
   * @return Metadata object.
   */
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getKeyNameMd()
  {
    MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(KEYNAME);
  }
  
  /**
   * The getter method for the attribute <b>lastUpdateDate</b>.
  
   * @return java.util.Date lastUpdateDate 
   */
  public java.util.Date getLastUpdateDate()
  {
    // Parsed the same way as createDate.
    return MdAttributeDateTimeUtil.getTypeSafeValue(getValue(LASTUPDATEDATE));
  }
  
  /**
   * The validation method for the attribute <b>lastUpdateDate</b>.
  
   */
  public void validateLastUpdateDate()
  {
    validateAttribute(LASTUPDATEDATE);
  }
  
  /**
   * The reflection static method for the attribute <b>lastUpdateDate</b>.
   *
   * @return Metadata object.
   */
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getLastUpdateDateMd()
  {
    MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(LASTUPDATEDATE);
  }
  
  /**
   * The getter method for the attribute <b>lastUpdatedBy</b>.
  
   * @return com.cynenix.mojo.system.SingleActor
   */
  public SingleActor getLastUpdatedBy()
  {
    // A missing actor returns null, as in getCreatedBy.
    String id = getValue(LASTUPDATEDBY);
    try
    {
      return SingleActor.get(id);
    }
    catch (DataNotFoundException e)
    {
      return null;
    }
  }
  
  /**
   * The validation method for the attribute <b>lastUpdatedBy</b>.
  
   */
  public void validateLastUpdatedBy()
  {
    validateAttribute(LASTUPDATEDBY);
  }
  
  /**
   * The reflection static method for the attribute <b>lastUpdatedBy</b>.
   *
   * @return Metadata object.
   */
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getLastUpdatedByMd()
  {
    MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(LASTUPDATEDBY);
  }
  
  /**
   * The getter method for the attribute <b>lockedBy</b>.
  
   * @return com.cynenix.mojo.system.Users
   */
  public Users getLockedBy()
  {
    String id = getValue(LOCKEDBY);
    try
    {
      // lockedBy resolves through Users rather than SingleActor, so the stored id must belong to a
      // Users object for the lookup to succeed.
      return Users.get(id);
    }
    catch (DataNotFoundException e)
    {
      return null;
    }
  }
  
  /**
   * The validation method for the attribute <b>lockedBy</b>.
  
   */
  public void validateLockedBy()
  {
    validateAttribute(LOCKEDBY);
  }
  
  /**
   * The reflection static method for the attribute <b>lockedBy</b>.
   *
   * @return Metadata object.
   */
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getLockedByMd()
  {
    MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(LOCKEDBY);
  }
  
  /**
   * The getter method for the attribute <b>owner</b>.
  
   * @return com.cynenix.mojo.system.Actor
   */
  public Actor getOwner()
  {
    String id = getValue(OWNER);
    try
    {
      // owner resolves through the broader Actor type, so any Actor id is accepted on read.
      return Actor.get(id);
    }
    catch (DataNotFoundException e)
    {
      return null;
    }
  }
  
  /**
   * The validation method for the attribute <b>owner</b>.
  
   */
  public void validateOwner()
  {
    validateAttribute(OWNER);
  }
  
  /**
   * The reflection static method for the attribute <b>owner</b>.
   *
   * @return Metadata object.
   */
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getOwnerMd()
  {
    MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(OWNER);
  }
  
  /**
   * The setter method for the attribute <b>owner</b>.

   * @param value com.cynenix.mojo.system.Actor
   */
  public void setOwner(Actor value)
  {
    // Null clears the owner by storing "". Otherwise the actor's id is stored.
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
   * The getter method for the attribute <b>seq</b>.
  
   * @return Long seq 
   */
  public Long getSeq()
  {
    // seq is stored as a string and converted to Long by the long utility, so its stored form must
    // be one that utility accepts.
    return MdAttributeLongUtil.getTypeSafeValue(getValue(SEQ));
  }
  
  /**
   * The validation method for the attribute <b>seq</b>.
  
   */
  public void validateSeq()
  {
    validateAttribute(SEQ);
  }
  
  /**
   * The reflection static method for the attribute <b>seq</b>.
   *
   * @return Metadata object.
   */
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getSeqMd()
  {
    MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(SEQ);
  }
  
  /**
   * The getter method for the attribute <b>siteMaster</b>.
  
   * @return String siteMaster 
   */
  public String getSiteMaster()
  {
    // siteMaster is read-only through this class. There is no setter.
    return getValue(SITEMASTER);
  }
  
  /**
   * The validation method for the attribute <b>siteMaster</b>.
  
   */
  public void validateSiteMaster()
  {
    validateAttribute(SITEMASTER);
  }
  
  /**
   * The reflection static method for the attribute <b>siteMaster</b>.
   *
   * @return Metadata object.
   */
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getSiteMasterMd()
  {
    MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(SITEMASTER);
  }
  
  /**
   * The getter method for the attribute <b>type</b>.
  
   * @return String type 
   */
  public String getType()
  {
    return getValue(TYPE);
  }
  
  /**
   * The validation method for the attribute <b>type</b>.
  
   */
  public void validateType()
  {
    validateAttribute(TYPE);
  }
  
  /**
   * The reflection static method for the attribute <b>type</b>.
   *
   * @return Metadata object.
   */
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getTypeMd()
  {
    MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(TYPE);
  }
  
  /**
   * The getter method for the type of the entity to which the class of this object is declared on.
  
   * @return String entityType 
   */
  protected String getDeclaredType()
  {
    // Reports WebFile as the declared type even when the runtime object is a subclass.
    return CLASS;
  }
  
  /**
   * The static get method for objects of this class.
   */
  public static WebFile get(String id)
  {
    // The cast throws ClassCastException if the id belongs to an object that is not a WebFile.
    return (WebFile) Business.get(id);
  }
  
  /**
   * Static form of lock: it loads the object by id and then locks it. This is the server method
   * that the DTO's static lock(clientRequest, id) invokes by name with a single String parameter,
   * so its name and signature must stay in step with that call.
   */
  public static WebFile lock(String id)
  {
    WebFile _instance = WebFile.get(id);
    _instance.lock();
    return _instance;
  }
  
  /**
   * Counterpart to lock(String). It is invoked by name from WebFileDTOBase.unlock(clientRequest,
   * id), so its name and signature must stay in step with that call.
   */
  public static WebFile unlock(String id)
  {
    WebFile _instance = WebFile.get(id);
    _instance.unlock();
    return _instance;
  }
  
  /**
   * Returns a label for new objects, otherwise the default string.
  
   * @return String
   */
  public String toString()
  {
    // A new object has no persisted identity to show, so it is labelled by its class display label
    // instead, for example "New: " followed by that label.
    if(this.isNew())
    {
      return "New: "+this.getClassDisplayLabel();
    }
    else
    {
      return super.toString();
    }
  }
}
