/*
 * Builds queries over VaultFile records. Each getter asks the component query for a typed
 * attribute handle that callers use to build conditions. Reference attributes go through
 * referenceFactory, which maps each name to the query reference class of the type it points at.
 * The constructor installs a root business query only when none is set yet. getIterator turns the
 * built query into SQL, pages it only when both _limit and _skip are set, runs it through
 * Database.query and wraps the rows in a BusinessIterator. The nested reference class and
 * interface expose the same getters when VaultFile is reached through another query's reference.
 */
package com.cynenix.mojo.system;

import com.cynenix.mojo.business.BusinessIterator;
import com.cynenix.mojo.business.BusinessQuery;
import com.cynenix.mojo.dataaccess.MdAttributeDAOIF;
import com.cynenix.mojo.dataaccess.MdAttributeRefDAOIF;
import com.cynenix.mojo.dataaccess.MdBusinessDAOIF;
import com.cynenix.mojo.dataaccess.database.Database;
import com.cynenix.mojo.query.AttributeCharIF;
import com.cynenix.mojo.query.AttributeIntegerIF;
import com.cynenix.mojo.query.AttributeLongIF;
import com.cynenix.mojo.query.AttributeMomentIF;
import com.cynenix.mojo.query.AttributeReference;
import com.cynenix.mojo.query.AttributeReferenceIF;
import com.cynenix.mojo.query.BasicCondition;
import com.cynenix.mojo.query.ColumnInfo;
import com.cynenix.mojo.query.ComponentQuery;
import com.cynenix.mojo.query.GeneratedBusinessQuery;
import com.cynenix.mojo.query.Join;
import com.cynenix.mojo.query.OIterator;
import com.cynenix.mojo.query.QueryException;
import com.cynenix.mojo.query.QueryFactory;
import com.cynenix.mojo.system.metadata.MdDomainQuery;

import java.sql.ResultSet;
import java.util.Map;
import java.util.Set;

/**
 * The type name returned by getClassType is what the constructor hands to the factory, so the root
 * query selects VaultFile rows.
 */
@SuppressWarnings("unused")
public class VaultFileQuery extends GeneratedBusinessQuery
{
  /**
   * Fixed serialization version. Changing it makes previously serialized instances of this query
   * unreadable.
   */
  private static final long serialVersionUID = 1239346815258L;

  public VaultFileQuery(QueryFactory componentQueryFactory)
  {
    // The null check below runs after super(), so a component query already in place when this
    // returns is kept rather than replaced.
    super();

    if (this.getComponentQuery() == null)
    {
      // Only set the component query (Which is the root query in this case) if it was not already set (This query is being queried upon and built from a referenced query)
      BusinessQuery businessQuery = componentQueryFactory.businessQuery(this.getClassType());
      // Every getter below dereferences getComponentQuery(), so it must be non-null once
      // construction ends, either from here or from the referencing query.
      this.setBusinessQuery(businessQuery);
    }
  }



  /**
   * Fully qualified name of the queried type. The constructor passes it to businessQuery, and it
   * must name the same type the getters' VaultFile constants belong to.
   */
  public String getClassType()
  {
    return "com.cynenix.mojo.system.VaultFile";
  }



  /**
   * Each no-argument getter delegates with a null alias. The overload taking an alias is the only
   * place the attribute handle is actually built.
   */
  public AttributeMomentIF getCreateDate()
  {
    return getCreateDate(null);
  }

  public AttributeMomentIF getCreateDate(String alias)
  {
    // attributeFactory receives the attribute name, the metadata class naming the attribute kind,
    // and the alias. The cast must agree with that kind: here DateTime becomes AttributeMomentIF.
    // Changing one without the other fails at runtime on the cast.
    return (AttributeMomentIF) this.getComponentQuery().attributeFactory(VaultFile.CREATEDATE, "com.cynenix.mojo.system.metadata.MdAttributeDateTime", alias); // createDate
  }

  public SingleActorQuery.SingleActorQueryReferenceIF getCreatedBy()
  {
    return getCreatedBy(null);
  }

