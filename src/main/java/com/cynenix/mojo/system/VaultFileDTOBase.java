/*
 * Client-side data object for one vault file record. Every attribute is a string in the inherited
 * value map, keyed by the name constants below. Accessors turn that string into a date or number
 * through type-safe helpers, or treat it as an id and fetch the referenced object through the same
 * client request. The writable, readable and modified checks and the metadata getters pass the
 * same key to the base class. Saving goes through the client request: apply creates or updates
 * depending on whether the instance is new, delete sends the id, and lock and unlock each have an
 * instance form and a static form that calls a named server method with one string id.
 */
package com.cynenix.mojo.system;

public abstract class VaultFileDTOBase extends com.cynenix.mojo.business.BusinessDTO
{
  /**
   * Fixed serialization id; changing it stops earlier serialized instances from being read back by
   * Java serialization.
   */
  private static final long serialVersionUID = 1239346815160L;

  /**
   * Type name used as the key in getDeclaredType, getAllInstances and the lock and unlock method
   * metadata, so all three name the same type.
   */
  public static final String CLASS = "com.cynenix.mojo.system.VaultFile";

  protected VaultFileDTOBase(com.cynenix.mojo.constants.ClientRequestIF clientRequest)
  {
    super(clientRequest);
  }

  /**
   * Builds this object around an existing BusinessDTO, handing both it and the request to the base
   * constructor.
   */
  protected VaultFileDTOBase(com.cynenix.mojo.business.BusinessDTO businessDTO, com.cynenix.mojo.constants.ClientRequestIF clientRequest)
  {
    super(businessDTO, clientRequest);
  }

  @Override
  protected String getDeclaredType()
  {
    // Returns the constant instead of asking the runtime class, so a subclass reports this same
    // type unless it overrides the method.
    return CLASS;
  }

