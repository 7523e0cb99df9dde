/*
 * Client-side view of a business object's system attributes, read from and written to the DTO's
 * text values by name. Dates and longs are parsed from that text by utility classes, and
 * references resolve to DTOs through the session's request. Each attribute also has getters for
 * its flags and for its metadata, cast to the kind DTOFacade builds for it.
 */
package com.cynenix.mojo.business;

import com.cynenix.mojo.constants.ClientRequestIF;
import com.cynenix.mojo.constants.MdAttributeDateTimeUtil;
import com.cynenix.mojo.constants.MdAttributeLongUtil;
import com.cynenix.mojo.system.ActorDTO;
import com.cynenix.mojo.system.SingleActorDTO;
import com.cynenix.mojo.system.UsersDTO;
import com.cynenix.mojo.system.metadata.MdDomainDTO;
import com.cynenix.mojo.transport.metadata.AttributeCharacterMdDTO;
import com.cynenix.mojo.transport.metadata.AttributeDateTimeMdDTO;
import com.cynenix.mojo.transport.metadata.AttributeNumberMdDTO;
import com.cynenix.mojo.transport.metadata.AttributeReferenceMdDTO;

/**
 * Client-side business object. Besides the values it holds the accessors of the system
 * attributes every business type has; a reference with a blank id is null without a request.
 */
public class BusinessDTO extends EntityDTO
{
  private static final long serialVersionUID = 2836148096364807553L;

  protected BusinessDTO(ClientRequestIF clientRequest)
  {
    super(clientRequest);
  }

  /**
   * DTOFacade makes a typed DTO through this kind of constructor. It passes the filled plain DTO
   * and the request, and picks the declared constructor whose parameter types accept both.
   */
  protected BusinessDTO(BusinessDTO businessDTO, ClientRequestIF clientRequest)
  {
    super(businessDTO, clientRequest);
  }

  /**
   * Null and whitespace-only text both count as unset: "  " trims to "", so a reference getter
   * returns null without asking the request.
   */
  private boolean isBlank(String name)
  {
    String value = this.getValue(name);
    return value == null || value.trim().equals("");
  }

  public java.util.Date getCreateDate()
  {
    // The text is handed over unparsed; what an empty or malformed value yields is up to
    // MdAttributeDateTimeUtil.
    return MdAttributeDateTimeUtil.getTypeSafeValue(this.getValue("createDate"));
  }

  public SingleActorDTO getCreatedBy()
  {
    // Only a non-blank id reaches the request, and each call asks it again; this class keeps no
    // copy of the referenced DTO.
    return this.isBlank("createdBy") ? null : SingleActorDTO.get(this.getRequest(), this.getValue("createdBy"));
  }

  public MdDomainDTO getEntityDomain()
  {
    return this.isBlank("entityDomain") ? null : MdDomainDTO.get(this.getRequest(), this.getValue("entityDomain"));
  }

  public void setEntityDomain(MdDomainDTO value)
  {
    if(value == null)
    {
      // Clearing stores the empty string rather than null; isBlank reads that as unset, so
      // getEntityDomain then returns null.
      this.setValue("entityDomain", "");
    }
    else
    {
      this.setValue("entityDomain", value.getId());
    }
  }

  public String getKeyName()
  {
    return this.getValue("keyName");
  }

  public java.util.Date getLastUpdateDate()
  {
    return MdAttributeDateTimeUtil.getTypeSafeValue(this.getValue("lastUpdateDate"));
  }

  public SingleActorDTO getLastUpdatedBy()
  {
    return this.isBlank("lastUpdatedBy") ? null : SingleActorDTO.get(this.getRequest(), this.getValue("lastUpdatedBy"));
  }

  public UsersDTO getLockedBy()
  {
    return this.isBlank("lockedBy") ? null : UsersDTO.get(this.getRequest(), this.getValue("lockedBy"));
  }

  public ActorDTO getOwner()
  {
    return this.isBlank("owner") ? null : ActorDTO.get(this.getRequest(), this.getValue("owner"));
  }

  public void setOwner(ActorDTO value)
  {
    if(value == null)
    {
      this.setValue("owner", "");
    }
    else
    {
      this.setValue("owner", value.getId());
    }
  }

  public Long getSeq()
  {
    return MdAttributeLongUtil.getTypeSafeValue(this.getValue("seq"));
  }

  public String getSiteMaster()
  {
    return this.getValue("siteMaster");
  }

  public boolean isCreateDateWritable()
  {
    // Writable comes from DTOFacade.fill. For an attribute the type defines, it is false when the
    // attribute is a system one, or immutable on a stored object. Readable is always true there.
    return isWritable("createDate");
  }

  public boolean isCreateDateReadable()
  {
    return isReadable("createDate");
  }

  public boolean isCreateDateModified()
  {
    return isModified("createDate");
  }

