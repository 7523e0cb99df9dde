package com.cynenix.mojo.system;

import com.cynenix.mojo.business.BusinessDTO;
import com.cynenix.mojo.business.MethodMetaData;
import com.cynenix.mojo.constants.ClientRequestIF;
import com.cynenix.mojo.constants.MdAttributeDateTimeUtil;
import com.cynenix.mojo.constants.MdAttributeLongUtil;
import com.cynenix.mojo.system.metadata.MdAttributeConcreteDTO;
import com.cynenix.mojo.system.metadata.MdDomainDTO;
import com.cynenix.mojo.transport.metadata.AttributeCharacterMdDTO;
import com.cynenix.mojo.transport.metadata.AttributeDateTimeMdDTO;
import com.cynenix.mojo.transport.metadata.AttributeNumberMdDTO;
import com.cynenix.mojo.transport.metadata.AttributeReferenceMdDTO;

import java.util.Date;

/**
 * <b>Base class for classes that represent instances of a metadata defined class. This code may be
 * in a state of flux. You should not write code that is dependent on this class.</b>
 */
@SuppressWarnings("all")
public abstract class ObjectTupleDTOBase extends com.cynenix.mojo.business.BusinessDTO
{
  private static final long serialVersionUID = 1239346808727L;
  
  /**
   * Reports the ObjectTuple type name so the generic DTO machinery treats this instance as that
   * type.
   */
  @Override
  protected String getDeclaredType()
  {
    return ObjectTupleDTOBase.CLASS;
  }
  
  /**
   * Copy constructor.
   *
   * @param businessDTO The instance to be copied.
   * @param clientRequest The clientRequest this DTO should use to communicate with the server.
   *
   */
  protected ObjectTupleDTOBase(com.cynenix.mojo.business.BusinessDTO businessDTO, ClientRequestIF clientRequest)
  {
    // Copies the state of an existing business DTO and binds it to the given request for later
    // server calls.
    super(businessDTO, clientRequest);    
  }

  /**
   * Constructor for new instances.
   *
   * @param clientRequest The clientRequest this DTO should use to communicate with the server.
   *
   */
  protected ObjectTupleDTOBase(ClientRequestIF clientRequest)
  {
    super(clientRequest);
  }

  /**
   * The fully qualified type name of this class.
   */
  public static final String CLASS =  "com.cynenix.mojo.system.ObjectTuple";
    
  // Attribute: createDate
  public static String CREATEDATE = "createDate";
  @Override
  public  Date getCreateDate()
  {
    // The raw value is kept as a string and converted on each read, so a new Date is produced on
    // every call.
    return MdAttributeDateTimeUtil.getTypeSafeValue(this.getValue(CREATEDATE));
  }
  @Override
  public  boolean isCreateDateWritable()
  {
    return isWritable(CREATEDATE);
  }
  @Override
  public  boolean isCreateDateReadable()
  {
    return isReadable(CREATEDATE);
  }
  @Override
  public  boolean isCreateDateModified()
  {
    return isModified(CREATEDATE);
  }
  @Override
  public final AttributeDateTimeMdDTO getCreateDateMd()
  {
    // The cast relies on createDate being defined as a date-time attribute; a different metadata
    // type would throw a ClassCastException.
    return (AttributeDateTimeMdDTO) getAttributeDTO(CREATEDATE).getAttributeMdDTO();
  }
  
