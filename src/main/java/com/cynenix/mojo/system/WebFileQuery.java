/*
 * Builds typed query handles over WebFile records and runs them. The constructor attaches a
 * business query that the factory makes for the type named in getClassType, and each attribute
 * getter asks that component query for a typed attribute handle, with an optional alias. Plain
 * attributes go through attributeFactory with a metadata type name. The five reference attributes
 * first look up their metadata by name and then go through internalAttributeFactory, and
 * referenceFactory maps those same names to typed reference classes. getIterator renders the query
 * to SQL, runs it and wraps the rows in a WebFile iterator, while WebFileQueryReference offers the
 * same getters when WebFile is reached through a reference.
 */
package com.cynenix.mojo.system;

import com.cynenix.mojo.business.BusinessIterator;
import com.cynenix.mojo.business.BusinessQuery;
import com.cynenix.mojo.dataaccess.MdAttributeDAOIF;
import com.cynenix.mojo.dataaccess.MdAttributeRefDAOIF;
import com.cynenix.mojo.dataaccess.MdBusinessDAOIF;
import com.cynenix.mojo.dataaccess.database.Database;
import com.cynenix.mojo.query.AttributeCharIF;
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
 * Declares no query state of its own beyond the serial id; everything it reads lives in inherited
 * members, namely the component query and the _limit and _skip paging fields.
 */
public class WebFileQuery extends GeneratedBusinessQuery
{

  private static final long serialVersionUID = 1239346816231L;

  /**
   * Attaches a business query only when no component query is set yet, so one that is already
   * present is kept rather than replaced.
   */
  public WebFileQuery(QueryFactory componentQueryFactory)
  {
    if (this.getComponentQuery() == null)
    {
      BusinessQuery businessQuery = componentQueryFactory.businessQuery(this.getClassType());

      this.setBusinessQuery(businessQuery);
    }
  }

  @Override
  public String getClassType()
  {
    // The constructor hands this fully qualified name to the query factory, so the business query
    // is built for this type and the getters below ask it for this type's attributes.
    return "com.cynenix.mojo.system.WebFile";
  }

  /**
   * Each no-argument getter in this class delegates to its alias overload with a null alias.
   */
  public AttributeMomentIF getCreateDate()
  {
    return getCreateDate(null);
  }

  public AttributeMomentIF getCreateDate(String alias)
  {
    // The attribute constant and the metadata type name go to the component query together; if the
    // handle that comes back is not a moment attribute, the cast throws ClassCastException.
    return (AttributeMomentIF) this.getComponentQuery().attributeFactory(WebFile.CREATEDATE, "com.cynenix.mojo.system.metadata.MdAttributeDateTime",
    alias);
  }

  public SingleActorQuery.SingleActorQueryReferenceIF getCreatedBy()
  {
    return getCreatedBy(null);
  }

  public SingleActorQuery.SingleActorQueryReferenceIF getCreatedBy(String alias)
  {
    // Reference attributes need their metadata first, looked up by the literal name "createdBy",
    // the same string referenceFactory matches to build a SingleActorQueryReference.
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("createdBy");

    // This query is passed along with the metadata, and the result is cast to the SingleActor
    // reference interface, so a handle of any other type would throw ClassCastException.
    return (SingleActorQuery.SingleActorQueryReferenceIF) this.getComponentQuery().internalAttributeFactory(WebFile.CREATEDBY, mdAttributeIF, this, alias);
  }

  public MdDomainQuery.MdDomainQueryReferenceIF getEntityDomain()
  {
    return getEntityDomain(null);
  }

  public MdDomainQuery.MdDomainQueryReferenceIF getEntityDomain(String alias)
  {
    // Same lookup-then-build steps as getCreatedBy, keyed by "entityDomain" and cast to the
    // MdDomain reference interface.
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("entityDomain");

    return (MdDomainQuery.MdDomainQueryReferenceIF) this.getComponentQuery().internalAttributeFactory(WebFile.ENTITYDOMAIN, mdAttributeIF, this, alias);
  }

  public AttributeCharIF getFileExtension()
  {
    return getFileExtension(null);
  }

  public AttributeCharIF getFileExtension(String alias)
  {
    // All seven character attributes (fileExtension, fileName, filePath, id, keyName, siteMaster,
    // type) use the MdAttributeCharacter type name; only the attribute constant differs.
    return (AttributeCharIF) this.getComponentQuery().attributeFactory(WebFile.FILEEXTENSION, "com.cynenix.mojo.system.metadata.MdAttributeCharacter",
    alias);
  }

  public AttributeCharIF getFileName()
  {
    return getFileName(null);
  }