  public SingleActorQuery.SingleActorQueryReferenceIF getCreatedBy(String alias)
  {
    // Reference attributes take a different path. Their metadata is fetched by name from the
    // component query's map, and internalAttributeFactory also receives this query. The string
    // must equal the name referenceFactory tests for, here "createdBy".
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("createdBy");
    return (SingleActorQuery.SingleActorQueryReferenceIF) this.getComponentQuery().internalAttributeFactory(VaultFile.CREATEDBY, mdAttributeIF, this, alias); // createdBy
  }

  public MdDomainQuery.MdDomainQueryReferenceIF getEntityDomain()
  {
    return getEntityDomain(null);
  }

  public MdDomainQuery.MdDomainQueryReferenceIF getEntityDomain(String alias)
  {
    // Same reference path as createdBy. "entityDomain" pairs with the MdDomainQueryReference
    // branch of referenceFactory.
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("entityDomain");
    return (MdDomainQuery.MdDomainQueryReferenceIF) this.getComponentQuery().internalAttributeFactory(VaultFile.ENTITYDOMAIN, mdAttributeIF, this, alias); // entityDomain
  }

  public AttributeCharIF getFileExtension()
  {
    return getFileExtension(null);
  }

  public AttributeCharIF getFileExtension(String alias)
  {
    return (AttributeCharIF) this.getComponentQuery().attributeFactory(VaultFile.FILEEXTENSION, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias); // fileExtension
  }

  public AttributeCharIF getFileName()
  {
    return getFileName(null);
  }

  public AttributeCharIF getFileName(String alias)
  {
    // Character attributes such as fileName come back as AttributeCharIF, which callers compare as
    // strings.
    return (AttributeCharIF) this.getComponentQuery().attributeFactory(VaultFile.FILENAME, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias); // fileName
  }

  public AttributeIntegerIF getFileSize()
  {
    return getFileSize(null);
  }

  public AttributeIntegerIF getFileSize(String alias)
  {
    // An Integer attribute kind is cast to AttributeIntegerIF. The kind string and the cast change
    // together.
    return (AttributeIntegerIF) this.getComponentQuery().attributeFactory(VaultFile.FILESIZE, "com.cynenix.mojo.system.metadata.MdAttributeInteger", alias); // fileSize
  }

  public AttributeCharIF getId()
  {
    return getId(null);
  }

  public AttributeCharIF getId(String alias)
  {
    // The id handle is a character attribute. The reference class's EQ and NE compare against
    // VaultFile.getId(), so entity comparison goes through this column.
    return (AttributeCharIF) this.getComponentQuery().attributeFactory(VaultFile.ID, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias); // id
  }

  public AttributeCharIF getKeyName()
  {
    return getKeyName(null);
  }

  public AttributeCharIF getKeyName(String alias)
  {
    return (AttributeCharIF) this.getComponentQuery().attributeFactory(VaultFile.KEYNAME, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias); // keyName
  }

  public AttributeMomentIF getLastUpdateDate()
  {
    return getLastUpdateDate(null);
  }

  public AttributeMomentIF getLastUpdateDate(String alias)
  {
    // Same DateTime-to-AttributeMomentIF pairing as createDate.
    return (AttributeMomentIF) this.getComponentQuery().attributeFactory(VaultFile.LASTUPDATEDATE, "com.cynenix.mojo.system.metadata.MdAttributeDateTime", alias); // lastUpdateDate
  }

  public SingleActorQuery.SingleActorQueryReferenceIF getLastUpdatedBy()
  {
    return getLastUpdatedBy(null);
  }

  public SingleActorQuery.SingleActorQueryReferenceIF getLastUpdatedBy(String alias)
  {
    // Uses the same SingleActorQuery reference type as createdBy. referenceFactory therefore has
    // two branches building the same class.
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("lastUpdatedBy");
    return (SingleActorQuery.SingleActorQueryReferenceIF) this.getComponentQuery().internalAttributeFactory(VaultFile.LASTUPDATEDBY, mdAttributeIF, this, alias); // lastUpdatedBy
  }

  public UsersQuery.UsersQueryReferenceIF getLockedBy()
  {
    return getLockedBy(null);
  }

