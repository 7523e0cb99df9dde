/*
 * Gives server-side Actor business objects typed access to their stored attributes, each kept as a
 * string under a name constant and read with getValue. Date and Long values are converted by the
 * type-safe util helpers. Reference attributes hold an id that the getters resolve through the
 * referenced type's get, turning DataNotFoundException into null. Each static ...Md method looks
 * up the Actor class metadata by CLASS and asks it for one attribute's definition. The Metadata
 * methods manage children through the TypePermission relationship type, and the static get, lock
 * and unlock methods load an instance by id before acting on it.
 */
package com.cynenix.mojo.system;

import com.cynenix.mojo.business.Business;
import com.cynenix.mojo.constants.MdAttributeDateTimeUtil;
import com.cynenix.mojo.constants.MdAttributeLongUtil;
import com.cynenix.mojo.dataaccess.MdAttributeDAOIF;
import com.cynenix.mojo.dataaccess.MdClassDAOIF;
import com.cynenix.mojo.dataaccess.cache.DataNotFoundException;
import com.cynenix.mojo.dataaccess.metadata.MdClassDAO;
import com.cynenix.mojo.query.OIterator;
import com.cynenix.mojo.system.metadata.MdDomain;
import com.cynenix.mojo.system.metadata.MetaData;

import java.util.Date;

public abstract class ActorBase extends Business
{
    /**
     * Type name used by getDeclaredType and by every ...Md lookup; it names Actor, not ActorBase.
     */
    public static final String CLASS            = "com.cynenix.mojo.system.Actor";
    /**
     * Attribute names passed to getValue, setValue and validateAttribute; these fields are not
     * final, so reassigning one would redirect every accessor that reads it.
     */
    public static String CREATEDATE             = "createDate";
    public static String CREATEDBY              = "createdBy";
    public static String ENTITYDOMAIN           = "entityDomain";
    public static String ID                     = "id";
    public static String KEYNAME                = "keyName";
    public static String LASTUPDATEDATE         = "lastUpdateDate";
    public static String LASTUPDATEDBY          = "lastUpdatedBy";
    public static String LOCKEDBY               = "lockedBy";
    public static String OWNER                  = "owner";
    public static String SEQ                    = "seq";
    public static String SITEMASTER             = "siteMaster";
    public static String TYPE                   = "type";
    private static final long serialVersionUID = 1239346802359L;
    
    public ActorBase()
    {
        super();
    }
    
    public Date getCreateDate()
    {
        // The stored value is a string; the util converts it to a Date for callers.
        return MdAttributeDateTimeUtil.getTypeSafeValue(this.getValue(CREATEDATE));
    }
    
    public void validateCreateDate()
    {
        this.validateAttribute(CREATEDATE);
    }
    
    public static MdAttributeDAOIF getCreateDateMd()
    {
      // The class metadata is resolved on each call rather than cached; the same two-step lookup
      // repeats in every ...Md method below.
      MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
      return mdClassIF.definesAttribute(CREATEDATE);
    }
    public SingleActor getCreatedBy()
    {
      try
      {
      // The attribute stores the referenced actor's id, so each call resolves it to an object
      // again.
      return SingleActor.get ( this.getValue(CREATEDBY) );
      }
      catch (DataNotFoundException e)
      {
        // When the lookup throws DataNotFoundException the getter returns null, so callers must
        // handle a null result.
        return null;
      }
    }
    
    public void validateCreatedBy()
    {
        this.validateAttribute(CREATEDBY);
    }
    
    public static MdAttributeDAOIF getCreatedByMd()
    {
      MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
      return mdClassIF.definesAttribute(CREATEDBY);
    }
    public MdDomain getEntityDomain()
    {
      try
      {
      // Same id-to-object resolution as getCreatedBy, against the domain type.
      return MdDomain.get ( this.getValue(ENTITYDOMAIN) );
      }
      catch (DataNotFoundException e)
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
      MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
      return mdClassIF.definesAttribute(ENTITYDOMAIN);
    }
    
    public void setEntityDomain(MdDomain value)
    {
        if(value == null)
        {
            // Null is stored as an empty string, the cleared state; getEntityDomain will then pass
            // that empty id to MdDomain.get.
            this.setValue(ENTITYDOMAIN, "");
        }
        else
        {
            // Only the referenced object's id is stored; getEntityDomain rebuilds the object from
            // it.
            this.setValue(ENTITYDOMAIN, value.getId());
        }
    }
    public String getId()
    {
      return this.getValue(ID);
    }
    
    public void validateId()
    {
        this.validateAttribute(ID);
    }
    
    public static MdAttributeDAOIF getIdMd()
    {
      MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
      return mdClassIF.definesAttribute(ID);
    }
    public String getKeyName()
    {
      return this.getValue(KEYNAME);
    }
    
    public void validateKeyName()
    {
        this.validateAttribute(KEYNAME);
    }
    
    public static MdAttributeDAOIF getKeyNameMd()
    {
      MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
      return mdClassIF.definesAttribute(KEYNAME);
    }
    
    public Date getLastUpdateDate()
    {
        return MdAttributeDateTimeUtil.getTypeSafeValue(this.getValue(LASTUPDATEDATE));
    }
    
