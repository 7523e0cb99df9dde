package com.cynenix.mojo.system;

import com.cynenix.mojo.business.BusinessDTO;
import com.cynenix.mojo.constants.ClientRequestIF;
import com.cynenix.mojo.constants.MdAttributeDateTimeUtil;
import com.cynenix.mojo.constants.MdAttributeLongUtil;
import com.cynenix.mojo.system.metadata.MdDomainDTO;
import com.cynenix.mojo.transport.metadata.AttributeCharacterMdDTO;
import com.cynenix.mojo.transport.metadata.AttributeDateTimeMdDTO;
import com.cynenix.mojo.transport.metadata.AttributeNumberMdDTO;
import com.cynenix.mojo.transport.metadata.AttributeReferenceMdDTO;

/**
 * Generated client-side base for WebFile. Attribute values are held as strings and fetched by
 * name, while reads and writes of referenced objects go through the ClientRequestIF attached to
 * this DTO.
 */
public abstract  class WebFileDTOBase extends BusinessDTO
{
  private static final long serialVersionUID = 1239346816120L;
  /**
   * Must equal WebFileBase.CLASS. It is used both for getAllInstances and as the target type of
   * the static lock and unlock calls.
   */
  public final static String CLASS = "com.cynenix.mojo.system.WebFile";
  
  protected WebFileDTOBase(ClientRequestIF clientRequest)
  {
    super(clientRequest);
  }
  
  protected WebFileDTOBase(BusinessDTO businessDTO, ClientRequestIF clientRequest)
  {
    super(businessDTO, clientRequest);
  }
  
  /**
   * The getter method for the type of the entity to which the class of this object is declared on.
  
   * @return String entityType 
   */
  protected String getDeclaredType()
  {
    // Returns the same type name as the server class.
    return WebFileDTO.CLASS;
  }
  
  /**
   * createDate's field name
   */
  public static String CREATEDATE = "createDate";
  /**
   * createdBy's field name
   */
  public static String CREATEDBY = "createdBy";
  /**
   * entityDomain's field name
   */
  public static String ENTITYDOMAIN = "entityDomain";
  /**
   * fileExtension's field name
   */
  public static String FILEEXTENSION = "fileExtension";
  /**
   * fileName's field name
   */
  public static String FILENAME = "fileName";
  /**
   * filePath's field name
   */
  public static String FILEPATH = "filePath";
  /**
   * id's field name
   */
  public static String ID = "id";
  /**
   * keyName's field name
   */
  public static String KEYNAME = "keyName";
  /**
   * lastUpdateDate's field name
   */
  public static String LASTUPDATEDATE = "lastUpdateDate";
  /**
   * lastUpdatedBy's field name
   */
  public static String LASTUPDATEDBY = "lastUpdatedBy";
  /**
   * lockedBy's field name
   */
  public static String LOCKEDBY = "lockedBy";
  /**
   * owner's field name
   */
  public static String OWNER = "owner";
  /**
   * seq's field name
   */
  public static String SEQ = "seq";
  /**
   * siteMaster's field name
   */
  public static String SITEMASTER = "siteMaster";
  /**
   * type's field name
   */
  public static String TYPE = "type";
  /**
   * The getter method for the attribute <b>createDate</b>.
  
   * @return java.util.Date createDate 
   */
  public java.util.Date getCreateDate()
  {
    // Values in the DTO are strings, and the date utility parses this one into a Date.
    return MdAttributeDateTimeUtil.getTypeSafeValue(getValue(CREATEDATE));
  }
  
  /**
   * This method returns true if this DTO can be written back to the server for the attribute <b>createDate</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isCreateDateWritable()
  {
    return isWritable(CREATEDATE);
  }
    
  /**
   * This method returns true if this DTO can be read from the server for the attribute <b>createDate</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isCreateDateReadable()
  {
    return isReadable(CREATEDATE);
  }
    
  /**
   * This method returns true if the attribute has been modified for the attribute <b>createDate</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isCreateDateModified()
  {
    return isModified(CREATEDATE);
  }
    
  /**
   * The getter method for the attribute metadata on this object.
  
   * @return the attribute metadata
   */
  public final AttributeDateTimeMdDTO getCreateDateMd()
  {
    // The cast assumes the server described this attribute as a date-time attribute. Any other
    // metadata type causes a ClassCastException.
    return (AttributeDateTimeMdDTO) this.getAttributeDTO(CREATEDATE).getAttributeMdDTO();
  }
  