  // Attribute: createdBy
  public static String CREATEDBY = "createdBy";
  @Override
  public  com.cynenix.mojo.system.SingleActorDTO getCreatedBy()
  {
    // A blank or whitespace-only stored id is treated like a missing reference and yields null
    // without contacting the server; any other value is resolved through the request on every
    // call, so the result is not cached.
    if(this.getValue(CREATEDBY) != null && !this.getValue(CREATEDBY).trim().equals(""))
    {
      return SingleActorDTO.get(this.getRequest(), this.getValue(CREATEDBY));
    }
    else
    {
      return null;
    }
  }
  @Override
  public  boolean isCreatedByWritable()
  {
    return isWritable(CREATEDBY);
  }
  @Override
  public  boolean isCreatedByReadable()
  {
    return isReadable(CREATEDBY);
  }
  @Override
  public  boolean isCreatedByModified()
  {
    return isModified(CREATEDBY);
  }
  @Override
  public final AttributeReferenceMdDTO getCreatedByMd()
  {
    return (AttributeReferenceMdDTO) getAttributeDTO(CREATEDBY).getAttributeMdDTO();
  }
  
  // Attribute: dataObject
  public static String DATAOBJECT = "dataObject";
  public  com.cynenix.mojo.business.BusinessDTO getDataObject()
  {
    // Same blank-id rule as the other references: null or whitespace-only means no data object.
    if(this.getValue(DATAOBJECT) != null && !this.getValue(DATAOBJECT).trim().equals(""))
    {
      // Unlike the typed references, this one is fetched generically by id and cast, so the
      // referenced object can be any business type; a non-business result would fail with a
      // ClassCastException.
      return (com.cynenix.mojo.business.BusinessDTO) this.getRequest().get(this.getValue(DATAOBJECT));
    }
    else
    {
      return null;
    }
  }
  public  void setDataObject(com.cynenix.mojo.business.BusinessDTO value)
  {
    // Only the id of the given object is stored; null clears the reference.
    if(value == null)
    {
      this.setValue(DATAOBJECT, "");
    }
    else
    {
      this.setValue(DATAOBJECT, value.getId());
    }
  }
  public  boolean isDataObjectWritable()
  {
    return isWritable(DATAOBJECT);
  }
  public  boolean isDataObjectReadable()
  {
    return isReadable(DATAOBJECT);
  }
  public  boolean isDataObjectModified()
  {
    return isModified(DATAOBJECT);
  }
  public final AttributeReferenceMdDTO getDataObjectMd()
  {
    // The cast relies on dataObject being defined as a reference attribute.
    return (AttributeReferenceMdDTO) getAttributeDTO(DATAOBJECT).getAttributeMdDTO();
  }
  
  // Attribute: entityDomain
  public static String ENTITYDOMAIN = "entityDomain";
  @Override
  public  com.cynenix.mojo.system.metadata.MdDomainDTO getEntityDomain()
  {
    if(this.getValue(ENTITYDOMAIN) != null && !this.getValue(ENTITYDOMAIN).trim().equals(""))
    {
      return MdDomainDTO.get(this.getRequest(), this.getValue(ENTITYDOMAIN));
    }
    else
    {
      return null;
    }
  }
  @Override
  public  void setEntityDomain(com.cynenix.mojo.system.metadata.MdDomainDTO value)
  {
    // Stores just the domain's id; null clears the field.
    if(value == null)
    {
      this.setValue(ENTITYDOMAIN, "");
    }
    else
    {
      this.setValue(ENTITYDOMAIN, value.getId());
    }
  }
  @Override
  public  boolean isEntityDomainWritable()
  {
    return isWritable(ENTITYDOMAIN);
  }
  @Override
  public  boolean isEntityDomainReadable()
  {
    return isReadable(ENTITYDOMAIN);
  }
  @Override
  public  boolean isEntityDomainModified()
  {
    return isModified(ENTITYDOMAIN);
  }
  @Override
  public final AttributeReferenceMdDTO getEntityDomainMd()
  {
    return (AttributeReferenceMdDTO) getAttributeDTO(ENTITYDOMAIN).getAttributeMdDTO();
  }
  
  // Attribute: id
  public static String ID = "id";
  
