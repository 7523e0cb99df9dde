package com.cynenix.mojo.system;

import com.cynenix.mojo.business.BusinessDTO;
import com.cynenix.mojo.business.MethodMetaData;
import com.cynenix.mojo.constants.ClientRequestIF;
import com.cynenix.mojo.constants.MdAttributeDateTimeUtil;
import com.cynenix.mojo.constants.MdAttributeLongUtil;
import com.cynenix.mojo.system.metadata.MdDomainDTO;
import com.cynenix.mojo.transport.metadata.AttributeCharacterMdDTO;
import com.cynenix.mojo.transport.metadata.AttributeDateTimeMdDTO;
import com.cynenix.mojo.transport.metadata.AttributeNumberMdDTO;
import com.cynenix.mojo.transport.metadata.AttributeReferenceMdDTO;

/**
 * Client-side transfer object for the Vault type. Each attribute is read and written by name
 * through the string keys declared in this class, against the inherited value store.
 */
public abstract class VaultDTOBase  extends BusinessDTO {
  
  /**
   * Serialized instances only deserialize while this value stays the same, so change it only when
   * dropping compatibility with existing streams is intended.
   */
  private static final long serialVersionUID = 1239346814472L;
  
  /**
   * Must equal the server-side type name, because getDeclaredType, getAllInstances and the lock
   * and unlock method metadata all send it.
   */
  public final static String CLASS = "com.cynenix.mojo.system.Vault";
  /**
   * Constructor
   */
  protected VaultDTOBase(ClientRequestIF clientRequest)
  {
    super(clientRequest);
  }
  /**
   * Copy Constructor
   */
  protected VaultDTOBase(BusinessDTO businessDTO, ClientRequestIF clientRequest)
  {
    // Takes its state from an existing transfer object and binds it to the given request, which
    // later backs apply, delete, lock and the reference getters.
    super(businessDTO, clientRequest);
  }
  /**
   * Returns the fully qualified type name.
   *
   * @return
   *   fully qualified type name.
   */
  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }
  /**
   * Attribute byteCount getter.
   * @return
   */
  public Long getByteCount()
  {
    return MdAttributeLongUtil.getTypeSafeValue(getValue(BYTECOUNT));
  }
  /**
   * Attribute byteCount setter.
   * @param value
   */
  public void setByteCount(Long value)
  {
    // A null count is stored as the empty string, so the literal text "null" is never written.
    if(value == null)
    {
      setValue(BYTECOUNT, "");
    }
    else
    {
      // Stored as decimal text, e.g. 1048576 becomes "1048576"; the getter converts it back with
      // MdAttributeLongUtil.
      setValue(BYTECOUNT, java.lang.Long.toString(value));
    }
  }
  /**
   * Returns true if the attribute is writable.
   *
   * @return true if the attribute is writable.
   */
  public boolean isByteCountWritable()
  {
    return isWritable(BYTECOUNT);
  }
  
  /**
   * Returns true if the attribute is readable.
   *
   * @return true if the attribute is readable.
   */
  public boolean isByteCountReadable()
  {
    return isReadable(BYTECOUNT);
  }
  
  /**
   * Returns true if the attribute is modified.
   *
   * @return true if the attribute is modified.
   */
  public boolean isByteCountModified()
  {
    return isModified(BYTECOUNT);
  }
  
  /**
   * Each key must match the attribute name on the server type, or every accessor that uses it
   * reads or writes the wrong entry.
   */
  public static String BYTECOUNT = "byteCount";
  
  /**
   * Return's attribute metadata.
   *
   * @return
   *   attribute metadata.
   */
  public final AttributeNumberMdDTO getByteCountMd()
  {
    // The cast assumes byteCount carries number metadata; any other metadata kind throws
    // ClassCastException here.
    return (AttributeNumberMdDTO) getAttributeDTO(BYTECOUNT).getAttributeMdDTO();
  }
  
  /**
   * Attribute createDate getter.
   * @return
   */
  @Override
  public java.util.Date getCreateDate()
  {
    // Converted from the stored string on each call, so the caller gets a fresh Date rather than a
    // shared field.
    return MdAttributeDateTimeUtil.getTypeSafeValue(getValue(CREATEDATE));
  }
  /**
   * Returns true if the attribute is writable.
   *
   * @return true if the attribute is writable.
   */
  @Override
  public boolean isCreateDateWritable()
  {
    return isWritable(CREATEDATE);
  }
  
  /**
   * Returns true if the attribute is readable.
   *
   * @return true if the attribute is readable.
   */
  @Override
  public boolean isCreateDateReadable()
  {
    return isReadable(CREATEDATE);
  }
  
  /**
   * Returns true if the attribute is modified.
   *
   * @return true if the attribute is modified.
   */
  @Override
  public boolean isCreateDateModified()
  {
    return isModified(CREATEDATE);
  }
  
  public static String CREATEDATE = "createDate";
  
  /**
   * Return's attribute metadata.
   *
   * @return
   *   attribute metadata.
   */
  @Override
  public final AttributeDateTimeMdDTO getCreateDateMd()
  {
    // The cast assumes createDate carries date-time metadata.
    return (AttributeDateTimeMdDTO) getAttributeDTO(CREATEDATE).getAttributeMdDTO();
  }
  
  /**
   * Attribute createdBy getter.
   * @return
   */
  @Override
  public SingleActorDTO getCreatedBy()
  {
    // A null or whitespace-only id means no creator, and the method returns null without asking
    // the request for an object.
    if ((getValue(CREATEDBY) == null || getValue(CREATEDBY).trim().equals("")))
    {
      return null;
    }
    // The actor is looked up again through the request on every call; this class keeps no cached
    // reference.
    return SingleActorDTO.get(getRequest(), getValue(CREATEDBY));
  }
  /**
   * Returns true if the attribute is writable.
   *
   * @return true if the attribute is writable.
   */
  @Override
  public boolean isCreatedByWritable()
  {
    return isWritable(CREATEDBY);
  }
  
  /**
   * Returns true if the attribute is readable.
   *
   * @return true if the attribute is readable.
   */
  @Override
  public boolean isCreatedByReadable()
  {
    return isReadable(CREATEDBY);
  }
  
  /**
   * Returns true if the attribute is modified.
   *
   * @return true if the attribute is modified.
   */
  @Override
  public boolean isCreatedByModified()
  {
    return isModified(CREATEDBY);
  }
  
  public static String CREATEDBY = "createdBy";
  
  /**
   * Return's attribute metadata.
   *
   * @return
   *   attribute metadata.
   */
  @Override
  public final AttributeReferenceMdDTO getCreatedByMd()
  {
    return (AttributeReferenceMdDTO) getAttributeDTO(CREATEDBY).getAttributeMdDTO();
  }
  
  /**
   * Attribute entityDomain getter.
   * @return
   */
  @Override
  public MdDomainDTO getEntityDomain()
  {
    // Same blank-id rule as createdBy: an empty reference yields null instead of a lookup.
    if ((getValue(ENTITYDOMAIN) == null || getValue(ENTITYDOMAIN).trim().equals("")))
    {
      return null;
    }
    return MdDomainDTO.get(getRequest(), getValue(ENTITYDOMAIN));
  }
  /**
   * Attribute entityDomain setter.
   * @param value
   */
  @Override
  public void setEntityDomain(MdDomainDTO value)
  {
    // Only the domain's id is stored; null clears the reference.
    if(value == null)
    {
      setValue(ENTITYDOMAIN, "");
    }
    else
    {
      setValue(ENTITYDOMAIN, value.getId());
    }
  }
  /**
   * Returns true if the attribute is writable.
   *
   * @return true if the attribute is writable.
   */
  @Override
  public boolean isEntityDomainWritable()
  {
    return isWritable(ENTITYDOMAIN);
  }
  
  /**
   * Returns true if the attribute is readable.
   *
   * @return true if the attribute is readable.
   */
  @Override
  public boolean isEntityDomainReadable()
  {
    return isReadable(ENTITYDOMAIN);
  }
  
  /**
   * Returns true if the attribute is modified.
   *
   * @return true if the attribute is modified.
   */
  @Override
  public boolean isEntityDomainModified()
  {
    return isModified(ENTITYDOMAIN);
  }
  
  public static String ENTITYDOMAIN = "entityDomain";
  
  /**
   * Return's attribute metadata.
   *
   * @return
   *   attribute metadata.
   */
  @Override
  public final AttributeReferenceMdDTO getEntityDomainMd()
  {
    return (AttributeReferenceMdDTO) getAttributeDTO(ENTITYDOMAIN).getAttributeMdDTO();
  }
  
  public static String ID = "id";
  
  /**
   * Attribute keyName getter.
   * @return
   */
  @Override
  public String getKeyName()
  {
    // Returned as stored, with no type conversion.
    return getValue(KEYNAME);
  }
  /**
   * Returns true if the attribute is writable.
   *
   * @return true if the attribute is writable.
   */
  @Override
  public boolean isKeyNameWritable()
  {
    return isWritable(KEYNAME);
  }
  
  /**
   * Returns true if the attribute is readable.
   *
   * @return true if the attribute is readable.
   */
  @Override
  public boolean isKeyNameReadable()
  {
    return isReadable(KEYNAME);
  }
  
  /**
   * Returns true if the attribute is modified.
   *
   * @return true if the attribute is modified.
   */
  @Override
  public boolean isKeyNameModified()
  {
    return isModified(KEYNAME);
  }
  
  public static String KEYNAME = "keyName";
  
  /**
   * Return's attribute metadata.
   *
   * @return
   *   attribute metadata.
   */
  @Override
  public final AttributeCharacterMdDTO getKeyNameMd()
  {
    return (AttributeCharacterMdDTO) getAttributeDTO(KEYNAME).getAttributeMdDTO();
  }
  
  /**
   * Attribute lastUpdateDate getter.
   * @return
   */
  @Override
  public java.util.Date getLastUpdateDate()
  {
    return MdAttributeDateTimeUtil.getTypeSafeValue(getValue(LASTUPDATEDATE));
  }
  /**
   * Returns true if the attribute is writable.
   *
   * @return true if the attribute is writable.
   */
  @Override
  public boolean isLastUpdateDateWritable()
  {
    return isWritable(LASTUPDATEDATE);
  }
  
  /**
   * Returns true if the attribute is readable.
   *
   * @return true if the attribute is readable.
   */
  @Override
  public boolean isLastUpdateDateReadable()
  {
    return isReadable(LASTUPDATEDATE);
  }
  
  /**
   * Returns true if the attribute is modified.
   *
   * @return true if the attribute is modified.
   */
  @Override
  public boolean isLastUpdateDateModified()
  {
    return isModified(LASTUPDATEDATE);
  }
  
  public static String LASTUPDATEDATE = "lastUpdateDate";
  
  /**
   * Return's attribute metadata.
   *
   * @return
   *   attribute metadata.
   */
  @Override
  public final AttributeDateTimeMdDTO getLastUpdateDateMd()
  {
    return (AttributeDateTimeMdDTO) getAttributeDTO(LASTUPDATEDATE).getAttributeMdDTO();
  }
  
  /**
   * Attribute lastUpdatedBy getter.
   * @return
   */
  @Override
  public SingleActorDTO getLastUpdatedBy()
  {
    if ((getValue(LASTUPDATEDBY) == null || getValue(LASTUPDATEDBY).trim().equals("")))
    {
      return null;
    }
    return SingleActorDTO.get(getRequest(), getValue(LASTUPDATEDBY));
  }
  /**
   * Returns true if the attribute is writable.
   *
   * @return true if the attribute is writable.
   */
  @Override
  public boolean isLastUpdatedByWritable()
  {
    return isWritable(LASTUPDATEDBY);
  }
  
  /**
   * Returns true if the attribute is readable.
   *
   * @return true if the attribute is readable.
   */
  @Override
  public boolean isLastUpdatedByReadable()
  {
    return isReadable(LASTUPDATEDBY);
  }
  
  /**
   * Returns true if the attribute is modified.
   *
   * @return true if the attribute is modified.
   */
  @Override
  public boolean isLastUpdatedByModified()
  {
    return isModified(LASTUPDATEDBY);
  }
  
  public static String LASTUPDATEDBY = "lastUpdatedBy";
  
  /**
   * Return's attribute metadata.
   *
   * @return
   *   attribute metadata.
   */
  @Override
  public final AttributeReferenceMdDTO getLastUpdatedByMd()
  {
    return (AttributeReferenceMdDTO) getAttributeDTO(LASTUPDATEDBY).getAttributeMdDTO();
  }
  
  /**
   * Attribute lockedBy getter.
   * @return
   */
  @Override
  public UsersDTO getLockedBy()
  {
    if ((getValue(LOCKEDBY) == null || getValue(LOCKEDBY).trim().equals("")))
    {
      return null;
    }
    // Unlike createdBy and owner, this reference is resolved as a UsersDTO.
    return UsersDTO.get(getRequest(), getValue(LOCKEDBY));
  }
  /**
   * Returns true if the attribute is writable.
   *
   * @return true if the attribute is writable.
   */
  @Override
  public boolean isLockedByWritable()
  {
    return isWritable(LOCKEDBY);
  }
  
  /**
   * Returns true if the attribute is readable.
   *
   * @return true if the attribute is readable.
   */
  @Override
  public boolean isLockedByReadable()
  {
    return isReadable(LOCKEDBY);
  }
  
  /**
   * Returns true if the attribute is modified.
   *
   * @return true if the attribute is modified.
   */
  @Override
  public boolean isLockedByModified()
  {
    return isModified(LOCKEDBY);
  }
  
  public static String LOCKEDBY = "lockedBy";
  
  /**
   * Return's attribute metadata.
   *
   * @return
   *   attribute metadata.
   */
  @Override
  public final AttributeReferenceMdDTO getLockedByMd()
  {
    return (AttributeReferenceMdDTO) getAttributeDTO(LOCKEDBY).getAttributeMdDTO();
  }
  
  /**
   * Attribute owner getter.
   * @return
   */
  @Override
  public ActorDTO getOwner()
  {
    if ((getValue(OWNER) == null || getValue(OWNER).trim().equals("")))
    {
      return null;
    }
    // The owner may be any ActorDTO, resolved by id through the request.
    return ActorDTO.get(getRequest(), getValue(OWNER));
  }
  /**
   * Attribute owner setter.
   * @param value
   */
  @Override
  public void setOwner(ActorDTO value)
  {
    // Only the actor's id is stored; null clears the reference.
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
   * Returns true if the attribute is writable.
   *
   * @return true if the attribute is writable.
   */
  @Override
  public boolean isOwnerWritable()
  {
    return isWritable(OWNER);
  }
  
  /**
   * Returns true if the attribute is readable.
   *
   * @return true if the attribute is readable.
   */
  @Override
  public boolean isOwnerReadable()
  {
    return isReadable(OWNER);
  }
  
  /**
   * Returns true if the attribute is modified.
   *
   * @return true if the attribute is modified.
   */
  @Override
  public boolean isOwnerModified()
  {
    return isModified(OWNER);
  }
  
  public static String OWNER = "owner";
  
  /**
   * Return's attribute metadata.
   *
   * @return
   *   attribute metadata.
   */
  @Override
  public final AttributeReferenceMdDTO getOwnerMd()
  {
    return (AttributeReferenceMdDTO) getAttributeDTO(OWNER).getAttributeMdDTO();
  }
  
  /**
   * Attribute rootPath getter.
   * @return
   */
  public String getRootPath()
  {
      // Returned as stored, with no type conversion.
      return getValue(ROOTPATH);
  }
  /**
   * Attribute rootPath setter.
   * @param value
   */
  public void setRootPath(String value)
  {
    if(value == null)
    {
      // A null path is written as the empty string, matching setByteCount.
      setValue(ROOTPATH, "");
    }
    else
    {
      setValue(ROOTPATH, value);
    }
  }
  /**
   * Returns true if the attribute is writable.
   *
   * @return true if the attribute is writable.
   */
  public boolean isRootPathWritable()
  {
    return isWritable(ROOTPATH);
  }
  
  /**
   * Returns true if the attribute is readable.
   *
   * @return true if the attribute is readable.
   */
  public boolean isRootPathReadable()
  {
    return isReadable(ROOTPATH);
  }
  
  /**
   * Returns true if the attribute is modified.
   *
   * @return true if the attribute is modified.
   */
  public boolean isRootPathModified()
  {
    return isModified(ROOTPATH);
  }
  
  public static String ROOTPATH = "rootPath";
  
  /**
   * Return's attribute metadata.
   *
   * @return
   *   attribute metadata.
   */
  public final AttributeCharacterMdDTO getRootPathMd()
  {
    return (AttributeCharacterMdDTO) getAttributeDTO(ROOTPATH).getAttributeMdDTO();
  }
  
  /**
   * Attribute seq getter.
   * @return
   */
  @Override
  public Long getSeq()
  {
    // Read-only in this class: there is no seq setter.
    return MdAttributeLongUtil.getTypeSafeValue(getValue(SEQ));
  }
  /**
   * Returns true if the attribute is writable.
   *
   * @return true if the attribute is writable.
   */
  @Override
  public boolean isSeqWritable()
  {
    return isWritable(SEQ);
  }
  
  /**
   * Returns true if the attribute is readable.
   *
   * @return true if the attribute is readable.
   */
  @Override
  public boolean isSeqReadable()
  {
    return isReadable(SEQ);
  }
  
  /**
   * Returns true if the attribute is modified.
   *
   * @return true if the attribute is modified.
   */
  @Override
  public boolean isSeqModified()
  {
    return isModified(SEQ);
  }
  
  public static String SEQ = "seq";
  
  /**
   * Return's attribute metadata.
   *
   * @return
   *   attribute metadata.
   */
  @Override
  public final AttributeNumberMdDTO getSeqMd()
  {
    return (AttributeNumberMdDTO) getAttributeDTO(SEQ).getAttributeMdDTO();
  }
  
  /**
   * Attribute siteMaster getter.
   * @return
   */
  @Override
  public String getSiteMaster()
  {
    return getValue(SITEMASTER);
  }
  /**
   * Returns true if the attribute is writable.
   *
   * @return true if the attribute is writable.
   */
  @Override
  public boolean isSiteMasterWritable()
  {
    return isWritable(SITEMASTER);
  }
  
  /**
   * Returns true if the attribute is readable.
   *
   * @return true if the attribute is readable.
   */
  @Override
  public boolean isSiteMasterReadable()
  {
    return isReadable(SITEMASTER);
  }
  
  /**
   * Returns true if the attribute is modified.
   *
   * @return true if the attribute is modified.
   */
  @Override
  public boolean isSiteMasterModified()
  {
    return isModified(SITEMASTER);
  }
  
  public static String SITEMASTER = "siteMaster";
  
  /**
   * Return's attribute metadata.
   *
   * @return
   *   attribute metadata.
   */
  @Override
  public final AttributeCharacterMdDTO getSiteMasterMd()
  {
    return (AttributeCharacterMdDTO) getAttributeDTO(SITEMASTER).getAttributeMdDTO();
  }
  
  /**
   * 
   * @return VaultDTO
   */
  public static VaultDTO get(ClientRequestIF clientRequest, String id)
  {
    // The cast throws ClassCastException when the id names an object that is not a VaultDTO.
    return (VaultDTO) clientRequest.get(id);
  }
  
  public void apply()
  {
    // Creation and update are separate request calls, so the choice must follow isNewInstance.
    if (this.isNewInstance())
    {
      this.getRequest().createBusiness(this);
    }
    else
    {
      this.getRequest().update(this);
    }
  }
  
  public void delete()
  {
    // Deletes by id alone; unapplied local changes on this object are not sent first.
    this.getRequest().delete(this.getId());
  }
  
  public static VaultQueryDTO getAllInstances(ClientRequestIF clientRequest, String sortAttribute, Boolean ascending, Integer pageSize, Integer pageNumber)
  {
    // Arguments go to the request unchanged, and the result is cast to VaultQueryDTO.
    return (VaultQueryDTO) clientRequest.getAllInstances(CLASS, sortAttribute, ascending, pageSize, pageNumber);
  }
  public static String TYPE = "type";
  public void lock()
  {
      // Locks through the request this object was built or loaded with.
      this.getRequest().lock(this);
  }
  public static VaultDTO lock(ClientRequestIF clientRequest, String id)
  {
    // Declared types and parameters must stay in the same order and count, and must match the
    // signature of the server method "lock" on CLASS.
    String[] _declaredTypes = {"java.lang.String"};
    Object[] _parameters = {id};
    MethodMetaData _metadata = new MethodMetaData(CLASS, "lock", _declaredTypes);
    // The result is cast, so the server method must return a Vault.
    return (VaultDTO) clientRequest.invokeMethod(_metadata, null, _parameters);
  }
  public void unlock()
  {
      this.getRequest().unlock(this);
  }
  public static VaultDTO unlock(ClientRequestIF clientRequest, String id)
  {
    // Same contract as the static lock: one String id, in matching order.
    String[] _declaredTypes = {"java.lang.String"};
    Object[] _parameters = {id};
    MethodMetaData _metadata = new MethodMetaData(CLASS, "unlock", _declaredTypes);
    // The result is cast, so the server method must return a Vault.
    return (VaultDTO) clientRequest.invokeMethod(_metadata, null, _parameters);
  }
}
