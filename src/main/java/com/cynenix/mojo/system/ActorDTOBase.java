/*
 * Holds an Actor's attribute values on the client side and reaches the server only through the
 * ClientRequestIF it carries. Getters read string values; date and long values are converted by
 * the util helpers, and reference getters return null for a blank id and otherwise fetch the
 * referenced DTO through the request. Each attribute also has readable, writable and modified
 * checks plus a metadata getter cast to that attribute's metadata kind. TypePermission children,
 * persistence through apply and delete, paging queries and locking all delegate to the request,
 * with static forms taking the request and id explicitly.
 */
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

import java.util.Date;

public abstract class ActorDTOBase extends BusinessDTO 
{
    private static final long serialVersionUID = 1239346802538L;
    /**
     * Same type name as the server class, so both sides address the same type.
     */
    public static final String CLASS = "com.cynenix.mojo.system.Actor";
    
    
    
    protected ActorDTOBase(ClientRequestIF clientRequest)
    {
        super(clientRequest);    
    }
    
    protected ActorDTOBase(BusinessDTO businessDTO, ClientRequestIF clientRequest)
    {
        super(businessDTO, clientRequest);    
    }

    protected String getDeclaredType()
    {
      // Returns Actor's name rather than the name of this base class.
      return CLASS;
    }

  /**
   * Name constants here sit next to their accessors and are not final, so reassigning one
   * redirects every accessor that reads it.
   */
  public static String CREATEDATE = "createDate";
  @SuppressWarnings("unchecked")
  public Date getCreateDate()
  {
    // Values travel as strings; the util converts this one to a Date.
    return MdAttributeDateTimeUtil.getTypeSafeValue(this.getValue(CREATEDATE));
  }
  public boolean isCreateDateWritable()
  {
    // Delegates to the inherited per-attribute permission check, keyed by the attribute name.
    return isWritable(CREATEDATE);
  }
  public boolean isCreateDateReadable()
  {
    return isReadable(CREATEDATE);
  }
  
  public boolean isCreateDateModified()
  {
    // Asks the base class whether this attribute is flagged as modified.
    return isModified(CREATEDATE);
  }
  

  public final AttributeDateTimeMdDTO getCreateDateMd()
  {
    // Casts the metadata to the date-time kind; metadata of another kind would throw
    // ClassCastException here.
    return (AttributeDateTimeMdDTO) getAttributeDTO(CREATEDATE).getAttributeMdDTO();
  }
  public static String CREATEDBY = "createdBy";
  @SuppressWarnings("unchecked")
  public SingleActorDTO getCreatedBy()
  {
    // Null and whitespace-only ids both mean no reference, e.g. a value of two spaces trims to
    // empty and returns null without any request.
    if (this.getValue(CREATEDBY) == null || this.getValue(CREATEDBY).trim().equals(""))
    {
      return null;
    }
    else
    {
      // This getter keeps no copy, so each call goes through the request to fetch the actor.
      return SingleActorDTO.get(this.getRequest(), this.getValue(CREATEDBY ));
    }
  }
  public boolean isCreatedByWritable()
  {
    return isWritable(CREATEDBY);
  }
  public boolean isCreatedByReadable()
  {
    return isReadable(CREATEDBY);
  }
  
  public boolean isCreatedByModified()
  {
    return isModified(CREATEDBY);
  }
  

  public final AttributeReferenceMdDTO getCreatedByMd()
  {
    // Reference attributes expose reference metadata, so the cast is to the reference kind.
    return (AttributeReferenceMdDTO) getAttributeDTO(CREATEDBY).getAttributeMdDTO();
  }
  public static String ENTITYDOMAIN = "entityDomain";
  @SuppressWarnings("unchecked")
  public MdDomainDTO getEntityDomain()
  {
    // Same blank-id check as getCreatedBy, so a cleared domain returns null without a request.
    if (this.getValue(ENTITYDOMAIN) == null || this.getValue(ENTITYDOMAIN).trim().equals(""))
    {
      return null;
    }
    else
    {
      // Fetches the domain through the same request this DTO carries.
      return MdDomainDTO.get(this.getRequest(), this.getValue(ENTITYDOMAIN ));
    }
  }
  /**
   * Null clears the reference.
   */
  public void setEntityDomain(MdDomainDTO value)
  {
    if(value == null)
    {
      // The empty string is the blank value the reference getters treat as absent.
      this.setValue(ENTITYDOMAIN, "");
    }
    else
    {
      // Only the id is copied; the referenced DTO itself is not kept.
      this.setValue(ENTITYDOMAIN, value.getId());
    }
  }
  public boolean isEntityDomainWritable()
  {
    return isWritable(ENTITYDOMAIN);
  }
  public boolean isEntityDomainReadable()
  {
    return isReadable(ENTITYDOMAIN);
  }
  