  // Attribute: keyName
  public static String KEYNAME = "keyName";
  @Override
  public  String getKeyName()
  {
    return this.getValue(KEYNAME);
  }
  @Override
  public  boolean isKeyNameWritable()
  {
    return isWritable(KEYNAME);
  }
  @Override
  public  boolean isKeyNameReadable()
  {
    return isReadable(KEYNAME);
  }
  @Override
  public  boolean isKeyNameModified()
  {
    return isModified(KEYNAME);
  }
  @Override
  public final AttributeCharacterMdDTO getKeyNameMd()
  {
    return (AttributeCharacterMdDTO) getAttributeDTO(KEYNAME).getAttributeMdDTO();
  }
  
  // Attribute: lastUpdateDate
  public static String LASTUPDATEDATE = "lastUpdateDate";
  @Override
  public  Date getLastUpdateDate()
  {
    return MdAttributeDateTimeUtil.getTypeSafeValue(this.getValue(LASTUPDATEDATE));
  }
  @Override
  public  boolean isLastUpdateDateWritable()
  {
    return isWritable(LASTUPDATEDATE);
  }
  @Override
  public  boolean isLastUpdateDateReadable()
  {
    return isReadable(LASTUPDATEDATE);
  }
  @Override
  public  boolean isLastUpdateDateModified()
  {
    return isModified(LASTUPDATEDATE);
  }
  @Override
  public final AttributeDateTimeMdDTO getLastUpdateDateMd()
  {
    return (AttributeDateTimeMdDTO) getAttributeDTO(LASTUPDATEDATE).getAttributeMdDTO();
  }
  
  // Attribute: lastUpdatedBy
  public static String LASTUPDATEDBY = "lastUpdatedBy";
  @Override
  public  com.cynenix.mojo.system.SingleActorDTO getLastUpdatedBy()
  {
    if(this.getValue(LASTUPDATEDBY) != null && !this.getValue(LASTUPDATEDBY).trim().equals(""))
    {
      return SingleActorDTO.get(this.getRequest(), this.getValue(LASTUPDATEDBY));
    }
    else
    {
      return null;
    }
  }
  @Override
  public  boolean isLastUpdatedByWritable()
  {
    return isWritable(LASTUPDATEDBY);
  }
  @Override
  public  boolean isLastUpdatedByReadable()
  {
    return isReadable(LASTUPDATEDBY);
  }
  @Override
  public  boolean isLastUpdatedByModified()
  {
    return isModified(LASTUPDATEDBY);
  }
  @Override
  public final AttributeReferenceMdDTO getLastUpdatedByMd()
  {
    return (AttributeReferenceMdDTO) getAttributeDTO(LASTUPDATEDBY).getAttributeMdDTO();
  }
  
  // Attribute: lockedBy
  public static String LOCKEDBY = "lockedBy";
  @Override
  public  com.cynenix.mojo.system.UsersDTO getLockedBy()
  {
    if(this.getValue(LOCKEDBY) != null && !this.getValue(LOCKEDBY).trim().equals(""))
    {
      return UsersDTO.get(this.getRequest(), this.getValue(LOCKEDBY));
    }
    else
    {
      return null;
    }
  }
  @Override
  public  boolean isLockedByWritable()
  {
    return isWritable(LOCKEDBY);
  }
  @Override
  public  boolean isLockedByReadable()
  {
    return isReadable(LOCKEDBY);
  }
  @Override
  public  boolean isLockedByModified()
  {
    return isModified(LOCKEDBY);
  }
  @Override
  public final AttributeReferenceMdDTO getLockedByMd()
  {
    return (AttributeReferenceMdDTO) getAttributeDTO(LOCKEDBY).getAttributeMdDTO();
  }
  