  public UsersQuery.UsersQueryReferenceIF getLockedBy(String alias)
  {
    // "lockedBy" maps to UsersQueryReference in referenceFactory, so the cast here must be the
    // Users reference interface.
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("lockedBy");
    return (UsersQuery.UsersQueryReferenceIF) this.getComponentQuery().internalAttributeFactory(VaultFile.LOCKEDBY, mdAttributeIF, this, alias); // lockedBy
  }

  public ActorQuery.ActorQueryReferenceIF getOwner()
  {
    return getOwner(null);
  }

  public ActorQuery.ActorQueryReferenceIF getOwner(String alias)
  {
    // "owner" maps to ActorQueryReference in referenceFactory. The cast here must stay
    // ActorQueryReferenceIF.
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("owner");
    return (ActorQuery.ActorQueryReferenceIF) this.getComponentQuery().internalAttributeFactory(VaultFile.OWNER, mdAttributeIF, this, alias); // owner
  }

  public AttributeLongIF getSeq()
  {
    return getSeq(null);
  }

  public AttributeLongIF getSeq(String alias)
  {
    // A Long attribute kind is cast to AttributeLongIF. Using the Integer kind here would produce
    // a handle the cast rejects.
    return (AttributeLongIF) this.getComponentQuery().attributeFactory(VaultFile.SEQ, "com.cynenix.mojo.system.metadata.MdAttributeLong", alias); // seq
  }

  public AttributeCharIF getSiteMaster()
  {
    return getSiteMaster(null);
  }

  public AttributeCharIF getSiteMaster(String alias)
  {
    return (AttributeCharIF) this.getComponentQuery().attributeFactory(VaultFile.SITEMASTER, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias); // siteMaster
  }

  public AttributeCharIF getType()
  {
    return getType(null);
  }

  public AttributeCharIF getType(String alias)
  {
    return (AttributeCharIF) this.getComponentQuery().attributeFactory(VaultFile.TYPE, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias); // type
  }

  public AttributeCharIF getVaultName()
  {
    return getVaultName(null);
  }

  public AttributeCharIF getVaultName(String alias)
  {
    return (AttributeCharIF) this.getComponentQuery().attributeFactory(VaultFile.VAULTNAME, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias); // vaultName
  }

  public AttributeCharIF getVaultPath()
  {
    return getVaultPath(null);
  }

  public AttributeCharIF getVaultPath(String alias)
  {
    return (AttributeCharIF) this.getComponentQuery().attributeFactory(VaultFile.VAULTPATH, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias); // vaultPath
  }

  public VaultQuery.VaultQueryReferenceIF getVaultReference()
  {
    return getVaultReference(null);
  }

  public VaultQuery.VaultQueryReferenceIF getVaultReference(String alias)
  {
    // "vaultReference" pairs with the VaultQueryReference branch of referenceFactory. A new
    // reference attribute needs a getter here and a branch there.
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("vaultReference");
    return (VaultQuery.VaultQueryReferenceIF) this.getComponentQuery().internalAttributeFactory(VaultFile.VAULTREFERENCE, mdAttributeIF, this, alias); // vaultReference
  }

  /**
   * Chooses the reference class from the attribute name that the metadata defines, passing every
   * argument through unchanged. For example, "lockedBy" yields a UsersQueryReference and
   * "createdBy" a SingleActorQueryReference. A name with no branch falls through to the exception
   * below, so each reference getter above needs a matching branch here.
   */
  protected AttributeReference referenceFactory(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName , String definingTableAlias , MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String userDefinedAlias)
  {
    String name = mdAttributeIF.definesAttribute();

    // The match is an exact, case-sensitive string comparison. definesAttribute() must not return
    // null, or equals is called on null.
    if (name.equals("createdBy"))
    {
      return new SingleActorQuery.SingleActorQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
    }
    else if (name.equals("entityDomain"))
    {
      return new MdDomainQuery.MdDomainQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
    }
    else if (name.equals("lastUpdatedBy"))
    {
      return new SingleActorQuery.SingleActorQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
    }
    else if (name.equals("lockedBy"))
    {
      return new UsersQuery.UsersQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
    }
    else if (name.equals("owner"))
    {
      return new ActorQuery.ActorQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
    }
    else if (name.equals("vaultReference"))
    {
      return new VaultQuery.VaultQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
    }

    // The message reports the metadata's getType(), not the unmatched attribute name.
    String error = "Attribute type [" + mdAttributeIF.getType() + "] is invalid.";
    throw new QueryException(error);
  }