  public boolean isEntityDomainModified()
  {
    return isModified(ENTITYDOMAIN);
  }
  

  public final AttributeReferenceMdDTO getEntityDomainMd()
  {
    return (AttributeReferenceMdDTO) getAttributeDTO(ENTITYDOMAIN).getAttributeMdDTO();
  }
  /**
   * No accessor is declared for this attribute here; getId, used below, comes from the base class.
   */
  public static String ID = "id";
  public static String KEYNAME = "keyName";
  @SuppressWarnings("unchecked")
  public String getKeyName()
  {
    // Returned as stored, with no conversion.
    return this.getValue(KEYNAME);
  }
  public boolean isKeyNameWritable()
  {
    return isWritable(KEYNAME);
  }
  public boolean isKeyNameReadable()
  {
    return isReadable(KEYNAME);
  }
  
  public boolean isKeyNameModified()
  {
    return isModified(KEYNAME);
  }
  

  public final AttributeCharacterMdDTO getKeyNameMd()
  {
    // Key name metadata is of the character kind.
    return (AttributeCharacterMdDTO) getAttributeDTO(KEYNAME).getAttributeMdDTO();
  }
  public static String LASTUPDATEDATE = "lastUpdateDate";
  @SuppressWarnings("unchecked")
  public Date getLastUpdateDate()
  {
    return MdAttributeDateTimeUtil.getTypeSafeValue(this.getValue(LASTUPDATEDATE));
  }
  public boolean isLastUpdateDateWritable()
  {
    return isWritable(LASTUPDATEDATE);
  }
  public boolean isLastUpdateDateReadable()
  {
    return isReadable(LASTUPDATEDATE);
  }
  
  public boolean isLastUpdateDateModified()
  {
    return isModified(LASTUPDATEDATE);
  }
  

  public final AttributeDateTimeMdDTO getLastUpdateDateMd()
  {
    return (AttributeDateTimeMdDTO) getAttributeDTO(LASTUPDATEDATE).getAttributeMdDTO();
  }
  public static String LASTUPDATEDBY = "lastUpdatedBy";
  @SuppressWarnings("unchecked")
  public SingleActorDTO getLastUpdatedBy()
  {
    if (this.getValue(LASTUPDATEDBY) == null || this.getValue(LASTUPDATEDBY).trim().equals(""))
    {
      return null;
    }
    else
    {
      return SingleActorDTO.get(this.getRequest(), this.getValue(LASTUPDATEDBY ));
    }
  }
  public boolean isLastUpdatedByWritable()
  {
    return isWritable(LASTUPDATEDBY);
  }
  public boolean isLastUpdatedByReadable()
  {
    return isReadable(LASTUPDATEDBY);
  }
  
  public boolean isLastUpdatedByModified()
  {
    return isModified(LASTUPDATEDBY);
  }
  

  public final AttributeReferenceMdDTO getLastUpdatedByMd()
  {
    return (AttributeReferenceMdDTO) getAttributeDTO(LASTUPDATEDBY).getAttributeMdDTO();
  }
  public static String LOCKEDBY = "lockedBy";
  @SuppressWarnings("unchecked")
  public UsersDTO getLockedBy()
  {
    // The lock holder is fetched as a UsersDTO, a different type from the creator and updater
    // references.
    if (this.getValue(LOCKEDBY) == null || this.getValue(LOCKEDBY).trim().equals(""))
    {
      return null;
    }
    else
    {
      return UsersDTO.get(this.getRequest(), this.getValue(LOCKEDBY ));
    }
  }
  public boolean isLockedByWritable()
  {
    return isWritable(LOCKEDBY);
  }
  public boolean isLockedByReadable()
  {
    return isReadable(LOCKEDBY);
  }
  
  public boolean isLockedByModified()
  {
    return isModified(LOCKEDBY);
  }
  