  // Attribute: mdAttributeConcrete
  public static String MDATTRIBUTECONCRETE = "mdAttributeConcrete";
  public  com.cynenix.mojo.system.metadata.MdAttributeConcreteDTO getMdAttributeConcrete()
  {
    if(this.getValue(MDATTRIBUTECONCRETE) != null && !this.getValue(MDATTRIBUTECONCRETE).trim().equals(""))
    {
      return MdAttributeConcreteDTO.get(this.getRequest(), this.getValue(MDATTRIBUTECONCRETE));
    }
    else
    {
      return null;
    }
  }
  public  void setMdAttributeConcrete(com.cynenix.mojo.system.metadata.MdAttributeConcreteDTO value)
  {
    // Stores just the id of the attribute definition; null clears the field.
    if(value == null)
    {
      this.setValue(MDATTRIBUTECONCRETE, "");
    }
    else
    {
      this.setValue(MDATTRIBUTECONCRETE, value.getId());
    }
  }
  public  boolean isMdAttributeConcreteWritable()
  {
    return isWritable(MDATTRIBUTECONCRETE);
  }
  public  boolean isMdAttributeConcreteReadable()
  {
    return isReadable(MDATTRIBUTECONCRETE);
  }
  public  boolean isMdAttributeConcreteModified()
  {
    return isModified(MDATTRIBUTECONCRETE);
  }
  public final AttributeReferenceMdDTO getMdAttributeConcreteMd()
  {
    return (AttributeReferenceMdDTO) getAttributeDTO(MDATTRIBUTECONCRETE).getAttributeMdDTO();
  }
  
  // Attribute: owner
  public static String OWNER = "owner";
  @Override
  public  com.cynenix.mojo.system.ActorDTO getOwner()
  {
    if(this.getValue(OWNER) != null && !this.getValue(OWNER).trim().equals(""))
    {
      return ActorDTO.get(this.getRequest(), this.getValue(OWNER));
    }
    else
    {
      return null;
    }
  }
  @Override
  public  void setOwner(com.cynenix.mojo.system.ActorDTO value)
  {
    // Stores just the actor's id; null clears the owner.
    if(value == null)
    {
      this.setValue(OWNER, "");
    }
    else
    {
      this.setValue(OWNER, value.getId());
    }
  }
  @Override
  public  boolean isOwnerWritable()
  {
    return isWritable(OWNER);
  }
  @Override
  public  boolean isOwnerReadable()
  {
    return isReadable(OWNER);
  }
  @Override
  public  boolean isOwnerModified()
  {
    return isModified(OWNER);
  }
  @Override
  public final AttributeReferenceMdDTO getOwnerMd()
  {
    return (AttributeReferenceMdDTO) getAttributeDTO(OWNER).getAttributeMdDTO();
  }
  
  // Attribute: seq
  public static String SEQ = "seq";
  @Override
  public  Long getSeq()
  {
    // The stored string is converted on each read; the sequence is exposed only through a getter
    // here, with no setter.
    return MdAttributeLongUtil.getTypeSafeValue(this.getValue(SEQ));
  }
  @Override
  public  boolean isSeqWritable()
  {
    return isWritable(SEQ);
  }
  @Override
  public  boolean isSeqReadable()
  {
    return isReadable(SEQ);
  }
  @Override
  public  boolean isSeqModified()
  {
    return isModified(SEQ);
  }
  @Override
  public final AttributeNumberMdDTO getSeqMd()
  {
    return (AttributeNumberMdDTO) getAttributeDTO(SEQ).getAttributeMdDTO();
  }
  
  // Attribute: siteMaster
  public static String SITEMASTER = "siteMaster";
  @Override
  public  String getSiteMaster()
  {
    return this.getValue(SITEMASTER);
  }
  @Override
  public  boolean isSiteMasterWritable()
  {
    return isWritable(SITEMASTER);
  }
  @Override
  public  boolean isSiteMasterReadable()
  {
    return isReadable(SITEMASTER);
  }
  @Override
  public  boolean isSiteMasterModified()
  {
    return isModified(SITEMASTER);
  }
  @Override
  public final AttributeCharacterMdDTO getSiteMasterMd()
  {
    return (AttributeCharacterMdDTO) getAttributeDTO(SITEMASTER).getAttributeMdDTO();
  }
  