  /**
   * Attribute keys for the value map; each accessor passes exactly one of them to getValue,
   * setValue or the permission and metadata lookups, so renaming a key changes every access to
   * that attribute.
   */
  public static String CREATEDATE = "createDate";
  public static String CREATEDBY = "createdBy";
  public static String ENTITYDOMAIN = "entityDomain";
  public static String FILEEXTENSION = "fileExtension";
  public static String FILENAME = "fileName";
  public static String FILESIZE = "fileSize";
  public static String ID = "id";
  public static String KEYNAME = "keyName";
  public static String LASTUPDATEDATE = "lastUpdateDate";
  public static String LASTUPDATEDBY = "lastUpdatedBy";
  public static String LOCKEDBY = "lockedBy";
  public static String OWNER = "owner";
  public static String SEQ = "seq";
  public static String SITEMASTER = "siteMaster";
  public static String TYPE = "type";
  public static String VAULTNAME = "vaultName";
  public static String VAULTPATH = "vaultPath";
  public static String VAULTREFERENCE = "vaultReference";
  @Override
  @SuppressWarnings("unchecked")
  public java.util.Date getCreateDate()
  {
    // The stored value is a string, and the date helper converts it to a Date on each call; the
    // helper decides how an empty value is handled.
    return com.cynenix.mojo.constants.MdAttributeDateTimeUtil.getTypeSafeValue(getValue(CREATEDATE));
  }
  @Override
  public boolean isCreateDateWritable()
  {
    return isWritable(CREATEDATE);
  }
  @Override
  public boolean isCreateDateReadable()
  {
    return isReadable(CREATEDATE);
  }
  @Override
  public boolean isCreateDateModified()
  {
    return isModified(CREATEDATE);
  }
  @Override
  public final com.cynenix.mojo.transport.metadata.AttributeDateTimeMdDTO getCreateDateMd()
  {
    // The cast assumes this attribute's metadata is date-time metadata; any other metadata type
    // throws ClassCastException here.
    return (com.cynenix.mojo.transport.metadata.AttributeDateTimeMdDTO) this.getAttributeDTO(CREATEDATE).getAttributeMdDTO();
  }
  @Override
  @SuppressWarnings("unchecked")
  public com.cynenix.mojo.system.SingleActorDTO getCreatedBy()
  {
    // A null, empty or whitespace-only id means no reference, for example "  " trims to "" and
    // returns null without a lookup; otherwise the id is resolved through SingleActorDTO.get with
    // this object's request.
    if(getValue(CREATEDBY) == null || getValue(CREATEDBY).trim().equals(""))
    {
      return null;
    }
    else
    {
      return com.cynenix.mojo.system.SingleActorDTO.get(getRequest(), getValue(CREATEDBY));
    }
  }
  @Override
  public boolean isCreatedByWritable()
  {
    return isWritable(CREATEDBY);
  }
  @Override
  public boolean isCreatedByReadable()
  {
    return isReadable(CREATEDBY);
  }
  @Override
  public boolean isCreatedByModified()
  {
    return isModified(CREATEDBY);
  }
  @Override
  public final com.cynenix.mojo.transport.metadata.AttributeReferenceMdDTO getCreatedByMd()
  {
    return (com.cynenix.mojo.transport.metadata.AttributeReferenceMdDTO) this.getAttributeDTO(CREATEDBY).getAttributeMdDTO();
  }
  @Override
  @SuppressWarnings("unchecked")
  public com.cynenix.mojo.system.metadata.MdDomainDTO getEntityDomain()
  {
    if(getValue(ENTITYDOMAIN) == null || getValue(ENTITYDOMAIN).trim().equals(""))
    {
      return null;
    }
    else
    {
      // Resolves the stored id to a domain object through the same request each time it is called;
      // nothing is cached on this object.
      return com.cynenix.mojo.system.metadata.MdDomainDTO.get(getRequest(), getValue(ENTITYDOMAIN));
    }
  }
  @Override
  public void setEntityDomain(com.cynenix.mojo.system.metadata.MdDomainDTO value)
  {
    // The reference is stored as the referenced entity's id; null clears the domain.
    if(value == null)
    {
      // An empty string passes the getter's blank test, so getEntityDomain returns null after
      // this.
      this.setValue(ENTITYDOMAIN, "");
    }
    else
    {
      this.setValue(ENTITYDOMAIN, value.getId());
    }
  }
  @Override
  public boolean isEntityDomainWritable()
  {
    return isWritable(ENTITYDOMAIN);
  }
  @Override
  public boolean isEntityDomainReadable()
  {
    return isReadable(ENTITYDOMAIN);
  }
  @Override
  public boolean isEntityDomainModified()
  {
    return isModified(ENTITYDOMAIN);
  }
  @Override
  public final com.cynenix.mojo.transport.metadata.AttributeReferenceMdDTO getEntityDomainMd()
  {
    return (com.cynenix.mojo.transport.metadata.AttributeReferenceMdDTO) this.getAttributeDTO(ENTITYDOMAIN).getAttributeMdDTO();
  }
  @SuppressWarnings("unchecked")
  public java.lang.String getFileExtension()
  {
    return getValue(FILEEXTENSION);
  }
  public void setFileExtension(java.lang.String value)
  {
    // A null argument is stored as "", so after setFileExtension(null) the getter returns ""
    // rather than null.
    if(value == null)
    {
      setValue(FILEEXTENSION, "");
    }
    else
    {
      setValue(FILEEXTENSION, value);
    }
  }
  public boolean isFileExtensionWritable()
  {
    return isWritable(FILEEXTENSION);
  }
  public boolean isFileExtensionReadable()
  {
    return isReadable(FILEEXTENSION);
  }
  public boolean isFileExtensionModified()
  {
    return isModified(FILEEXTENSION);
  }
  public final com.cynenix.mojo.transport.metadata.AttributeCharacterMdDTO getFileExtensionMd()
  {
    return (com.cynenix.mojo.transport.metadata.AttributeCharacterMdDTO) this.getAttributeDTO(FILEEXTENSION).getAttributeMdDTO();
  }
  @SuppressWarnings("unchecked")
  public java.lang.String getFileName()
  {
    return getValue(FILENAME);
  }
  public void setFileName(java.lang.String value)
  {
    if(value == null)
    {
      // As with the extension, null becomes "", so a cleared name reads back as an empty string.
      setValue(FILENAME, "");
    }
    else
    {
      setValue(FILENAME, value);
    }
  }
  public boolean isFileNameWritable()
  {
    return isWritable(FILENAME);
  }
  public boolean isFileNameReadable()
  {
    return isReadable(FILENAME);
  }
  public boolean isFileNameModified()
  {
    return isModified(FILENAME);
  }
  public final com.cynenix.mojo.transport.metadata.AttributeCharacterMdDTO getFileNameMd()
  {
    return (com.cynenix.mojo.transport.metadata.AttributeCharacterMdDTO) this.getAttributeDTO(FILENAME).getAttributeMdDTO();
  }
  @SuppressWarnings("unchecked")
  public java.lang.Integer getFileSize()
  {
    // File size is converted from its stored string to an Integer by the integer helper; only read
    // and metadata accessors are offered for it.
    return com.cynenix.mojo.constants.MdAttributeIntegerUtil.getTypeSafeValue(getValue(FILESIZE));
  }
  public boolean isFileSizeReadable()
  {
    return isReadable(FILESIZE);
  }
  public final com.cynenix.mojo.transport.metadata.AttributeNumberMdDTO getFileSizeMd()
  {
    return (com.cynenix.mojo.transport.metadata.AttributeNumberMdDTO) this.getAttributeDTO(FILESIZE).getAttributeMdDTO();
  }
  @Override
  @SuppressWarnings("unchecked")
  public java.lang.String getKeyName()
  {
    // Key name has a getter and permission checks but no setter in this class.
    return getValue(KEYNAME);
  }
  @Override
  public boolean isKeyNameWritable()
  {
    return isWritable(KEYNAME);
  }
  @Override
  public boolean isKeyNameReadable()
  {
    return isReadable(KEYNAME);
  }
  @Override
  public boolean isKeyNameModified()
  {
    return isModified(KEYNAME);
  }
  @Override
  public final com.cynenix.mojo.transport.metadata.AttributeCharacterMdDTO getKeyNameMd()
  {
    return (com.cynenix.mojo.transport.metadata.AttributeCharacterMdDTO) this.getAttributeDTO(KEYNAME).getAttributeMdDTO();
  }
  @Override
  @SuppressWarnings("unchecked")
  public java.util.Date getLastUpdateDate()
  {
    // Same string-to-Date conversion as the create date, applied to the last update time.
    return com.cynenix.mojo.constants.MdAttributeDateTimeUtil.getTypeSafeValue(getValue(LASTUPDATEDATE));
  }
  @Override
  public boolean isLastUpdateDateWritable()
  {
    return isWritable(LASTUPDATEDATE);
  }
  @Override
  public boolean isLastUpdateDateReadable()
  {
    return isReadable(LASTUPDATEDATE);
  }
  @Override
  public boolean isLastUpdateDateModified()
  {
    return isModified(LASTUPDATEDATE);
  }
  @Override
  public final com.cynenix.mojo.transport.metadata.AttributeDateTimeMdDTO getLastUpdateDateMd()
  {
    return (com.cynenix.mojo.transport.metadata.AttributeDateTimeMdDTO) this.getAttributeDTO(LASTUPDATEDATE).getAttributeMdDTO();
  }
  @Override
  @SuppressWarnings("unchecked")
  public com.cynenix.mojo.system.SingleActorDTO getLastUpdatedBy()
  {
    // Same blank-id rule as createdBy: whitespace-only or empty returns null, any other value is
    // fetched as a SingleActorDTO.
    if(getValue(LASTUPDATEDBY) == null || getValue(LASTUPDATEDBY).trim().equals(""))
    {
      return null;
    }
    else
    {
      return com.cynenix.mojo.system.SingleActorDTO.get(getRequest(), getValue(LASTUPDATEDBY));
    }
  }
  @Override
  public boolean isLastUpdatedByWritable()
  {
    return isWritable(LASTUPDATEDBY);
  }
  @Override
  public boolean isLastUpdatedByReadable()
  {
    return isReadable(LASTUPDATEDBY);
  }
  @Override
  public boolean isLastUpdatedByModified()
  {
    return isModified(LASTUPDATEDBY);
  }
  @Override
  public final com.cynenix.mojo.transport.metadata.AttributeReferenceMdDTO getLastUpdatedByMd()
  {
    return (com.cynenix.mojo.transport.metadata.AttributeReferenceMdDTO) this.getAttributeDTO(LASTUPDATEDBY).getAttributeMdDTO();
  }
  @Override
  @SuppressWarnings("unchecked")
  public com.cynenix.mojo.system.UsersDTO getLockedBy()
  {
    // Unlike createdBy and lastUpdatedBy, the lock holder resolves to UsersDTO, so the stored id
    // is looked up as a user.
    if(getValue(LOCKEDBY) == null || getValue(LOCKEDBY).trim().equals(""))
    {
      return null;
    }
    else
    {
      return com.cynenix.mojo.system.UsersDTO.get(getRequest(), getValue(LOCKEDBY));
    }
  }
  @Override
  public boolean isLockedByWritable()
  {
    return isWritable(LOCKEDBY);
  }
  @Override
  public boolean isLockedByReadable()
  {
    return isReadable(LOCKEDBY);
  }
  @Override
  public boolean isLockedByModified()
  {
    return isModified(LOCKEDBY);
  }
  @Override
  public final com.cynenix.mojo.transport.metadata.AttributeReferenceMdDTO getLockedByMd()
  {
    return (com.cynenix.mojo.transport.metadata.AttributeReferenceMdDTO) this.getAttributeDTO(LOCKEDBY).getAttributeMdDTO();
  }
  @Override
  @SuppressWarnings("unchecked")
  public com.cynenix.mojo.system.ActorDTO getOwner()
  {
    // The owner resolves through ActorDTO rather than SingleActorDTO; a blank id still returns
    // null.
    if(getValue(OWNER) == null || getValue(OWNER).trim().equals(""))
    {
      return null;
    }
    else
    {
      return com.cynenix.mojo.system.ActorDTO.get(getRequest(), getValue(OWNER));
    }
  }
  @Override
  public void setOwner(com.cynenix.mojo.system.ActorDTO value)
  {
    // The owner is stored as the actor's id; null clears the reference.
    if(value == null)
    {
      this.setValue(OWNER, "");
    }
    else
    {
      // Only the id of the given actor is stored; later reads fetch the actor again through
      // getOwner.
      this.setValue(OWNER, value.getId());
    }
  }
  @Override
  public boolean isOwnerWritable()
  {
    return isWritable(OWNER);
  }
  @Override
  public boolean isOwnerReadable()
  {
    return isReadable(OWNER);
  }
  @Override
  public boolean isOwnerModified()
  {
    return isModified(OWNER);
  }
  @Override
  public final com.cynenix.mojo.transport.metadata.AttributeReferenceMdDTO getOwnerMd()
  {
    return (com.cynenix.mojo.transport.metadata.AttributeReferenceMdDTO) this.getAttributeDTO(OWNER).getAttributeMdDTO();
  }
  @Override
  @SuppressWarnings("unchecked")
  public java.lang.Long getSeq()
  {
    // Sequence is read as a Long through the long helper, unlike fileSize which uses the integer
    // helper.
    return com.cynenix.mojo.constants.MdAttributeLongUtil.getTypeSafeValue(getValue(SEQ));
  }
  @Override
  public boolean isSeqWritable()
  {
    return isWritable(SEQ);
  }
  @Override
  public boolean isSeqReadable()
  {
    return isReadable(SEQ);
  }
  @Override
  public boolean isSeqModified()
  {
    return isModified(SEQ);
  }
  @Override
  public final com.cynenix.mojo.transport.metadata.AttributeNumberMdDTO getSeqMd()
  {
    return (com.cynenix.mojo.transport.metadata.AttributeNumberMdDTO) this.getAttributeDTO(SEQ).getAttributeMdDTO();
  }
  @Override
  @SuppressWarnings("unchecked")
  public java.lang.String getSiteMaster()
  {
    // Site master is returned as the raw stored string with no conversion.
    return getValue(SITEMASTER);
  }
  @Override
  public boolean isSiteMasterWritable()
  {
    return isWritable(SITEMASTER);
  }
  @Override
  public boolean isSiteMasterReadable()
  {
    return isReadable(SITEMASTER);
  }
  @Override
  public boolean isSiteMasterModified()
  {
    return isModified(SITEMASTER);
  }
  @Override
  public final com.cynenix.mojo.transport.metadata.AttributeCharacterMdDTO getSiteMasterMd()
  {
    return (com.cynenix.mojo.transport.metadata.AttributeCharacterMdDTO) this.getAttributeDTO(SITEMASTER).getAttributeMdDTO();
  }
  @SuppressWarnings("unchecked")
  public java.lang.String getVaultName()
  {
    // Vault name and vault path have read accessors and permission checks but no setters here.
    return getValue(VAULTNAME);
  }
  public boolean isVaultNameWritable()
  {
    return isWritable(VAULTNAME);
  }
  public boolean isVaultNameReadable()
  {
    return isReadable(VAULTNAME);
  }
  public boolean isVaultNameModified()
  {
    return isModified(VAULTNAME);
  }
  public final com.cynenix.mojo.transport.metadata.AttributeCharacterMdDTO getVaultNameMd()
  {
    return (com.cynenix.mojo.transport.metadata.AttributeCharacterMdDTO) this.getAttributeDTO(VAULTNAME).getAttributeMdDTO();
  }
  @SuppressWarnings("unchecked")
  public java.lang.String getVaultPath()
  {
    return getValue(VAULTPATH);
  }
  public boolean isVaultPathWritable()
  {
    return isWritable(VAULTPATH);
  }
  public boolean isVaultPathReadable()
  {
    return isReadable(VAULTPATH);
  }
  public boolean isVaultPathModified()
  {
    return isModified(VAULTPATH);
  }
  public final com.cynenix.mojo.transport.metadata.AttributeCharacterMdDTO getVaultPathMd()
  {
    return (com.cynenix.mojo.transport.metadata.AttributeCharacterMdDTO) this.getAttributeDTO(VAULTPATH).getAttributeMdDTO();
  }
  @SuppressWarnings("unchecked")
  public com.cynenix.mojo.system.VaultDTO getVaultReference()
  {
    // A blank id returns null; otherwise the vault is fetched through VaultDTO.get on this
    // object's request.
    if(getValue(VAULTREFERENCE) == null || getValue(VAULTREFERENCE).trim().equals(""))
    {
      return null;
    }
    else
    {
      return com.cynenix.mojo.system.VaultDTO.get(getRequest(), getValue(VAULTREFERENCE));
    }
  }
  public boolean isVaultReferenceWritable()
  {
    return isWritable(VAULTREFERENCE);
  }
  public boolean isVaultReferenceReadable()
  {
    return isReadable(VAULTREFERENCE);
  }
  public boolean isVaultReferenceModified()
  {
    return isModified(VAULTREFERENCE);
  }
  public final com.cynenix.mojo.transport.metadata.AttributeReferenceMdDTO getVaultReferenceMd()
  {
    return (com.cynenix.mojo.transport.metadata.AttributeReferenceMdDTO) this.getAttributeDTO(VAULTREFERENCE).getAttributeMdDTO();
  }

