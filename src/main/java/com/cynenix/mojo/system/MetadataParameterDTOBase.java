package com.cynenix.mojo.system;

import java.util.Date;

/**
 * Client-side base DTO. Values come from the ClientRequestIF it was built with, and referenced
 * objects are fetched through that request on each call.
 */
public abstract class MetadataParameterDTOBase extends com.cynenix.mojo.business.RelationshipDTO 
{
  private static final long serialVersionUID = 1239346840220L;

  public final static String CLASS = "com.cynenix.mojo.system.MetadataParameter";

  public MetadataParameterDTOBase(com.cynenix.mojo.constants.ClientRequestIF clientRequest, String parentId, String childId)
  {
    super(clientRequest, parentId, childId);
  }

  protected MetadataParameterDTOBase(com.cynenix.mojo.business.RelationshipDTO relationshipDTO, com.cynenix.mojo.constants.ClientRequestIF clientRequest)
  {
    super(relationshipDTO, clientRequest);
  }

 /**
  * Returns the declared type of this DTO. 
  * @return the declared type of this DTO. 
  */
  protected String getDeclaredType()
  {
    return MetadataParameterDTO.CLASS;
  }

  /**
   * Attribute names are read through MetadataParameterDTO's constants, which inherit these
   * non-final fields. Reassigning them changes every accessor below.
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

  /**
   * Returns the value of the createDate attribute 
   * @return value of the createDate attribute 
   */
  public Date getCreateDate()
  {
    return com.cynenix.mojo.constants.MdAttributeDateTimeUtil.getTypeSafeValue(this.getValue(MetadataParameterDTO.CREATEDATE));
  }

  public boolean isCreateDateWritable()
  {
    return isWritable(MetadataParameterDTO.CREATEDATE);
  }

  public boolean isCreateDateReadable()
  {
    return isReadable(MetadataParameterDTO.CREATEDATE);
  }

  public boolean isCreateDateModified()
  {
    return isModified(MetadataParameterDTO.CREATEDATE);
  }

  public final com.cynenix.mojo.transport.metadata.AttributeDateTimeMdDTO getCreateDateMd()
  {
    return (com.cynenix.mojo.transport.metadata.AttributeDateTimeMdDTO) this.getAttributeDTO(MetadataParameterDTO.CREATEDATE).getAttributeMdDTO();
  }

  /**
   * Returns the value of the createdBy attribute 
   * @return value of the createdBy attribute 
   */
  public com.cynenix.mojo.system.SingleActorDTO getCreatedBy()
  {
    // A null, blank or whitespace-only id means no creator, so null is returned without a server
    // call. getValue is called twice, so the value is read twice.
    if (this.getValue(MetadataParameterDTO.CREATEDBY) == null || this.getValue(MetadataParameterDTO.CREATEDBY).trim().equals(""))
    {
      return null;
    }
    else
    {
      return com.cynenix.mojo.system.SingleActorDTO.get(this.getRequest(), this.getValue(MetadataParameterDTO.CREATEDBY));
    }
  }

  public boolean isCreatedByWritable()
  {
    return isWritable(MetadataParameterDTO.CREATEDBY);
  }

  public boolean isCreatedByReadable()
  {
    return isReadable(MetadataParameterDTO.CREATEDBY);
  }

  public boolean isCreatedByModified()
  {
    return isModified(MetadataParameterDTO.CREATEDBY);
  }

  public final com.cynenix.mojo.transport.metadata.AttributeReferenceMdDTO getCreatedByMd()
  {
    return (com.cynenix.mojo.transport.metadata.AttributeReferenceMdDTO) this.getAttributeDTO(MetadataParameterDTO.CREATEDBY).getAttributeMdDTO();
  }