  // Attribute: stateMaster
  public static String STATEMASTER = "stateMaster";
  
  // Attribute: type
  public static String TYPE = "type";
  
  /**
   * Gets an instance of ObjectTupleDTO with the given id.
   *
   * @return ObjectTupleDTO with the given id.
   */
  public static ObjectTupleDTO get(ClientRequestIF clientRequest, String id)
  {
    // The cast succeeds only if the id names an ObjectTuple; an id of another type throws a
    // ClassCastException here.
    return (ObjectTupleDTO) clientRequest.get(id);
  }
  
  /**
   * Applies (creates or updates) this instance of ObjectTupleDTO in the database.
   *
   */
  public void apply()
  {
    // A new instance must be created on the server while an existing one is updated, so calling
    // update on an unsaved instance or create on a saved one would not go through the same path.
    if(this.isNewInstance())
    {
      this.getRequest().createBusiness(this);
    }
    else
    {
      this.getRequest().update(this);
    }
  }
  
  /**
   * Deletes this instance of ObjectTupleDTO from the database.
   *
   */
  public void delete()
  {
    // Deletion is by id alone, so any unsaved local changes on this object are discarded.
    this.getRequest().delete(this.getId());
  }
  
  /**
   * Gets a paginated list of all instances of ObjectTupleDTO ordered by the given attribute name in the specified sort order.
   *
   * @return list of all instances of ObjectTupleDTO ordered by the given attribute name in the specified sort order.
   */
  public static ObjectTupleQueryDTO getAllInstances(ClientRequestIF clientRequest, String sortAttribute, Boolean ascending, Integer pageSize, Integer pageNumber)
  {
    // Paging and sorting are passed straight through to the request; the result is cast to the
    // query type for this class.
    return (ObjectTupleQueryDTO)clientRequest.getAllInstances(CLASS, sortAttribute, ascending, pageSize, pageNumber);
  }
  
  /**
   * Locks this instance of ObjectTupleDTO in the database.
   */
  public void lock()
  {
    // Locks this already-loaded instance through the request, as opposed to the static variant,
    // which locks by id.
    this.getRequest().lock(this);
  }
  
  /**
   * Locks the instance of ObjectTupleDTO with the given id.
   *
   * @return ObjectTupleDTO with the lock.
   */
  public static ObjectTupleDTO lock(ClientRequestIF clientRequest, java.lang.String id)
  {
    // The declared parameter types must match the server method's signature exactly, since they
    // select the overload named "lock".
    String[] _declaredTypes = {"java.lang.String"};
    Object[] _parameters = { id };
    
    MethodMetaData _metadata = new MethodMetaData(ObjectTupleDTOBase.CLASS, "lock", _declaredTypes);
    // The null target marks this as a static call, so no instance needs to be loaded before
    // locking it.
    return (ObjectTupleDTO) clientRequest.invokeMethod(_metadata, null, _parameters);
  }
  
  /**
   * Unlocks this instance of ObjectTupleDTO in the database.
   */
  public void unlock()
  {
    this.getRequest().unlock(this);
  }
  /**
   * Unlocks the instance of ObjectTupleDTO with the given id.
   *
   * @return ObjectTupleDTO with the lock removed.
   */
  public static ObjectTupleDTO unlock(ClientRequestIF clientRequest, java.lang.String id)
  {
    // The declared types must match the server signature of the static "unlock" method.
    String[] _declaredTypes = {"java.lang.String"};
    Object[] _parameters = { id };
    
    MethodMetaData _metadata = new MethodMetaData(ObjectTupleDTOBase.CLASS, "unlock", _declaredTypes);
    // A null target makes this a static invocation keyed only by the given id.
    return (ObjectTupleDTO) clientRequest.invokeMethod(_metadata, null, _parameters);
  }
  
  
}