  public final AttributeReferenceMdDTO getLockedByMd()
  {
    return (AttributeReferenceMdDTO) getAttributeDTO(LOCKEDBY).getAttributeMdDTO();
  }
  public static String OWNER = "owner";
  @SuppressWarnings("unchecked")
  public ActorDTO getOwner()
  {
    if (this.getValue(OWNER) == null || this.getValue(OWNER).trim().equals(""))
    {
      return null;
    }
    else
    {
      // Owner may be any Actor, so it is fetched through ActorDTO.get and its cast.
      return ActorDTO.get(this.getRequest(), this.getValue(OWNER ));
    }
  }
  /**
   * Null clears the reference.
   */
  public void setOwner(ActorDTO value)
  {
    if(value == null)
    {
      this.setValue(OWNER, "");
    }
    else
    {
      this.setValue(OWNER, value.getId());
    }
  }
  public boolean isOwnerWritable()
  {
    return isWritable(OWNER);
  }
  public boolean isOwnerReadable()
  {
    return isReadable(OWNER);
  }
  
  public boolean isOwnerModified()
  {
    return isModified(OWNER);
  }
  

  public final AttributeReferenceMdDTO getOwnerMd()
  {
    return (AttributeReferenceMdDTO) getAttributeDTO(OWNER).getAttributeMdDTO();
  }
  public static String SEQ = "seq";
  @SuppressWarnings("unchecked")
  public Long getSeq()
  {
    // Converted to a Long by the long util.
    return MdAttributeLongUtil.getTypeSafeValue(this.getValue(SEQ));
  }
  public boolean isSeqWritable()
  {
    return isWritable(SEQ);
  }
  public boolean isSeqReadable()
  {
    return isReadable(SEQ);
  }
  
  public boolean isSeqModified()
  {
    return isModified(SEQ);
  }
  

  public final AttributeNumberMdDTO getSeqMd()
  {
    // Seq metadata is of the number kind.
    return (AttributeNumberMdDTO) getAttributeDTO(SEQ).getAttributeMdDTO();
  }
  public static String SITEMASTER = "siteMaster";
  @SuppressWarnings("unchecked")
  public String getSiteMaster()
  {
    // Returned as the stored string, with no conversion.
    return this.getValue(SITEMASTER);
  }
  public boolean isSiteMasterWritable()
  {
    return isWritable(SITEMASTER);
  }
  public boolean isSiteMasterReadable()
  {
    return isReadable(SITEMASTER);
  }
  
  public boolean isSiteMasterModified()
  {
    return isModified(SITEMASTER);
  }
  