  public static VaultFileDTO get(com.cynenix.mojo.constants.ClientRequestIF clientRequest, String id)
  {
    // The request returns whatever object the id names, and the cast throws ClassCastException if
    // that object is not a VaultFileDTO.
    return (VaultFileDTO) clientRequest.get(id);
  }

  public void apply()
  {
    // New instances go to createBusiness and existing ones to update, so one apply call works both
    // before and after the first save.
    if(this.isNewInstance())
    {
      getRequest().createBusiness(this);
    }
    else
    {
      getRequest().update(this);
    }
  }

  public void delete()
  {
    // Only the id is sent, so unsaved attribute changes on this object are not part of the delete
    // call.
    getRequest().delete(getId());
  }

  public static VaultFileQueryDTO getAllInstances(com.cynenix.mojo.constants.ClientRequestIF clientRequest, String sortAttribute, Boolean ascending, Integer pageSize, Integer pageNumber)
  {
    // All sort and paging arguments pass straight through with CLASS as the type; the request
    // decides what null sort, order or page values mean.
    return (VaultFileQueryDTO) clientRequest.getAllInstances(CLASS, sortAttribute, ascending, pageSize, pageNumber);
  }

  public void lock()
  {
    // Locks by handing this whole object to the request, unlike the static form, which sends only
    // an id.
    getRequest().lock(this);
  }