  /**
   * Returns the value of the entityDomain attribute 
   * @return value of the entityDomain attribute 
   */
  public com.cynenix.mojo.system.metadata.MdDomainDTO getEntityDomain()
  {
    // Blank ids short-circuit to null. Any other id is fetched from the server and may fail there.
    if (this.getValue(MetadataParameterDTO.ENTITYDOMAIN) == null || this.getValue(MetadataParameterDTO.ENTITYDOMAIN).trim().equals(""))
    {
      return null;
    }
    else
    {
      return com.cynenix.mojo.system.metadata.MdDomainDTO.get(this.getRequest(), this.getValue(MetadataParameterDTO.ENTITYDOMAIN));
    }
  }

 /**
  *  Sets the value of the entityDomain attribute.
  *  @param value value of the entityDomain attribute.
  */
  public void setEntityDomain(com.cynenix.mojo.system.metadata.MdDomainDTO value)
  {
    // As in the server-side setter, null clears the reference.
    if(value == null)
    {
      this.setValue(MetadataParameterDTO.ENTITYDOMAIN, "");
    }
    else
    {
      this.setValue(MetadataParameterDTO.ENTITYDOMAIN, value.getId());
    }
  }

  public boolean isEntityDomainWritable()
  {
    return isWritable(MetadataParameterDTO.ENTITYDOMAIN);
  }

  public boolean isEntityDomainReadable()
  {
    return isReadable(MetadataParameterDTO.ENTITYDOMAIN);
  }

  public boolean isEntityDomainModified()
  {
    return isModified(MetadataParameterDTO.ENTITYDOMAIN);
  }

  public final com.cynenix.mojo.transport.metadata.AttributeReferenceMdDTO getEntityDomainMd()
  {
    return (com.cynenix.mojo.transport.metadata.AttributeReferenceMdDTO) this.getAttributeDTO(MetadataParameterDTO.ENTITYDOMAIN).getAttributeMdDTO();
  }

  /**
   * Returns the value of the keyName attribute 
   * @return value of the keyName attribute 
   */
  public String getKeyName()
  {
    return this.getValue(MetadataParameterDTO.KEYNAME);
  }

  public boolean isKeyNameWritable()
  {
    return isWritable(MetadataParameterDTO.KEYNAME);
  }

  public boolean isKeyNameReadable()
  {
    return isReadable(MetadataParameterDTO.KEYNAME);
  }

  public boolean isKeyNameModified()
  {
    return isModified(MetadataParameterDTO.KEYNAME);
  }

  public final com.cynenix.mojo.transport.metadata.AttributeCharacterMdDTO getKeyNameMd()
  {
    return (com.cynenix.mojo.transport.metadata.AttributeCharacterMdDTO) this.getAttributeDTO(MetadataParameterDTO.KEYNAME).getAttributeMdDTO();
  }

  /**
   * Returns the value of the lastUpdateDate attribute 
   * @return value of the lastUpdateDate attribute 
   */
  public Date getLastUpdateDate()
  {
    return com.cynenix.mojo.constants.MdAttributeDateTimeUtil.getTypeSafeValue(this.getValue(MetadataParameterDTO.LASTUPDATEDATE));
  }

  public boolean isLastUpdateDateWritable()
  {
    return isWritable(MetadataParameterDTO.LASTUPDATEDATE);
  }

  public boolean isLastUpdateDateReadable()
  {
    return isReadable(MetadataParameterDTO.LASTUPDATEDATE);
  }

  public boolean isLastUpdateDateModified()
  {
    return isModified(MetadataParameterDTO.LASTUPDATEDATE);
  }

  public final com.cynenix.mojo.transport.metadata.AttributeDateTimeMdDTO getLastUpdateDateMd()
  {
    return (com.cynenix.mojo.transport.metadata.AttributeDateTimeMdDTO) this.getAttributeDTO(MetadataParameterDTO.LASTUPDATEDATE).getAttributeMdDTO();
  }