  /**
   * The result is declared as a wildcard VaultFile iterator; the annotation covers generic
   * conversions in the body.
   */
  @SuppressWarnings("unchecked")
  public OIterator<? extends VaultFile> getIterator()
  {
    String sqlStmt;

    // Paging applies only when both fields are non-null. With _limit = 20 and _skip = null, the
    // else branch runs and the full unpaged SQL is used.
    if (_limit != null && _skip != null)
    {
      sqlStmt = this.getComponentQuery().getSQL(_limit, _skip);
    }
    else
    {
      sqlStmt = this.getComponentQuery().getSQL();
    }

    // Column info comes from the same component query that produced the SQL, so the iterator can
    // map each result column back to an attribute.
    Map<String, ColumnInfo> columnInfoMap = this.getComponentQuery().getColumnInfoMap();

    // The statement executes here, before the iterator is returned. The open ResultSet is handed
    // to the iterator rather than consumed in this method.
    ResultSet results = Database.query(sqlStmt);

    // The entity metadata tells the iterator which type to build from each row. The type parameter
    // fixes the element type as VaultFile.
    return new BusinessIterator<VaultFile>(this.getComponentQuery().getMdEntityIF(), columnInfoMap, results);
  }



  /**
   * Used when VaultFile is the target of another query's reference attribute. Its getters call the
   * inherited attributeFactory with literal names instead of the VaultFile constants. Reference
   * attributes are requested with the MdAttributeReference kind rather than through
   * internalAttributeFactory.
   */
  public static class VaultFileQueryReference extends AttributeReference implements VaultFileQueryReferenceIF
  {
    /**
     * Separate serialization version for the nested class, independent of the outer one.
     */
    private static final long serialVersionUID = 1239346815570L;

    public VaultFileQueryReference(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName , String definingTableAlias , MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String alias)
    {
      // All table names, aliases, the root query and the shared join set go straight to
      // AttributeReference. This class adds no state of its own.
      super(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, alias);
    }

    public BasicCondition EQ(VaultFile vaultFile)
    {
      // Compares by id, so two VaultFile objects with the same id match. The argument must be
      // non-null because getId() is called on it directly.
      return EQ(vaultFile.getId());
    }

    public BasicCondition NE(VaultFile vaultFile)
    {
      // Inequality on id, with the same non-null requirement as EQ.
      return NE(vaultFile.getId());
    }

    public AttributeMomentIF getCreateDate()
    {
      return getCreateDate(null);
    }

    public AttributeMomentIF getCreateDate(String alias)
    {
      return (AttributeMomentIF) attributeFactory("createDate", "com.cynenix.mojo.system.metadata.MdAttributeDateTime", alias); // createDate
    }

    public SingleActorQuery.SingleActorQueryReferenceIF getCreatedBy()
    {
      return getCreatedBy(null);
    }

    public SingleActorQuery.SingleActorQueryReferenceIF getCreatedBy(String alias)
    {
      // The cast target matches the class this nested referenceFactory builds for "createdBy".
      // Both must change together.
      return (SingleActorQuery.SingleActorQueryReferenceIF) attributeFactory("createdBy", "com.cynenix.mojo.system.metadata.MdAttributeReference", alias); // createdBy
    }

    public MdDomainQuery.MdDomainQueryReferenceIF getEntityDomain()
    {
      return getEntityDomain(null);
    }

    public MdDomainQuery.MdDomainQueryReferenceIF getEntityDomain(String alias)
    {
      // Paired with the MdDomainQueryReference branch of the nested referenceFactory.
      return (MdDomainQuery.MdDomainQueryReferenceIF) attributeFactory("entityDomain", "com.cynenix.mojo.system.metadata.MdAttributeReference", alias); // entityDomain
    }

    public AttributeCharIF getFileExtension()
    {
      return getFileExtension(null);
    }

    public AttributeCharIF getFileExtension(String alias)
    {
      return (AttributeCharIF) attributeFactory("fileExtension", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias); // fileExtension
    }

    public AttributeCharIF getFileName()
    {
      return getFileName(null);
    }