  /**
   * The getter method for the attribute <b>createdBy</b>.
  
   * @return com.cynenix.mojo.system.SingleActorDTO
   */
  public SingleActorDTO getCreatedBy()
  {
    // Null and blank ids, including whitespace-only ones, are both treated as unset and return
    // null without a server round trip.
    if (this.getValue(CREATEDBY) == null || this.getValue(CREATEDBY).trim().equals(""))
    {
      return null;
    }
    
    // A non-blank id triggers a fetch through this DTO's request, so every call costs a server
    // lookup and the result is not cached.
    return SingleActorDTO.get(this.getRequest(), this.getValue(CREATEDBY));
  }
  
  /**
   * This method returns true if this DTO can be written back to the server for the attribute <b>createdBy</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isCreatedByWritable()
  {
    return isWritable(CREATEDBY);
  }
    
  /**
   * This method returns true if this DTO can be read from the server for the attribute <b>createdBy</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isCreatedByReadable()
  {
    return isReadable(CREATEDBY);
  }
    
  /**
   * This method returns true if the attribute has been modified for the attribute <b>createdBy</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isCreatedByModified()
  {
    return isModified(CREATEDBY);
  }
    
  /**
   * The getter method for the attribute metadata on this object.
  
   * @return the attribute metadata
   */
  public final AttributeReferenceMdDTO getCreatedByMd()
  {
    return (AttributeReferenceMdDTO) this.getAttributeDTO(CREATEDBY).getAttributeMdDTO();
  }
  
  /**
   * The getter method for the attribute <b>entityDomain</b>.
  
   * @return com.cynenix.mojo.system.metadata.MdDomainDTO
   */
  public MdDomainDTO getEntityDomain()
  {
    // Same blank-id check as createdBy before fetching the domain.
    if (this.getValue(ENTITYDOMAIN) == null || this.getValue(ENTITYDOMAIN).trim().equals(""))
    {
      return null;
    }
    
    return MdDomainDTO.get(this.getRequest(), this.getValue(ENTITYDOMAIN));
  }
  
  /**
   * The setter method for the attribute <b>entityDomain</b>.
   *
   * @param value MdDomainDTO 
   */
  public void setEntityDomain(MdDomainDTO value)
  {
    // Stores only the id of the given domain.
    if(value == null)
    {
      this.setValue(ENTITYDOMAIN, "");
    }
    else
    {
      this.setValue(ENTITYDOMAIN, value.getId());
    }
  }
  
  /**
   * This method returns true if this DTO can be written back to the server for the attribute <b>entityDomain</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isEntityDomainWritable()
  {
    return isWritable(ENTITYDOMAIN);
  }
    
  /**
   * This method returns true if this DTO can be read from the server for the attribute <b>entityDomain</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isEntityDomainReadable()
  {
    return isReadable(ENTITYDOMAIN);
  }
    
  /**
   * This method returns true if the attribute has been modified for the attribute <b>entityDomain</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isEntityDomainModified()
  {
    return isModified(ENTITYDOMAIN);
  }
    
  /**
   * The getter method for the attribute metadata on this object.
  
   * @return the attribute metadata
   */
  public final AttributeReferenceMdDTO getEntityDomainMd()
  {
    return (AttributeReferenceMdDTO) this.getAttributeDTO(ENTITYDOMAIN).getAttributeMdDTO();
  }
  
  /**
   * The getter method for the attribute <b>fileExtension</b>.
  
   * @return String fileExtension 
   */
  public String getFileExtension()
  {
    // Returns the raw string value. The setter below turns null into "".
    return getValue(FILEEXTENSION);
  }
  