  /**
   * Returns the value of the lastUpdatedBy attribute 
   * @return value of the lastUpdatedBy attribute 
   */
  public com.cynenix.mojo.system.SingleActorDTO getLastUpdatedBy()
  {
    if (this.getValue(MetadataParameterDTO.LASTUPDATEDBY) == null || this.getValue(MetadataParameterDTO.LASTUPDATEDBY).trim().equals(""))
    {
      return null;
    }
    else
    {
      return com.cynenix.mojo.system.SingleActorDTO.get(this.getRequest(), this.getValue(MetadataParameterDTO.LASTUPDATEDBY));
    }
  }

  public boolean isLastUpdatedByWritable()
  {
    return isWritable(MetadataParameterDTO.LASTUPDATEDBY);
  }

  public boolean isLastUpdatedByReadable()
  {
    return isReadable(MetadataParameterDTO.LASTUPDATEDBY);
  }

  public boolean isLastUpdatedByModified()
  {
    return isModified(MetadataParameterDTO.LASTUPDATEDBY);
  }

  public final com.cynenix.mojo.transport.metadata.AttributeReferenceMdDTO getLastUpdatedByMd()
  {
    return (com.cynenix.mojo.transport.metadata.AttributeReferenceMdDTO) this.getAttributeDTO(MetadataParameterDTO.LASTUPDATEDBY).getAttributeMdDTO();
  }

  /**
   * Returns the value of the lockedBy attribute 
   * @return value of the lockedBy attribute 
   */
  public com.cynenix.mojo.system.UsersDTO getLockedBy()
  {
    // The lock holder is fetched with UsersDTO.get, while createdBy and lastUpdatedBy use
    // SingleActorDTO.get.
    if (this.getValue(MetadataParameterDTO.LOCKEDBY) == null || this.getValue(MetadataParameterDTO.LOCKEDBY).trim().equals(""))
    {
      return null;
    }
    else
    {
      return com.cynenix.mojo.system.UsersDTO.get(this.getRequest(), this.getValue(MetadataParameterDTO.LOCKEDBY));
    }
  }

  public boolean isLockedByWritable()
  {
    return isWritable(MetadataParameterDTO.LOCKEDBY);
  }

  public boolean isLockedByReadable()
  {
    return isReadable(MetadataParameterDTO.LOCKEDBY);
  }

  public boolean isLockedByModified()
  {
    return isModified(MetadataParameterDTO.LOCKEDBY);
  }

  public final com.cynenix.mojo.transport.metadata.AttributeReferenceMdDTO getLockedByMd()
  {
    return (com.cynenix.mojo.transport.metadata.AttributeReferenceMdDTO) this.getAttributeDTO(MetadataParameterDTO.LOCKEDBY).getAttributeMdDTO();
  }

  /**
   * Returns the value of the owner attribute 
   * @return value of the owner attribute 
   */
  public com.cynenix.mojo.system.ActorDTO getOwner()
  {
    if (this.getValue(MetadataParameterDTO.OWNER) == null || this.getValue(MetadataParameterDTO.OWNER).trim().equals(""))
    {
      return null;
    }
    else
    {
      return com.cynenix.mojo.system.ActorDTO.get(this.getRequest(), this.getValue(MetadataParameterDTO.OWNER));
    }
  }

 /**
  *  Sets the value of the owner attribute.
  *  @param value value of the owner attribute.
  */
  public void setOwner(com.cynenix.mojo.system.ActorDTO value)
  {
    // Null clears the reference here too.
    if(value == null)
    {
      this.setValue(MetadataParameterDTO.OWNER, "");
    }
    else
    {
      this.setValue(MetadataParameterDTO.OWNER, value.getId());
    }
  }

  public boolean isOwnerWritable()
  {
    return isWritable(MetadataParameterDTO.OWNER);
  }

  public boolean isOwnerReadable()
  {
    return isReadable(MetadataParameterDTO.OWNER);
  }

  public boolean isOwnerModified()
  {
    return isModified(MetadataParameterDTO.OWNER);
  }

  public final com.cynenix.mojo.transport.metadata.AttributeReferenceMdDTO getOwnerMd()
  {
    return (com.cynenix.mojo.transport.metadata.AttributeReferenceMdDTO) this.getAttributeDTO(MetadataParameterDTO.OWNER).getAttributeMdDTO();
  }