    public AttributeCharIF getFileName(String alias)
    {
      return (AttributeCharIF) attributeFactory("fileName", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias); // fileName
    }

    public AttributeIntegerIF getFileSize()
    {
      return getFileSize(null);
    }

    public AttributeIntegerIF getFileSize(String alias)
    {
      // As in the outer class, the Integer kind string and the AttributeIntegerIF cast must agree.
      return (AttributeIntegerIF) attributeFactory("fileSize", "com.cynenix.mojo.system.metadata.MdAttributeInteger", alias); // fileSize
    }

    public AttributeCharIF getId()
    {
      return getId(null);
    }

    public AttributeCharIF getId(String alias)
    {
      // The literal "id" here must name the same attribute as VaultFile.ID in the outer class,
      // since EQ and NE rely on it.
      return (AttributeCharIF) attributeFactory("id", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias); // id
    }

    public AttributeCharIF getKeyName()
    {
      return getKeyName(null);
    }

    public AttributeCharIF getKeyName(String alias)
    {
      return (AttributeCharIF) attributeFactory("keyName", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias); // keyName
    }

    public AttributeMomentIF getLastUpdateDate()
    {
      return getLastUpdateDate(null);
    }

    public AttributeMomentIF getLastUpdateDate(String alias)
    {
      return (AttributeMomentIF) attributeFactory("lastUpdateDate", "com.cynenix.mojo.system.metadata.MdAttributeDateTime", alias); // lastUpdateDate
    }

    public SingleActorQuery.SingleActorQueryReferenceIF getLastUpdatedBy()
    {
      return getLastUpdatedBy(null);
    }

    public SingleActorQuery.SingleActorQueryReferenceIF getLastUpdatedBy(String alias)
    {
      // Yields the same reference type as createdBy, matching the shared SingleActorQueryReference
      // branch below.
      return (SingleActorQuery.SingleActorQueryReferenceIF) attributeFactory("lastUpdatedBy", "com.cynenix.mojo.system.metadata.MdAttributeReference", alias); // lastUpdatedBy
    }

    public UsersQuery.UsersQueryReferenceIF getLockedBy()
    {
      return getLockedBy(null);
    }

    public UsersQuery.UsersQueryReferenceIF getLockedBy(String alias)
    {
      // Paired with the UsersQueryReference branch below.
      return (UsersQuery.UsersQueryReferenceIF) attributeFactory("lockedBy", "com.cynenix.mojo.system.metadata.MdAttributeReference", alias); // lockedBy
    }

    public ActorQuery.ActorQueryReferenceIF getOwner()
    {
      return getOwner(null);
    }

    public ActorQuery.ActorQueryReferenceIF getOwner(String alias)
    {
      return (ActorQuery.ActorQueryReferenceIF) attributeFactory("owner", "com.cynenix.mojo.system.metadata.MdAttributeReference", alias); // owner
    }

    public AttributeLongIF getSeq()
    {
      return getSeq(null);
    }

    public AttributeLongIF getSeq(String alias)
    {
      // Long kind paired with AttributeLongIF, as in the outer getSeq.
      return (AttributeLongIF) attributeFactory("seq", "com.cynenix.mojo.system.metadata.MdAttributeLong", alias); // seq
    }

    public AttributeCharIF getSiteMaster()
    {
      return getSiteMaster(null);
    }

    public AttributeCharIF getSiteMaster(String alias)
    {
      return (AttributeCharIF) attributeFactory("siteMaster", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias); // siteMaster
    }

    public AttributeCharIF getType()
    {
      return getType(null);
    }

    public AttributeCharIF getType(String alias)
    {
      return (AttributeCharIF) attributeFactory("type", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias); // type
    }

    public AttributeCharIF getVaultName()
    {
      return getVaultName(null);
    }

    public AttributeCharIF getVaultName(String alias)
    {
      return (AttributeCharIF) attributeFactory("vaultName", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias); // vaultName
    }

    public AttributeCharIF getVaultPath()
    {
      return getVaultPath(null);
    }

    public AttributeCharIF getVaultPath(String alias)
    {
      return (AttributeCharIF) attributeFactory("vaultPath", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias); // vaultPath
    }

    public VaultQuery.VaultQueryReferenceIF getVaultReference()
    {
      return getVaultReference(null);
    }