  public AttributeCharIF getFileName(String alias)
  {
    return (AttributeCharIF) this.getComponentQuery().attributeFactory(WebFile.FILENAME, "com.cynenix.mojo.system.metadata.MdAttributeCharacter",
    alias);
  }

  public AttributeCharIF getFilePath()
  {
    return getFilePath(null);
  }

  public AttributeCharIF getFilePath(String alias)
  {
    return (AttributeCharIF) this.getComponentQuery().attributeFactory(WebFile.FILEPATH, "com.cynenix.mojo.system.metadata.MdAttributeCharacter",
    alias);
  }

  /**
   * Overrides the inherited id accessor so that it returns the same character handle as
   * getId(String) with a null alias.
   */
  @Override
  public AttributeCharIF getId()
  {
    return getId(null);
  }

  public AttributeCharIF getId(String alias)
  {
    return (AttributeCharIF) this.getComponentQuery().attributeFactory(WebFile.ID, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
  }

  public AttributeCharIF getKeyName()
  {
    return getKeyName(null);
  }

  public AttributeCharIF getKeyName(String alias)
  {
    return (AttributeCharIF) this.getComponentQuery().attributeFactory(WebFile.KEYNAME, "com.cynenix.mojo.system.metadata.MdAttributeCharacter",
    alias);
  }

  public AttributeMomentIF getLastUpdateDate()
  {
    return getLastUpdateDate(null);
  }

  public AttributeMomentIF getLastUpdateDate(String alias)
  {
    return (AttributeMomentIF) this.getComponentQuery().attributeFactory(WebFile.LASTUPDATEDATE, "com.cynenix.mojo.system.metadata.MdAttributeDateTime",
    alias);
  }

  public SingleActorQuery.SingleActorQueryReferenceIF getLastUpdatedBy()
  {
    return getLastUpdatedBy(null);
  }

  public SingleActorQuery.SingleActorQueryReferenceIF getLastUpdatedBy(String alias)
  {
    // Like createdBy, lastUpdatedBy resolves to a SingleActor reference, here keyed by
    // "lastUpdatedBy".
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("lastUpdatedBy");

    return (SingleActorQuery.SingleActorQueryReferenceIF) this.getComponentQuery().internalAttributeFactory(WebFile.LASTUPDATEDBY, mdAttributeIF, this, alias);
  }

  public UsersQuery.UsersQueryReferenceIF getLockedBy()
  {
    return getLockedBy(null);
  }

  public UsersQuery.UsersQueryReferenceIF getLockedBy(String alias)
  {
    // Keyed by "lockedBy" and cast to the Users reference interface, matching the
    // UsersQueryReference that referenceFactory builds for that name.
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("lockedBy");

    return (UsersQuery.UsersQueryReferenceIF) this.getComponentQuery().internalAttributeFactory(WebFile.LOCKEDBY, mdAttributeIF, this, alias);
  }

  public ActorQuery.ActorQueryReferenceIF getOwner()
  {
    return getOwner(null);
  }

  public ActorQuery.ActorQueryReferenceIF getOwner(String alias)
  {
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("owner");

    return (ActorQuery.ActorQueryReferenceIF) this.getComponentQuery().internalAttributeFactory(WebFile.OWNER, mdAttributeIF, this, alias);
  }

  public AttributeLongIF getSeq()
  {
    return getSeq(null);
  }

  public AttributeLongIF getSeq(String alias)
  {
    // seq is the only attribute built with the long metadata type and cast to AttributeLongIF.
    return (AttributeLongIF) this.getComponentQuery().attributeFactory(WebFile.SEQ, "com.cynenix.mojo.system.metadata.MdAttributeLong", alias);
  }

  public AttributeCharIF getSiteMaster()
  {
    return getSiteMaster(null);
  }

  public AttributeCharIF getSiteMaster(String alias)
  {
    return (AttributeCharIF) this.getComponentQuery().attributeFactory(WebFile.SITEMASTER, "com.cynenix.mojo.system.metadata.MdAttributeCharacter",
    alias);
  }

  public AttributeCharIF getType()
  {
    return getType(null);
  }

  public AttributeCharIF getType(String alias)
  {
    return (AttributeCharIF) this.getComponentQuery().attributeFactory(WebFile.TYPE, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
  }

  @Override
  protected AttributeReference referenceFactory(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String userDefinedAlias)
  {
    // Chooses the reference class from the attribute's own name: createdBy and lastUpdatedBy both
    // give a SingleActorQueryReference, entityDomain gives an MdDomainQueryReference, lockedBy a
    // UsersQueryReference and owner an ActorQueryReference, each built from the arguments
    // unchanged. For example, "lockedBy" fails the first three tests and returns a
    // UsersQueryReference; a null name would throw NullPointerException at the first test.
    String name = mdAttributeIF.definesAttribute();

    if (name.equals("createdBy"))
      return new SingleActorQuery.SingleActorQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);

    if (name.equals("entityDomain"))
      return new MdDomainQuery.MdDomainQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);

    if (name.equals("lastUpdatedBy"))
      return new SingleActorQuery.SingleActorQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);