    public void validateLastUpdateDate()
    {
        this.validateAttribute(LASTUPDATEDATE);
    }
    
    public static MdAttributeDAOIF getLastUpdateDateMd()
    {
      MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
      return mdClassIF.definesAttribute(LASTUPDATEDATE);
    }
    
    public SingleActor getLastUpdatedBy()
    {
      try
      {
      return SingleActor.get ( this.getValue(LASTUPDATEDBY) );
      }
      catch (DataNotFoundException e)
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
      MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
      return mdClassIF.definesAttribute(LASTUPDATEDBY);
    }
    
    public Users getLockedBy()
    {
      try
      {
      // The lock holder is resolved as Users, unlike the SingleActor used for the creator and
      // updater.
      return Users.get ( this.getValue(LOCKEDBY) );
      }
      catch (DataNotFoundException e)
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
      MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
      return mdClassIF.definesAttribute(LOCKEDBY);
    }
    
    public Actor getOwner()
    {
      try
      {
      // Owner may be any Actor; the cast inside Actor.get means the stored id must name an Actor
      // instance.
      return Actor.get ( this.getValue(OWNER) );
      }
      catch (DataNotFoundException e)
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
      MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
      return mdClassIF.definesAttribute(OWNER);
    }
    
    public void setOwner(Actor value)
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
    public Long getSeq()
    {
        // Converts the stored string to a Long through the long util.
        return MdAttributeLongUtil.getTypeSafeValue(this.getValue(SEQ));
    }
    
    public void validateSeq()
    {
        this.validateAttribute(SEQ);
    }
    
    public static MdAttributeDAOIF getSeqMd()
    {
      MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
      return mdClassIF.definesAttribute(SEQ);
    }
    public String getSiteMaster()
    {
      return this.getValue(SITEMASTER);
    }
    
    public void validateSiteMaster()
    {
        this.validateAttribute(SITEMASTER);
    }
    
    public static MdAttributeDAOIF getSiteMasterMd()
    {
      MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
      return mdClassIF.definesAttribute(SITEMASTER);
    }
    public String getType()
    {
      return this.getValue(TYPE);
    }
    
    public void validateType()
    {
        this.validateAttribute(TYPE);
    }
    
    public static MdAttributeDAOIF getTypeMd()
    {
      MdClassDAOIF mdClassIF = MdClassDAO.getMdClassDAO(CLASS);
      return mdClassIF.definesAttribute(TYPE);
    }
    /**
     * Returns the Actor type name rather than the name of this base class.
     */
    protected String getDeclaredType()
    {
        return CLASS;
    }
    
    public TypePermission addMetadata(MetaData metaData)
    {
      // Creates a TypePermission relationship from this actor to the given metadata and casts the
      // result; the type name string must match the relationship type exactly.
      return (TypePermission) this.addChild(metaData, "com.cynenix.mojo.system.TypePermission");
    }
    
    public void removeMetadata(MetaData metaData)
    {
        // Removes every TypePermission relationship between this actor and the given metadata, not
        // just one.
        this.removeAllChildren(metaData, "com.cynenix.mojo.system.TypePermission");
    }
    
    @SuppressWarnings("unchecked")
    public OIterator<? extends MetaData> getAllMetadata()
    {
      // The iterator is returned open; getMetadataRel below shows the close-in-finally pattern
      // callers follow.
      return (OIterator<? extends MetaData>) this.getChildren("com.cynenix.mojo.system.TypePermission");
    }
    
    @SuppressWarnings("unchecked")
    public OIterator<? extends TypePermission> getAllMetadataRel()
    {
      // Returns the relationship objects themselves rather than the metadata children they point
      // to.
      return (OIterator<? extends TypePermission>) this.getChildRelationships("com.cynenix.mojo.system.TypePermission");
    }
    
    @SuppressWarnings("unchecked")
    public TypePermission getMetadataRel(MetaData metaData)
    {
      // Only the first matching relationship is returned even if several link the same metadata.
      OIterator<? extends TypePermission> iterator = (OIterator<? extends TypePermission>) this.getRelationshipsWithChild(metaData, "com.cynenix.mojo.system.TypePermission");
      try
      {
        if (iterator.hasNext())
        {
          return iterator.next();
        }
  
        return null;
      }
      finally
      {
        // Runs on both the found and not-found paths, and on exceptions, so the iterator is
        // released in each case.
        iterator.close();
      }
    }
    
    public static Actor get(String id)
    {
      // Casts the generic business object; an id that names a non-Actor object throws
      // ClassCastException.
      return (Actor) Business.get(id);
    }
    
    public static Actor lock(String id)
    {
      // Loads by id, locks that loaded instance, and returns the same instance to the caller.
      Actor _instance = Actor.get(id);
      _instance.lock();
      
      return _instance;
    }    
    
    public static Actor unlock(String id)
    {
      Actor _instance = Actor.get(id);
      // Mirrors lock: load by id, unlock, return the same instance.
      _instance.unlock();
      
      return _instance;
    }
    
    @Override
    public String toString()
    {
      // Unsaved instances get a label-based string, e.g. a display label of Actor gives New:
      // Actor; saved ones use the inherited form.
      if(isNew())
      {
        return "New: "+this.getClassDisplayLabel();
      }
      return super.toString();
    }
}