  /**
   * The setter method for the attribute <b>fileExtension</b>.
   *
   * @param value String 
   */
  public void setFileExtension(String value)
  {
    // Null is stored as the empty string, matching the server-side setter.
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
   * This method returns true if this DTO can be written back to the server for the attribute <b>fileExtension</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isFileExtensionWritable()
  {
    return isWritable(FILEEXTENSION);
  }
    
  /**
   * This method returns true if this DTO can be read from the server for the attribute <b>fileExtension</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isFileExtensionReadable()
  {
    return isReadable(FILEEXTENSION);
  }
    
  /**
   * This method returns true if the attribute has been modified for the attribute <b>fileExtension</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isFileExtensionModified()
  {
    return isModified(FILEEXTENSION);
  }
    
  /**
   * The getter method for the attribute metadata on this object.
  
   * @return the attribute metadata
   */
  public final AttributeCharacterMdDTO getFileExtensionMd()
  {
    return (AttributeCharacterMdDTO) this.getAttributeDTO(FILEEXTENSION).getAttributeMdDTO();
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
   * The setter method for the attribute <b>fileName</b>.
   *
   * @param value String 
   */
  public void setFileName(String value)
  {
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
   * This method returns true if this DTO can be written back to the server for the attribute <b>fileName</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isFileNameWritable()
  {
    return isWritable(FILENAME);
  }
    
  /**
   * This method returns true if this DTO can be read from the server for the attribute <b>fileName</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isFileNameReadable()
  {
    return isReadable(FILENAME);
  }
    
  /**
   * This method returns true if the attribute has been modified for the attribute <b>fileName</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isFileNameModified()
  {
    return isModified(FILENAME);
  }
    
  /**
   * The getter method for the attribute metadata on this object.
  
   * @return the attribute metadata
   */
  public final AttributeCharacterMdDTO getFileNameMd()
  {
    return (AttributeCharacterMdDTO) this.getAttributeDTO(FILENAME).getAttributeMdDTO();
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
   * The setter method for the attribute <b>filePath</b>.
   *
   * @param value String 
   */
  public void setFilePath(String value)
  {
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
   * This method returns true if this DTO can be written back to the server for the attribute <b>filePath</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isFilePathWritable()
  {
    return isWritable(FILEPATH);
  }
    
  /**
   * This method returns true if this DTO can be read from the server for the attribute <b>filePath</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isFilePathReadable()
  {
    return isReadable(FILEPATH);
  }
    
  /**
   * This method returns true if the attribute has been modified for the attribute <b>filePath</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isFilePathModified()
  {
    return isModified(FILEPATH);
  }
    
  /**
   * The getter method for the attribute metadata on this object.
  
   * @return the attribute metadata
   */
  public final AttributeCharacterMdDTO getFilePathMd()
  {
    return (AttributeCharacterMdDTO) this.getAttributeDTO(FILEPATH).getAttributeMdDTO();
  }
  
  /**
   * The getter method for the attribute <b>keyName</b>.
  
   * @return String keyName 
   */
  public String getKeyName()
  {
    // Read-only on the client. There is no setter for keyName.
    return getValue(KEYNAME);
  }
    
  /**
   * This method returns true if this DTO can be written back to the server for the attribute <b>keyName</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isKeyNameWritable()
  {
    return isWritable(KEYNAME);
  }
    
  /**
   * This method returns true if this DTO can be read from the server for the attribute <b>keyName</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isKeyNameReadable()
  {
    return isReadable(KEYNAME);
  }
    
  /**
   * This method returns true if the attribute has been modified for the attribute <b>keyName</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isKeyNameModified()
  {
    return isModified(KEYNAME);
  }
    
  /**
   * The getter method for the attribute metadata on this object.
  
   * @return the attribute metadata
   */
  public final AttributeCharacterMdDTO getKeyNameMd()
  {
    return (AttributeCharacterMdDTO) this.getAttributeDTO(KEYNAME).getAttributeMdDTO();
  }
  
  /**
   * The getter method for the attribute <b>lastUpdateDate</b>.
  
   * @return java.util.Date lastUpdateDate 
   */
  public java.util.Date getLastUpdateDate()
  {
    return MdAttributeDateTimeUtil.getTypeSafeValue(getValue(LASTUPDATEDATE));
  }
  
  /**
   * This method returns true if this DTO can be written back to the server for the attribute <b>lastUpdateDate</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isLastUpdateDateWritable()
  {
    return isWritable(LASTUPDATEDATE);
  }
    
  /**
   * This method returns true if this DTO can be read from the server for the attribute <b>lastUpdateDate</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isLastUpdateDateReadable()
  {
    return isReadable(LASTUPDATEDATE);
  }
    
  /**
   * This method returns true if the attribute has been modified for the attribute <b>lastUpdateDate</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isLastUpdateDateModified()
  {
    return isModified(LASTUPDATEDATE);
  }
    
  /**
   * The getter method for the attribute metadata on this object.
  
   * @return the attribute metadata
   */
  public final AttributeDateTimeMdDTO getLastUpdateDateMd()
  {
    return (AttributeDateTimeMdDTO) this.getAttributeDTO(LASTUPDATEDATE).getAttributeMdDTO();
  }
  
  /**
   * The getter method for the attribute <b>lastUpdatedBy</b>.
  
   * @return com.cynenix.mojo.system.SingleActorDTO
   */
  public SingleActorDTO getLastUpdatedBy()
  {
    // Blank or null means no updater, so null is returned without contacting the server.
    if (this.getValue(LASTUPDATEDBY) == null || this.getValue(LASTUPDATEDBY).trim().equals(""))
    {
      return null;
    }
    
    return SingleActorDTO.get(this.getRequest(), this.getValue(LASTUPDATEDBY));
  }
  
  /**
   * This method returns true if this DTO can be written back to the server for the attribute <b>lastUpdatedBy</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isLastUpdatedByWritable()
  {
    return isWritable(LASTUPDATEDBY);
  }
    
  /**
   * This method returns true if this DTO can be read from the server for the attribute <b>lastUpdatedBy</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isLastUpdatedByReadable()
  {
    return isReadable(LASTUPDATEDBY);
  }
    
  /**
   * This method returns true if the attribute has been modified for the attribute <b>lastUpdatedBy</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isLastUpdatedByModified()
  {
    return isModified(LASTUPDATEDBY);
  }
    
  /**
   * The getter method for the attribute metadata on this object.
  
   * @return the attribute metadata
   */
  public final AttributeReferenceMdDTO getLastUpdatedByMd()
  {
    return (AttributeReferenceMdDTO) this.getAttributeDTO(LASTUPDATEDBY).getAttributeMdDTO();
  }
  
  /**
   * The getter method for the attribute <b>lockedBy</b>.
  
   * @return com.cynenix.mojo.system.UsersDTO
   */
  public UsersDTO getLockedBy()
  {
    if (this.getValue(LOCKEDBY) == null || this.getValue(LOCKEDBY).trim().equals(""))
    {
      return null;
    }
    
    // Fetched through UsersDTO.get, unlike the actor references, which use SingleActorDTO.get.
    return UsersDTO.get(this.getRequest(), this.getValue(LOCKEDBY));
  }
  
  /**
   * This method returns true if this DTO can be written back to the server for the attribute <b>lockedBy</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isLockedByWritable()
  {
    return isWritable(LOCKEDBY);
  }
    
  /**
   * This method returns true if this DTO can be read from the server for the attribute <b>lockedBy</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isLockedByReadable()
  {
    return isReadable(LOCKEDBY);
  }
    
  /**
   * This method returns true if the attribute has been modified for the attribute <b>lockedBy</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isLockedByModified()
  {
    return isModified(LOCKEDBY);
  }
    
  /**
   * The getter method for the attribute metadata on this object.
  
   * @return the attribute metadata
   */
  public final AttributeReferenceMdDTO getLockedByMd()
  {
    return (AttributeReferenceMdDTO) this.getAttributeDTO(LOCKEDBY).getAttributeMdDTO();
  }
  
  /**
   * The getter method for the attribute <b>owner</b>.
  
   * @return com.cynenix.mojo.system.ActorDTO
   */
  public ActorDTO getOwner()
  {
    // Same blank-id rule as the other references.
    if (this.getValue(OWNER) == null || this.getValue(OWNER).trim().equals(""))
    {
      return null;
    }
    
    return ActorDTO.get(this.getRequest(), this.getValue(OWNER));
  }
  
  /**
   * The setter method for the attribute <b>owner</b>.
   *
   * @param value ActorDTO 
   */
  public void setOwner(ActorDTO value)
  {
    // Stores the actor's id only.
    if(value == null)
    {
      this.setValue(OWNER, "");
    }
    else
    {
      this.setValue(OWNER, value.getId());
    }
  }
  
  /**
   * This method returns true if this DTO can be written back to the server for the attribute <b>owner</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isOwnerWritable()
  {
    return isWritable(OWNER);
  }
    
  /**
   * This method returns true if this DTO can be read from the server for the attribute <b>owner</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isOwnerReadable()
  {
    return isReadable(OWNER);
  }
    
  /**
   * This method returns true if the attribute has been modified for the attribute <b>owner</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isOwnerModified()
  {
    return isModified(OWNER);
  }
    
  /**
   * The getter method for the attribute metadata on this object.
  
   * @return the attribute metadata
   */
  public final AttributeReferenceMdDTO getOwnerMd()
  {
    return (AttributeReferenceMdDTO) this.getAttributeDTO(OWNER).getAttributeMdDTO();
  }
  
  /**
   * The getter method for the attribute <b>seq</b>.
  
   * @return Long seq 
   */
  public Long getSeq()
  {
    // Parsed from the string form into a Long.
    return MdAttributeLongUtil.getTypeSafeValue(getValue(SEQ));
  }
  
  /**
   * This method returns true if this DTO can be written back to the server for the attribute <b>seq</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isSeqWritable()
  {
    return isWritable(SEQ);
  }
    
  /**
   * This method returns true if this DTO can be read from the server for the attribute <b>seq</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isSeqReadable()
  {
    return isReadable(SEQ);
  }
    
  /**
   * This method returns true if the attribute has been modified for the attribute <b>seq</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isSeqModified()
  {
    return isModified(SEQ);
  }
    
  /**
   * The getter method for the attribute metadata on this object.
  
   * @return the attribute metadata
   */
  public final AttributeNumberMdDTO getSeqMd()
  {
    return (AttributeNumberMdDTO) this.getAttributeDTO(SEQ).getAttributeMdDTO();
  }
  
  /**
   * The getter method for the attribute <b>siteMaster</b>.
  
   * @return String siteMaster 
   */
  public String getSiteMaster()
  {
    return getValue(SITEMASTER);
  }
    
  /**
   * This method returns true if this DTO can be written back to the server for the attribute <b>siteMaster</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isSiteMasterWritable()
  {
    return isWritable(SITEMASTER);
  }
    
  /**
   * This method returns true if this DTO can be read from the server for the attribute <b>siteMaster</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isSiteMasterReadable()
  {
    return isReadable(SITEMASTER);
  }
    
  /**
   * This method returns true if the attribute has been modified for the attribute <b>siteMaster</b>.
   * Otherwise it returns false.
  
   * @return boolean 
   */
  public boolean isSiteMasterModified()
  {
    return isModified(SITEMASTER);
  }
    
  /**
   * The getter method for the attribute metadata on this object.
  
   * @return the attribute metadata
   */
  public final AttributeCharacterMdDTO getSiteMasterMd()
  {
    return (AttributeCharacterMdDTO) this.getAttributeDTO(SITEMASTER).getAttributeMdDTO();
  }
  /**
   * The static get method for objects of this class.
   */
  public static WebFileDTO get(ClientRequestIF clientRequest, String id)
  {
    // The cast fails if the id refers to an object whose DTO is not a WebFileDTO.
    return (WebFileDTO) clientRequest.get(id);
  }
  
  /**
   * Invokes the appropriate method (apply or update) for persisting this object to the server.
   */
  public void apply()
  {
    // A new instance is created on the server. Otherwise the existing record is updated with the
    // modified values.
    if (this.isNewInstance())
    {
      getRequest().createBusiness(this);
    }
    else
    {
      getRequest().update(this);
    }
  }
  /**
   * Invokes the delete method.
   */
  public void delete()
  {
    // Deletes by id through the request, so this DTO's other state is not sent.
    getRequest().delete(this.getId());
  }
  
  /**
   * The getAll method for all WebFiles
   * @return com.cynenix.mojo.system.WebFileQueryDTO
   */
  public static WebFileQueryDTO getAllInstances(ClientRequestIF clientRequest, String sortAttribute, Boolean ascending, Integer pageSize, Integer pageNumber)
  {
    // The result is cast to WebFileQueryDTO and is paged and sorted by the given arguments.
    return (WebFileQueryDTO) clientRequest.getAllInstances(CLASS, sortAttribute, ascending, pageSize, pageNumber);
  }
  
  /**
   * Locks the given object.
   */
  public void lock()
  {
    // Instance lock sends this DTO itself through the request.
    getRequest().lock(this);
  }
  /**
   * Static lock runs the server method WebFile.lock(String) by name. Because the target object is
   * null the call is static, and the declared types must match the server signature exactly.
   */
  public static WebFileDTO lock(ClientRequestIF clientRequest, String id)
  {
  String[] _declaredTypes = {"java.lang.String"};
  Object[] _parameters = {id};
  com.cynenix.mojo.business.MethodMetaData _metadata = new com.cynenix.mojo.business.MethodMetaData(CLASS, "lock",_declaredTypes);
  return (WebFileDTO) clientRequest.invokeMethod(_metadata, null, _parameters);
  }
  
  /**
   * Unlocks the given object.
   */
  public void unlock()
  {
    getRequest().unlock(this);
  }
  /**
   * Invokes the static server method WebFile.unlock(String) by name, with no target object.
   */
  public static WebFileDTO unlock(ClientRequestIF clientRequest, String id)
  {
  String[] _declaredTypes = {"java.lang.String"};
  Object[] _parameters = {id};
  com.cynenix.mojo.business.MethodMetaData _metadata = new com.cynenix.mojo.business.MethodMetaData(CLASS, "unlock",_declaredTypes);
  return (WebFileDTO) clientRequest.invokeMethod(_metadata, null, _parameters);
  }
}