  /**
   * Returns the value of the seq attribute 
   * @return value of the seq attribute 
   */
  public Long getSeq()
  {
    return com.cynenix.mojo.constants.MdAttributeLongUtil.getTypeSafeValue(this.getValue(MetadataParameterDTO.SEQ));
  }

  public boolean isSeqWritable()
  {
    return isWritable(MetadataParameterDTO.SEQ);
  }

  public boolean isSeqReadable()
  {
    return isReadable(MetadataParameterDTO.SEQ);
  }

  public boolean isSeqModified()
  {
    return isModified(MetadataParameterDTO.SEQ);
  }

  public final com.cynenix.mojo.transport.metadata.AttributeNumberMdDTO getSeqMd()
  {
    return (com.cynenix.mojo.transport.metadata.AttributeNumberMdDTO) this.getAttributeDTO(MetadataParameterDTO.SEQ).getAttributeMdDTO();
  }

  /**
   * Returns the value of the siteMaster attribute 
   * @return value of the siteMaster attribute 
   */
  public String getSiteMaster()
  {
    return this.getValue(MetadataParameterDTO.SITEMASTER);
  }

  public boolean isSiteMasterWritable()
  {
    return isWritable(MetadataParameterDTO.SITEMASTER);
  }

  public boolean isSiteMasterReadable()
  {
    return isReadable(MetadataParameterDTO.SITEMASTER);
  }

  public boolean isSiteMasterModified()
  {
    return isModified(MetadataParameterDTO.SITEMASTER);
  }

  public final com.cynenix.mojo.transport.metadata.AttributeCharacterMdDTO getSiteMasterMd()
  {
    return (com.cynenix.mojo.transport.metadata.AttributeCharacterMdDTO) this.getAttributeDTO(MetadataParameterDTO.SITEMASTER).getAttributeMdDTO();
  }

  /**
   * Returns the parent on this relationship.
   * @return com.cynenix.mojo.system.metadata.MetaDataDTO
   */
  public com.cynenix.mojo.system.metadata.MetaDataDTO getParent()
  {
    // Each call makes a new request for the parent. Keep the result if it is needed more than
    // once.
    return com.cynenix.mojo.system.metadata.MetaDataDTO.get(this.getRequest(), super.getParentId());
  }

  /**
   * Returns the child on this relationship.
   * @return com.cynenix.mojo.system.metadata.MdParameterDTO
   */
  public com.cynenix.mojo.system.metadata.MdParameterDTO getChild()
  {
    return com.cynenix.mojo.system.metadata.MdParameterDTO.get(this.getRequest(), super.getChildId());
  }

 /**
  * Gets the MetadataParameterDTO object with the given id.
  * @param id id
  * @return The MetadataParameterDTO object.
  */
  public static MetadataParameterDTO get(com.cynenix.mojo.constants.ClientRequestIF clientRequest, String id)
  {
    // The object is cast twice. A wrong-type id fails at whichever cast does not match.
    com.cynenix.mojo.business.RelationshipDTO dto = (com.cynenix.mojo.business.RelationshipDTO) clientRequest.get(id);
    return (MetadataParameterDTO)dto;
  }

 /**
  * Gets a query of the MetadataParameterDTO  objects where the given object is the parent of the relationship.
  * @param parentId The parent id.
  * @return A queryFilter of the MetadataParameterDTO  objects where the given object is the parent of the relationship.
  */
  public static MetadataParameterQueryDTO parentQuery(com.cynenix.mojo.constants.ClientRequestIF clientRequest, String parentId)
  {
    // "parent_id" and "EQ" are passed as literal strings, so they must match the column and
    // operator names the query layer expects.
    com.cynenix.mojo.business.RelationshipQueryDTO queryDTO = (com.cynenix.mojo.business.RelationshipQueryDTO) clientRequest.getQuery(MetadataParameterDTO.CLASS);
    queryDTO.addCondition("parent_id", "EQ", parentId);
    return (MetadataParameterQueryDTO) clientRequest.queryRelationships(queryDTO);
  }