    if (name.equals("lockedBy"))
      return new UsersQuery.UsersQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);

    if (name.equals("owner"))
      return new ActorQuery.ActorQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);

    // Any other name ends here, including one that differs only in case, since equals is
    // case-sensitive; the message reports the metadata's type, not the attribute name.
    String error = "Attribute type [" + mdAttributeIF.getType() + "] is invalid.";

    throw new QueryException(error);
  }

  public OIterator<? extends WebFile> getIterator()
  {
    String sqlStmt;

    // Paging applies only when both _limit and _skip are set; with _limit 10 and _skip null, the
    // else branch renders the full, unpaged SQL.
    if (_limit != null && _skip != null)
    {
      sqlStmt = this.getComponentQuery().getSQL(_limit.intValue(), _skip.intValue());
    }
    else
    {
      sqlStmt = this.getComponentQuery().getSQL();
    }

    // Column info comes from the same component query that rendered the SQL, so it describes the
    // columns of that statement.
    Map<String, ColumnInfo> columnInfoMap = getComponentQuery().getColumnInfoMap();

    // The statement runs here, and the returned ResultSet is passed on to the iterator rather than
    // read in this method.
    ResultSet results = Database.query(sqlStmt);

    // The iterator receives the entity metadata, the column map and the results together, and is
    // typed to WebFile while callers see a wildcard bound.
    return new BusinessIterator<WebFile>(this.getComponentQuery().getMdEntityIF(), columnInfoMap, results);
  }

  /**
   * Typed handle for a WebFile reached through a reference attribute of another query. Its getters
   * call this reference's own attributeFactory with literal attribute names, the five references
   * included, rather than using WebFile constants or a metadata lookup.
   */
  public static class WebFileQueryReference extends AttributeReference implements WebFileQueryReferenceIF
  {
    private static final long serialVersionUID = 1239346816541L;

    /**
     * Passes every argument straight to AttributeReference; the class adds no state.
     */
    public WebFileQueryReference(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String alias)
    {
      super(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, alias);
    }

    /**
     * Compares by the given file's id, so two WebFile objects with the same id give equal
     * conditions; a null webFile throws NullPointerException.
     */
    public BasicCondition EQ(WebFile webFile)
    {
      return EQ(webFile.getId());
    }

    /**
     * Id-based inequality, mirroring EQ.
     */
    public BasicCondition NE(WebFile webFile)
    {
      return NE(webFile.getId());
    }

    public AttributeMomentIF getCreateDate()
    {
      return getCreateDate(null);
    }

    public AttributeMomentIF getCreateDate(String alias)
    {
      // Attribute names here are string literals naming the same attributes that the outer query
      // reaches through WebFile constants.
      return (AttributeMomentIF) this.attributeFactory("createDate", "com.cynenix.mojo.system.metadata.MdAttributeDateTime", alias);
    }

    public SingleActorQuery.SingleActorQueryReferenceIF getCreatedBy()
    {
      return getCreatedBy(null);
    }

    public SingleActorQuery.SingleActorQueryReferenceIF getCreatedBy(String alias)
    {
      // Reference attributes pass the MdAttributeReference type name to attributeFactory, and the
      // result is cast to the SingleActor reference interface.
      return (SingleActorQuery.SingleActorQueryReferenceIF) this.attributeFactory("createdBy", "com.cynenix.mojo.system.metadata.MdAttributeReference", alias);
    }

    public MdDomainQuery.MdDomainQueryReferenceIF getEntityDomain()
    {
      return getEntityDomain(null);
    }

    public MdDomainQuery.MdDomainQueryReferenceIF getEntityDomain(String alias)
    {
      return (MdDomainQuery.MdDomainQueryReferenceIF) this.attributeFactory("entityDomain", "com.cynenix.mojo.system.metadata.MdAttributeReference", alias);
    }

    public AttributeCharIF getFileExtension()
    {
      return getFileExtension(null);
    }

    public AttributeCharIF getFileExtension(String alias)
    {
      return (AttributeCharIF) this.attributeFactory("fileExtension", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
    }

    public AttributeCharIF getFileName()
    {
      return getFileName(null);
    }

    public AttributeCharIF getFileName(String alias)
    {
      return (AttributeCharIF) this.attributeFactory("fileName", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
    }

    public AttributeCharIF getFilePath()
    {
      return getFilePath(null);
    }

    public AttributeCharIF getFilePath(String alias)
    {
      return (AttributeCharIF) this.attributeFactory("filePath", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
    }

    public AttributeCharIF getId()
    {
      return getId(null);
    }

    public AttributeCharIF getId(String alias)
    {
      return (AttributeCharIF) this.attributeFactory("id", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
    }

    public AttributeCharIF getKeyName()
    {
      return getKeyName(null);
    }

    public AttributeCharIF getKeyName(String alias)
    {
      return (AttributeCharIF) this.attributeFactory("keyName", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
    }

    public AttributeMomentIF getLastUpdateDate()
    {
      return getLastUpdateDate(null);
    }

    public AttributeMomentIF getLastUpdateDate(String alias)
    {
      return (AttributeMomentIF) this.attributeFactory("lastUpdateDate", "com.cynenix.mojo.system.metadata.MdAttributeDateTime", alias);
    }

    public SingleActorQuery.SingleActorQueryReferenceIF getLastUpdatedBy()
    {
      return getLastUpdatedBy(null);
    }

    public SingleActorQuery.SingleActorQueryReferenceIF getLastUpdatedBy(String alias)
    {
      return (SingleActorQuery.SingleActorQueryReferenceIF) this.attributeFactory("lastUpdatedBy", "com.cynenix.mojo.system.metadata.MdAttributeReference", alias);
    }

    public UsersQuery.UsersQueryReferenceIF getLockedBy()
    {
      return getLockedBy(null);
    }

    public UsersQuery.UsersQueryReferenceIF getLockedBy(String alias)
    {
      return (UsersQuery.UsersQueryReferenceIF) this.attributeFactory("lockedBy", "com.cynenix.mojo.system.metadata.MdAttributeReference", alias);
    }

    public ActorQuery.ActorQueryReferenceIF getOwner()
    {
      return getOwner(null);
    }

    public ActorQuery.ActorQueryReferenceIF getOwner(String alias)
    {
      return (ActorQuery.ActorQueryReferenceIF) this.attributeFactory("owner", "com.cynenix.mojo.system.metadata.MdAttributeReference", alias);
    }

    public AttributeLongIF getSeq()
    {
      return getSeq(null);
    }

    public AttributeLongIF getSeq(String alias)
    {
      return (AttributeLongIF) this.attributeFactory("seq", "com.cynenix.mojo.system.metadata.MdAttributeLong", alias);
    }

    public AttributeCharIF getSiteMaster()
    {
      return getSiteMaster(null);
    }

    public AttributeCharIF getSiteMaster(String alias)
    {
      return (AttributeCharIF) this.attributeFactory("siteMaster", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
    }

    public AttributeCharIF getType()
    {
      return getType(null);
    }

    public AttributeCharIF getType(String alias)
    {
      return (AttributeCharIF) this.attributeFactory("type", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
    }

    /**
     * Holds the same name-to-class mapping as the outer query's referenceFactory, so createdBy and
     * the others resolve to the same classes whether WebFile is queried directly or through a
     * reference.
     */
    @Override
    protected AttributeReference referenceFactory(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String userDefinedAlias)
    {
      String name = mdAttributeIF.definesAttribute();

      if (name.equals("createdBy"))
        return new SingleActorQuery.SingleActorQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);

      if (name.equals("entityDomain"))
        return new MdDomainQuery.MdDomainQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);

      if (name.equals("lastUpdatedBy"))
        return new SingleActorQuery.SingleActorQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);

      if (name.equals("lockedBy"))
        return new UsersQuery.UsersQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);

      if (name.equals("owner"))
        return new ActorQuery.ActorQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);

      // Unmatched names fail here just as in the outer query.
      String error = "Attribute type [" + mdAttributeIF.getType() + "] is invalid.";

      throw new QueryException(error);
    }

  }

  /**
   * Declares the getters and the id-based EQ and NE that WebFileQueryReference implements, so a
   * reference can be handled through this interface type.
   */
  public static interface WebFileQueryReferenceIF extends AttributeReferenceIF
  {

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

    public AttributeCharIF getFilePath();

    public AttributeCharIF getFilePath(String alias);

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

    /**
     * Conditions are built from the file's id rather than from the object itself.
     */
    public BasicCondition EQ(WebFile webFile);

    public BasicCondition NE(WebFile webFile);

  }
}