  @SuppressWarnings("unchecked")
  public static VaultFileDTO lock(com.cynenix.mojo.constants.ClientRequestIF clientRequest, java.lang.String id)
  {
    // Declared type names and parameters are matched by position, so both arrays must keep the
    // same order and length.
    String[] _declaredTypes = new String[]{"java.lang.String"};
    Object[] _parameters = new Object[]{id};
    // The metadata names the type, the method "lock" and its parameter types, which together pick
    // the server method to run.
    com.cynenix.mojo.business.MethodMetaData _metadata = new com.cynenix.mojo.business.MethodMetaData(CLASS, "lock", _declaredTypes);
    // Null stands in for the target object because this form has only an id, and the result is
    // cast to VaultFileDTO.
    return (VaultFileDTO) clientRequest.invokeMethod(_metadata, null, _parameters);
  }

  public void unlock()
  {
    // Instance unlock mirrors instance lock and passes this object to the request.
    getRequest().unlock(this);
  }

  @SuppressWarnings("unchecked")
  public static VaultFileDTO unlock(com.cynenix.mojo.constants.ClientRequestIF clientRequest, java.lang.String id)
  {
    String[] _declaredTypes = new String[]{"java.lang.String"};
    Object[] _parameters = new Object[]{id};
    // Built like the static lock metadata, with only the method name changed to "unlock".
    com.cynenix.mojo.business.MethodMetaData _metadata = new com.cynenix.mojo.business.MethodMetaData(CLASS, "unlock", _declaredTypes);
    // Same call pattern as static lock: no target object, one string parameter, and the result is
    // cast to VaultFileDTO.
    return (VaultFileDTO) clientRequest.invokeMethod(_metadata, null, _parameters);
  }
}