  public final AttributeCharacterMdDTO getSiteMasterMd()
  {
    return (AttributeCharacterMdDTO) getAttributeDTO(SITEMASTER).getAttributeMdDTO();
  }
  /**
   * No accessor for this attribute is declared in this class.
   */
  public static String TYPE = "type";
  @SuppressWarnings("unchecked")
  public java.util.List<? extends com.cynenix.mojo.system.metadata.MetaDataDTO> getAllMetadata()
  {
    // Instance form: uses this DTO's own request and id to list the metadata children over
    // TypePermission.
    return (java.util.List<? extends com.cynenix.mojo.system.metadata.MetaDataDTO>) this.getRequest().getChildren(this.getId(), "com.cynenix.mojo.system.TypePermission");
  }
  @SuppressWarnings("unchecked")
  public static java.util.List<? extends com.cynenix.mojo.system.metadata.MetaDataDTO> getAllMetadata(ClientRequestIF clientRequestIF, String id)
  {
    // Static form for callers holding only an id and a request; it needs no loaded DTO.
    return (java.util.List<? extends com.cynenix.mojo.system.metadata.MetaDataDTO>) clientRequestIF.getChildren(id, "com.cynenix.mojo.system.TypePermission");
  }
  public java.util.List<? extends com.cynenix.mojo.system.TypePermissionDTO> getAllMetadataRelationships()
  {
    // Returns the TypePermission relationship DTOs rather than the metadata they point to.
    return (java.util.List<? extends com.cynenix.mojo.system.TypePermissionDTO>) this.getRequest().getChildRelationships(this.getId(), "com.cynenix.mojo.system.TypePermission");
  }
  @SuppressWarnings("unchecked")
  public static java.util.List<? extends com.cynenix.mojo.system.TypePermissionDTO> getAllMetadataRelationships(ClientRequestIF clientRequestIF, String id)
  {
    return (java.util.List<? extends com.cynenix.mojo.system.TypePermissionDTO>) clientRequestIF.getChildRelationships(id, "com.cynenix.mojo.system.TypePermission");
  }
  public com.cynenix.mojo.system.TypePermissionDTO addMetadata(com.cynenix.mojo.system.metadata.MetaDataDTO child)
  {
    // Links this actor to the child by id and returns the new relationship DTO; the child must be
    // non-null since its id is read.
    return (com.cynenix.mojo.system.TypePermissionDTO) this.getRequest().addChild(this.getId(), child.getId(), "com.cynenix.mojo.system.TypePermission");
  }
  public static com.cynenix.mojo.system.TypePermissionDTO addMetadata(ClientRequestIF clientRequestIF, String id, com.cynenix.mojo.system.metadata.MetaDataDTO child)
  {
    return (com.cynenix.mojo.system.TypePermissionDTO) clientRequestIF.addChild(id, child.getId(), "com.cynenix.mojo.system.TypePermission");
  }
  public void removeMetadata(com.cynenix.mojo.system.TypePermissionDTO relationship)
  {
    // Deletes one relationship by its own id, not by child; to target a child, find its
    // relationship first through getAllMetadataRelationships.
    this.getRequest().deleteChild(relationship.getId());
  }
  public static void removeMetadata(ClientRequestIF clientRequestIF, com.cynenix.mojo.system.TypePermissionDTO relationship)
  {
    clientRequestIF.deleteChild(relationship.getId());
  }
  public void removeAllMetadata()
  {
    // Deletes every TypePermission relationship from this actor in one request.
    this.getRequest().deleteChildren(this.getId(), "com.cynenix.mojo.system.TypePermission");
  }
  public static void removeAllMetadata(ClientRequestIF clientRequestIF, String id)
  {
    clientRequestIF.deleteChildren(id, "com.cynenix.mojo.system.TypePermission");
  }
  
  public static ActorDTO get(ClientRequestIF clientRequest, java.lang.String id)
  {
    // Casts whatever the request returns; an id that names a non-Actor object throws
    // ClassCastException.
    return (ActorDTO) clientRequest.get(id);
  }
  public void apply()
  {
    // New instances are created and existing ones updated, so one apply call serves both cases.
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
    // Only the id is passed to the request; local field values play no part in the delete.
    this.getRequest().delete(this.getId());
  }
  public static com.cynenix.mojo.system.ActorQueryDTO getAllInstances(ClientRequestIF clientRequest, String sortAttribute, Boolean ascending, Integer pageSize, Integer pageNumber)
  {
    // The type name is passed literally; sort, order and paging values go through unchanged and
    // the result is cast to ActorQueryDTO.
    return (com.cynenix.mojo.system.ActorQueryDTO) clientRequest.getAllInstances("com.cynenix.mojo.system.Actor", sortAttribute, ascending, pageSize, pageNumber);
  }
  public void lock()
  {
    // The instance lock passes this DTO itself to the request.
    this.getRequest().lock(this);
  }
  
  public static ActorDTO lock(ClientRequestIF clientRequest, java.lang.String id)
  {
  	// The declared-type and parameter arrays line up by position: entry 0 names java.lang.String
  	// and holds the id.
  	String[] _declaredTypes = new String[]{"java.lang.String"};
    Object[] _parameters = new Object[]{id};
    MethodMetaData _metadata = new MethodMetaData(CLASS, "lock", _declaredTypes);
    
    // Invokes the server method named lock with null as the second argument and casts its result
    // back to ActorDTO.
    return (ActorDTO) clientRequest.invokeMethod(_metadata, null, _parameters); 
  }
  
  public void unlock()
  {
    this.getRequest().unlock(this);
  }
  
  public static ActorDTO unlock(ClientRequestIF clientRequest, java.lang.String id)
  {
  	String[] _declaredTypes = new String[]{"java.lang.String"};
    Object[] _parameters = new Object[]{id};
    // Same call shape as the static lock, naming unlock instead.
    MethodMetaData _metadata = new MethodMetaData(CLASS, "unlock", _declaredTypes);
    
    return (ActorDTO) clientRequest.invokeMethod(_metadata, null, _parameters); 
  }
  
}