    public VaultQuery.VaultQueryReferenceIF getVaultReference(String alias)
    {
      // Paired with the VaultQueryReference branch below. A new reference attribute needs both
      // this getter and that branch.
      return (VaultQuery.VaultQueryReferenceIF) attributeFactory("vaultReference", "com.cynenix.mojo.system.metadata.MdAttributeReference", alias); // vaultReference
    }

    /**
     * Same name-to-class mapping as the outer referenceFactory. Keep both in step, or a reference
     * resolves in one context and throws QueryException in the other.
     */
    protected AttributeReference referenceFactory(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName , String definingTableAlias , MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String userDefinedAlias)
    {
      String name = mdAttributeIF.definesAttribute();

      if (name.equals("createdBy"))
      {
        return new SingleActorQuery.SingleActorQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
      }
      else if (name.equals("entityDomain"))
      {
        return new MdDomainQuery.MdDomainQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
      }
      else if (name.equals("lastUpdatedBy"))
      {
        return new SingleActorQuery.SingleActorQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
      }
      else if (name.equals("lockedBy"))
      {
        return new UsersQuery.UsersQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
      }
      else if (name.equals("owner"))
      {
        return new ActorQuery.ActorQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
      }
      else if (name.equals("vaultReference"))
      {
        return new VaultQuery.VaultQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
      }

      // Any attribute name without a branch ends here.
      String error = "Attribute type [" + mdAttributeIF.getType() + "] is invalid.";
      throw new QueryException(error);
    }
  }
  /**
   * The contract callers see for a VaultFile reference. VaultFileQueryReference implements it, so
   * a getter added here must also be added there.
   */
  public static interface VaultFileQueryReferenceIF extends AttributeReferenceIF
  {
    /**
     * Entity comparisons declared here are implemented in VaultFileQueryReference by comparing
     * ids.
     */
    public BasicCondition EQ(VaultFile vaultFile);

    public BasicCondition NE(VaultFile vaultFile);

    public AttributeMomentIF getCreateDate();

    public AttributeMomentIF getCreateDate(String alias);

    public SingleActorQuery.SingleActorQueryReferenceIF getCreatedBy();

    public SingleActorQuery.SingleActorQueryReferenceIF getCreatedBy(String alias);

    public MdDomainQuery.MdDomainQueryReferenceIF getEntityDomain();

    public MdDomainQuery.MdDomainQueryReferenceIF getEntityDomain(String alias);

    public AttributeCharIF getFileExtension();

    public AttributeCharIF getFileExtension(String alias);

    public AttributeCharIF getFileName();

    public AttributeCharIF getFileName(String alias);

    public AttributeIntegerIF getFileSize();

    public AttributeIntegerIF getFileSize(String alias);

    public AttributeCharIF getId();

    public AttributeCharIF getId(String alias);

    public AttributeCharIF getKeyName();

    public AttributeCharIF getKeyName(String alias);

    public AttributeMomentIF getLastUpdateDate();

    public AttributeMomentIF getLastUpdateDate(String alias);

    public SingleActorQuery.SingleActorQueryReferenceIF getLastUpdatedBy();

    public SingleActorQuery.SingleActorQueryReferenceIF getLastUpdatedBy(String alias);

    public UsersQuery.UsersQueryReferenceIF getLockedBy();

    public UsersQuery.UsersQueryReferenceIF getLockedBy(String alias);

    public ActorQuery.ActorQueryReferenceIF getOwner();

    public ActorQuery.ActorQueryReferenceIF getOwner(String alias);

    public AttributeLongIF getSeq();

    public AttributeLongIF getSeq(String alias);

    public AttributeCharIF getSiteMaster();

    public AttributeCharIF getSiteMaster(String alias);

    public AttributeCharIF getType();

    public AttributeCharIF getType(String alias);

    public AttributeCharIF getVaultName();

    public AttributeCharIF getVaultName(String alias);

    public AttributeCharIF getVaultPath();

    public AttributeCharIF getVaultPath(String alias);

    public VaultQuery.VaultQueryReferenceIF getVaultReference();

    public VaultQuery.VaultQueryReferenceIF getVaultReference(String alias);

  }
}