 /**
  * Gets a query of the MetadataParameterDTO  objects where the given object is the child of the relationship.
  * @param childId The child id.
  * @return A queryFilter of the MetadataParameterDTO  objects where the given object is the child of the relationship.
  */
  public static MetadataParameterQueryDTO childQuery(com.cynenix.mojo.constants.ClientRequestIF clientRequest, String childId)
  {
    com.cynenix.mojo.business.RelationshipQueryDTO queryDTO = (com.cynenix.mojo.business.RelationshipQueryDTO) clientRequest.getQuery(MetadataParameterDTO.CLASS);
    queryDTO.addCondition("child_id", "EQ", childId);
    return (MetadataParameterQueryDTO) clientRequest.queryRelationships(queryDTO);
  }

  /**
   * Saves this MetadataParameterDTO object.
   */
  public void apply()
  {
    // New instances are created as relationships and existing ones are updated. The choice rests
    // only on isNewInstance.
    if (isNewInstance())
    {
      this.getRequest().createRelationship(this);
    }
    else
    {
      this.getRequest().update(this);
    }
  }

  /**
   * Removes this relationship.
   */
  public void delete()
  {
    // Deletes by id on the server only. This DTO keeps its values afterward.
    this.getRequest().delete(this.getId());
  }

 /**
  * Gets all instances of the MetadataParameterDTO  class.
  * @return All instances of the MetadataParameterDTO  class.
  */
  public static MetadataParameterQueryDTO getAllInstances(com.cynenix.mojo.constants.ClientRequestIF clientRequest, String sortAttribute, Boolean ascending, Integer pageSize, Integer pageNumber)
  {
    // Paging and sorting arguments are passed through unchanged. Their handling of null or
    // out-of-range values is decided by the request implementation.
    return (MetadataParameterQueryDTO) clientRequest.getAllInstances(MetadataParameterDTO.CLASS, sortAttribute, ascending, pageSize, pageNumber);
  }

 /**
  * Locks this object.
  */
  public void lock()
  {
    this.getRequest().lock(this);
  }

 /**
  * Locks the given object and returns the DTO.
  * @param id id
  * @return The MetadataParameterDTO object.
  */
  public static MetadataParameterDTO lock(com.cynenix.mojo.constants.ClientRequestIF clientRequest, String id)
  {
    // Locking by id is sent as a remote call to the server-side static lock(String). The declared
    // type list must match that method's signature exactly.
    String[] _declaredTypes = new String []{"java.lang.String"};
    Object[] _parameters = new Object[] {id};
    com.cynenix.mojo.business.MethodMetaData _metadata = new com.cynenix.mojo.business.MethodMetaData(MetadataParameterDTO.CLASS, "lock", _declaredTypes);
    // The null target marks this as a static invocation.
    return (MetadataParameterDTO)clientRequest.invokeMethod(_metadata, null, _parameters);
  }

 /**
  * Unlocks this object.
  */
  public void unlock()
  {
    this.getRequest().unlock(this);
  }

 /**
  * Unlocks the given object and returns the DTO.
  * @param id id
  * @return The MetadataParameterDTO object.
  */
  public static MetadataParameterDTO unlock(com.cynenix.mojo.constants.ClientRequestIF clientRequest, String id)
  {
    // Mirrors lock: it calls the server-side static unlock(String) by name and parameter types.
    String[] _declaredTypes = new String []{"java.lang.String"};
    Object[] _parameters = new Object[] {id};
    com.cynenix.mojo.business.MethodMetaData _metadata = new com.cynenix.mojo.business.MethodMetaData(MetadataParameterDTO.CLASS, "unlock", _declaredTypes);
    return (MetadataParameterDTO)clientRequest.invokeMethod(_metadata, null, _parameters);
  }

}