  public AttributeDateTimeMdDTO getCreateDateMd()
  {
    // DTOFacade builds AttributeDateTimeMdDTO for an MdAttributeDateTime, so this cast holds for
    // that kind. Metadata of another kind throws ClassCastException, while an attribute the type
    // does not define has null metadata, which casts to null.
    return (AttributeDateTimeMdDTO) getAttributeDTO("createDate").getAttributeMdDTO();
  }

  public boolean isCreatedByWritable()
  {
    return isWritable("createdBy");
  }

  public boolean isCreatedByReadable()
  {
    return isReadable("createdBy");
  }

  public boolean isCreatedByModified()
  {
    return isModified("createdBy");
  }

  public AttributeReferenceMdDTO getCreatedByMd()
  {
    // References carry AttributeReferenceMdDTO, which DTOFacade picks by the last part of the name
    // of the attribute's metadata type.
    return (AttributeReferenceMdDTO) getAttributeDTO("createdBy").getAttributeMdDTO();
  }

  public boolean isEntityDomainWritable()
  {
    return isWritable("entityDomain");
  }

  public boolean isEntityDomainReadable()
  {
    return isReadable("entityDomain");
  }

  public boolean isEntityDomainModified()
  {
    return isModified("entityDomain");
  }

  public AttributeReferenceMdDTO getEntityDomainMd()
  {
    return (AttributeReferenceMdDTO) getAttributeDTO("entityDomain").getAttributeMdDTO();
  }

  public boolean isKeyNameWritable()
  {
    return isWritable("keyName");
  }

  public boolean isKeyNameReadable()
  {
    return isReadable("keyName");
  }

  public boolean isKeyNameModified()
  {
    return isModified("keyName");
  }

  public AttributeCharacterMdDTO getKeyNameMd()
  {
    // The cast expects metadata built from an MdAttributeCharacter definition.
    return (AttributeCharacterMdDTO) getAttributeDTO("keyName").getAttributeMdDTO();
  }

  public boolean isLastUpdateDateWritable()
  {
    return isWritable("lastUpdateDate");
  }

  public boolean isLastUpdateDateReadable()
  {
    return isReadable("lastUpdateDate");
  }

  public boolean isLastUpdateDateModified()
  {
    return isModified("lastUpdateDate");
  }

  public AttributeDateTimeMdDTO getLastUpdateDateMd()
  {
    return (AttributeDateTimeMdDTO) getAttributeDTO("lastUpdateDate").getAttributeMdDTO();
  }

  public boolean isLastUpdatedByWritable()
  {
    return isWritable("lastUpdatedBy");
  }

  public boolean isLastUpdatedByReadable()
  {
    return isReadable("lastUpdatedBy");
  }

  public boolean isLastUpdatedByModified()
  {
    return isModified("lastUpdatedBy");
  }

  public AttributeReferenceMdDTO getLastUpdatedByMd()
  {
    return (AttributeReferenceMdDTO) getAttributeDTO("lastUpdatedBy").getAttributeMdDTO();
  }

  public boolean isLockedByWritable()
  {
    return isWritable("lockedBy");
  }

  public boolean isLockedByReadable()
  {
    return isReadable("lockedBy");
  }

  public boolean isLockedByModified()
  {
    return isModified("lockedBy");
  }

  public AttributeReferenceMdDTO getLockedByMd()
  {
    return (AttributeReferenceMdDTO) getAttributeDTO("lockedBy").getAttributeMdDTO();
  }

  public boolean isOwnerWritable()
  {
    return isWritable("owner");
  }

  public boolean isOwnerReadable()
  {
    return isReadable("owner");
  }

  public boolean isOwnerModified()
  {
    return isModified("owner");
  }

  public AttributeReferenceMdDTO getOwnerMd()
  {
    return (AttributeReferenceMdDTO) getAttributeDTO("owner").getAttributeMdDTO();
  }

  public boolean isSeqWritable()
  {
    return isWritable("seq");
  }

  public boolean isSeqReadable()
  {
    return isReadable("seq");
  }

  public boolean isSeqModified()
  {
    return isModified("seq");
  }

  public AttributeNumberMdDTO getSeqMd()
  {
    // Any of the Integer, Long, Float, Double and Decimal kinds passes this cast, since DTOFacade
    // folds all five into AttributeNumberMdDTO.
    return (AttributeNumberMdDTO) getAttributeDTO("seq").getAttributeMdDTO();
  }

  public boolean isSiteMasterWritable()
  {
    return isWritable("siteMaster");
  }

  public boolean isSiteMasterReadable()
  {
    return isReadable("siteMaster");
  }

  public boolean isSiteMasterModified()
  {
    return isModified("siteMaster");
  }

  public AttributeCharacterMdDTO getSiteMasterMd()
  {
    // As for keyName, the cast expects metadata built from an MdAttributeCharacter definition.
    return (AttributeCharacterMdDTO) getAttributeDTO("siteMaster").getAttributeMdDTO();
  }
}
