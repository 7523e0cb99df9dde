/*
 * Builds typed query conditions and attribute handles over MetaData business objects, then runs
 * the resulting SQL. The constructor obtains a BusinessQuery from the QueryFactory for the type
 * name in getClassType, and every getter and condition method afterwards works through that
 * component or business query. Plain attributes come from attributeFactory. Reference attributes
 * go through internalAttributeFactory, with referenceFactory choosing the typed reference class
 * for each attribute name. Relationship conditions wrap TypePermission, MetaDataRelationship or
 * MetadataParameter relationship queries as subqueries. The nested MetaDataQueryReference offers
 * the same attributes and most of the same conditions when MetaData is reached through a reference
 * attribute of another query.
 */
package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.BusinessIterator;
import com.cynenix.mojo.business.BusinessQuery;
import com.cynenix.mojo.business.RelationshipQuery;
import com.cynenix.mojo.dataaccess.MdAttributeDAOIF;
import com.cynenix.mojo.dataaccess.MdAttributeRefDAOIF;
import com.cynenix.mojo.dataaccess.MdBusinessDAOIF;
import com.cynenix.mojo.dataaccess.database.Database;
import com.cynenix.mojo.query.AttributeBooleanIF;
import com.cynenix.mojo.query.AttributeCharIF;
import com.cynenix.mojo.query.AttributeLongIF;
import com.cynenix.mojo.query.AttributeMomentIF;
import com.cynenix.mojo.query.AttributeReference;
import com.cynenix.mojo.query.AttributeReferenceIF;
import com.cynenix.mojo.query.BasicCondition;
import com.cynenix.mojo.query.ColumnInfo;
import com.cynenix.mojo.query.ComponentQuery;
import com.cynenix.mojo.query.Condition;
import com.cynenix.mojo.query.GeneratedBusinessQuery;
import com.cynenix.mojo.query.Join;
import com.cynenix.mojo.query.OIterator;
import com.cynenix.mojo.query.QueryException;
import com.cynenix.mojo.query.QueryFactory;
import com.cynenix.mojo.system.ActorQuery;
import com.cynenix.mojo.system.MetadataParameterQuery;
import com.cynenix.mojo.system.SingleActorQuery;
import com.cynenix.mojo.system.TypePermissionQuery;
import com.cynenix.mojo.system.UsersQuery;

import java.sql.ResultSet;
import java.util.Map;
import java.util.Set;

/**
 * Every typed getter and condition below relies on the query returned by getComponentQuery or
 * getBusinessQuery, so each depends on the constructor having installed one.
 */
public class MetaDataQuery extends GeneratedBusinessQuery
{
  private static final long serialVersionUID = 1239346789591L;

  /**
   * The factory is used only when no component query exists after super(). Otherwise the existing
   * one is kept. The BusinessQuery is requested for the name getClassType returns, so that string
   * decides which type the factory builds.
   */
  public MetaDataQuery(QueryFactory componentQueryFactory)
  {
    super();
    if (getComponentQuery() == null)
    {
      BusinessQuery businessQuery = componentQueryFactory.businessQuery(this.getClassType());
      this.setBusinessQuery(businessQuery);
    }
  }

  /**
   * The constructor passes this name to businessQuery, so it must match the type name the factory
   * knows.
   */
  @Override
  public String getClassType()
  {
    return "com.cynenix.mojo.system.metadata.MetaData";
  }

  /**
   * Each no-argument getter passes a null alias to its one-argument twin; the same pattern repeats
   * for every attribute below.
   */
  public AttributeMomentIF getCreateDate()
  {
    return this.getCreateDate(null);
  }

  /**
   * attributeFactory takes the MetaData name constant, the class name of the attribute kind and
   * the alias. The result is cast to the interface for that kind, so a factory result that does
   * not match the cast throws ClassCastException at the call.
   */
  public AttributeMomentIF getCreateDate(String alias)
  {
    return (AttributeMomentIF) this.getComponentQuery().attributeFactory(MetaData.CREATEDATE, "com.cynenix.mojo.system.metadata.MdAttributeDateTime", alias);
  }

  public SingleActorQuery.SingleActorQueryReferenceIF getCreatedBy()
  {
    return this.getCreatedBy(null);
  }

  /**
   * Reference attributes take a different path. The attribute definition is looked up by the
   * literal name in the component query's map, then passed with this query as root to
   * internalAttributeFactory. The cast succeeds when the object built is the
   * SingleActorQueryReference that referenceFactory creates for "createdBy". The literal and
   * MetaData.CREATEDBY must keep naming the same attribute.
   */
  public SingleActorQuery.SingleActorQueryReferenceIF getCreatedBy(String alias)
  {
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("createdBy");
    return (SingleActorQuery.SingleActorQueryReferenceIF) this.getComponentQuery().internalAttributeFactory(MetaData.CREATEDBY, mdAttributeIF, this, alias);
  }

  public AttributeCharIF getDescription()
  {
    return this.getDescription(null);
  }

  public AttributeCharIF getDescription(String alias)
  {
    return (AttributeCharIF) this.getComponentQuery().attributeFactory(MetaData.DESCRIPTION, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
  }

  public MdDomainQuery.MdDomainQueryReferenceIF getEntityDomain()
  {
    return this.getEntityDomain(null);
  }

  /**
   * Same reference path as getCreatedBy; referenceFactory maps "entityDomain" to
   * MdDomainQueryReference, which matches this cast.
   */
  public MdDomainQuery.MdDomainQueryReferenceIF getEntityDomain(String alias)
  {
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("entityDomain");
    return (MdDomainQuery.MdDomainQueryReferenceIF) this.getComponentQuery().internalAttributeFactory(MetaData.ENTITYDOMAIN, mdAttributeIF, this, alias);
  }

  /**
   * Overrides the inherited getId so that id is resolved through this query's own attributeFactory
   * call.
   */
  @Override
  public AttributeCharIF getId()
  {
    return this.getId(null);
  }

  public AttributeCharIF getId(String alias)
  {
    return (AttributeCharIF) this.getComponentQuery().attributeFactory(MetaData.ID, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
  }

  public AttributeCharIF getKeyName()
  {
    return this.getKeyName(null);
  }

  public AttributeCharIF getKeyName(String alias)
  {
    return (AttributeCharIF) this.getComponentQuery().attributeFactory(MetaData.KEYNAME, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
  }

  public AttributeMomentIF getLastUpdateDate()
  {
    return this.getLastUpdateDate(null);
  }

  public AttributeMomentIF getLastUpdateDate(String alias)
  {
    return (AttributeMomentIF) this.getComponentQuery().attributeFactory(MetaData.LASTUPDATEDATE, "com.cynenix.mojo.system.metadata.MdAttributeDateTime", alias);
  }

  public SingleActorQuery.SingleActorQueryReferenceIF getLastUpdatedBy()
  {
    return this.getLastUpdatedBy(null);
  }

  /**
   * "lastUpdatedBy" maps to the same SingleActorQueryReference class as "createdBy", so both casts
   * use the same interface.
   */
  public SingleActorQuery.SingleActorQueryReferenceIF getLastUpdatedBy(String alias)
  {
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("lastUpdatedBy");
    return (SingleActorQuery.SingleActorQueryReferenceIF) this.getComponentQuery().internalAttributeFactory(MetaData.LASTUPDATEDBY, mdAttributeIF, this, alias);
  }

  public UsersQuery.UsersQueryReferenceIF getLockedBy()
  {
    return this.getLockedBy(null);
  }

  /**
   * referenceFactory maps "lockedBy" to UsersQueryReference; changing one side without the other
   * breaks this cast.
   */
  public UsersQuery.UsersQueryReferenceIF getLockedBy(String alias)
  {
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("lockedBy");
    return (UsersQuery.UsersQueryReferenceIF) this.getComponentQuery().internalAttributeFactory(MetaData.LOCKEDBY, mdAttributeIF, this, alias);
  }

  public ActorQuery.ActorQueryReferenceIF getOwner()
  {
    return this.getOwner(null);
  }

  /**
   * referenceFactory maps "owner" to ActorQueryReference, the broadest actor type among these
   * references.
   */
  public ActorQuery.ActorQueryReferenceIF getOwner(String alias)
  {
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("owner");
    return (ActorQuery.ActorQueryReferenceIF) this.getComponentQuery().internalAttributeFactory(MetaData.OWNER, mdAttributeIF, this, alias);
  }

  public AttributeBooleanIF getRemove()
  {
    return this.getRemove(null);
  }

  /**
   * Boolean attribute, created with the MdAttributeBoolean kind string.
   */
  public AttributeBooleanIF getRemove(String alias)
  {
    return (AttributeBooleanIF) this.getComponentQuery().attributeFactory(MetaData.REMOVE, "com.cynenix.mojo.system.metadata.MdAttributeBoolean", alias);
  }

  public AttributeLongIF getSeq()
  {
    return this.getSeq(null);
  }

  /**
   * Long-valued attribute, created with the MdAttributeLong kind string.
   */
  public AttributeLongIF getSeq(String alias)
  {
    return (AttributeLongIF) this.getComponentQuery().attributeFactory(MetaData.SEQ, "com.cynenix.mojo.system.metadata.MdAttributeLong", alias);
  }

  public AttributeCharIF getSiteMaster()
  {
    return this.getSiteMaster(null);
  }

  public AttributeCharIF getSiteMaster(String alias)
  {
    return (AttributeCharIF) this.getComponentQuery().attributeFactory(MetaData.SITEMASTER, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
  }

  public AttributeCharIF getType()
  {
    return this.getType(null);
  }

  public AttributeCharIF getType(String alias)
  {
    return (AttributeCharIF) this.getComponentQuery().attributeFactory(MetaData.TYPE, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
  }

  /**
   * Picks the typed reference class from the name definesAttribute returns, passing all nine
   * arguments through unchanged. "createdBy" and "lastUpdatedBy" both give
   * SingleActorQueryReference, "entityDomain" gives MdDomainQueryReference, "lockedBy" gives
   * UsersQueryReference and "owner" gives ActorQueryReference. For example, an attribute defining
   * "owner" returns an ActorQueryReference that the getOwner cast accepts.
   */
  @Override
  @SuppressWarnings("unchecked")
  protected AttributeReference referenceFactory(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String userDefinedAlias)
  {
    // equals is called on the returned name, so a null name would throw NullPointerException
    // before any branch is tried.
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

    // Any name without a branch ends here. The message carries the attribute's type string, not
    // its name. A new reference attribute on MetaData needs a branch here and in the nested
    // class's copy.
    String error = "Attribute type [" + mdAttributeIF.getType() + "] is invalid.";
    throw new QueryException(error);
  }

  /**
   * Paging SQL is generated only when both inherited fields _limit and _skip are non-null. If only
   * one is set, it is ignored and the unpaged SQL runs. For example, limit 20 and skip 40 give
   * getSQL(20, 40), while limit 20 with a null skip gives getSQL().
   */
  public OIterator<? extends MetaData> getIterator()
  {
    String sqlStmt;
    if (_limit != null && _skip != null)
    {
      sqlStmt = this.getComponentQuery().getSQL(_limit.intValue(), _skip.intValue());
    }
    else
    {
      sqlStmt = this.getComponentQuery().getSQL();
    }
    
    // The column map comes from the same component query that produced the SQL, so the iterator
    // can match result columns to attributes.
    Map<String, ColumnInfo> columnInfoMap = this.getComponentQuery().getColumnInfoMap();
    // The ResultSet from Database.query is handed straight to the iterator, which reads rows from
    // it as the caller advances.
    ResultSet results = Database.query(sqlStmt);
    return new BusinessIterator<MetaData>(this.getComponentQuery().getMdEntityIF(), columnInfoMap, results);
  }

  /**
   * A fresh TypePermission relationship query with no criteria is placed on the child side through
   * isChildIn. This gives a condition on whether this MetaData takes part as child in any such
   * relationship.
   */
  public Condition actor()
  {
    QueryFactory queryFactory = this.getQueryFactory();
    
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.TypePermission");
    
    return this.getBusinessQuery().isChildIn(relationshipQuery);
  }

  /**
   * The caller's relationship query is used as given, so any criteria already on it narrow the
   * condition.
   */
  public Condition actor(TypePermissionQuery typePermissionQuery)
  {
    return this.getBusinessQuery().isChildIn(typePermissionQuery);
  }

  /**
   * hasParent(actorQuery) is ANDed onto a fresh relationship query, so only relationships whose
   * parent matches the actor query count.
   */
  public Condition actor(ActorQuery actorQuery)
  {
    QueryFactory queryFactory = this.getQueryFactory();
    
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.TypePermission");
    
    relationshipQuery.AND(relationshipQuery.hasParent(actorQuery));
    return this.getBusinessQuery().isChildIn(relationshipQuery);
  }

  /**
   * The caller's typePermissionQuery is changed in place by the AND. Reusing that object elsewhere
   * carries the parent restriction along.
   */
  public Condition actor(ActorQuery actorQuery, TypePermissionQuery typePermissionQuery)
  {
    typePermissionQuery.AND(typePermissionQuery.hasParent(actorQuery));
    return this.getBusinessQuery().isChildIn(typePermissionQuery);
  }

  /**
   * Mirrors actor() but builds the condition with isNotChildIn.
   */
  public Condition NOT_IN_actor()
  {
    QueryFactory queryFactory = this.getQueryFactory();
    
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.TypePermission");
    
    return this.getBusinessQuery().isNotChildIn(relationshipQuery);
  }

  public Condition NOT_IN_actor(TypePermissionQuery typePermissionQuery)
  {
    return this.getBusinessQuery().isNotChildIn(typePermissionQuery);
  }

  /**
   * Same construction as actor(ActorQuery), with the parent restriction kept inside the negated
   * isNotChildIn condition.
   */
  public Condition NOT_IN_actor(ActorQuery actorQuery)
  {
    QueryFactory queryFactory = this.getQueryFactory();
    
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.TypePermission");
    
    relationshipQuery.AND(relationshipQuery.hasParent(actorQuery));
    return this.getBusinessQuery().isNotChildIn(relationshipQuery);
  }

  /**
   * As in actor(ActorQuery, TypePermissionQuery), the caller's relationship query keeps the added
   * hasParent criterion after this call.
   */
  public Condition NOT_IN_actor(ActorQuery actorQuery, TypePermissionQuery typePermissionQuery)
  {
    typePermissionQuery.AND(typePermissionQuery.hasParent(actorQuery));
    return this.getBusinessQuery().isNotChildIn(typePermissionQuery);
  }

  /**
   * MetaDataRelationship is used with this query on the parent side (isParentIn), the opposite
   * side from the actor conditions.
   */
  public Condition childMetadata()
  {
    QueryFactory queryFactory = this.getQueryFactory();
    
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.MetaDataRelationship");
    
    return this.getBusinessQuery().isParentIn(relationshipQuery);
  }

  public Condition childMetadata(MetaDataRelationshipQuery metaDataRelationshipQuery)
  {
    return this.getBusinessQuery().isParentIn(metaDataRelationshipQuery);
  }

  /**
   * Negated parent-side form of childMetadata, built with isNotParentIn on a fresh relationship
   * query.
   */
  public Condition NOT_IN_childMetadata()
  {
    QueryFactory queryFactory = this.getQueryFactory();
    
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.MetaDataRelationship");
    
    return this.getBusinessQuery().isNotParentIn(relationshipQuery);
  }

  public Condition NOT_IN_childMetadata(MetaDataRelationshipQuery metaDataRelationshipQuery)
  {
    return this.getBusinessQuery().isNotParentIn(metaDataRelationshipQuery);
  }

  /**
   * MetadataParameter relationships are also used with this query on the parent side.
   */
  public Condition mdParameter()
  {
    QueryFactory queryFactory = this.getQueryFactory();
    
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.MetadataParameter");
    
    return this.getBusinessQuery().isParentIn(relationshipQuery);
  }

  public Condition mdParameter(MetadataParameterQuery metadataParameterQuery)
  {
    return this.getBusinessQuery().isParentIn(metadataParameterQuery);
  }

  /**
   * hasChild(mdParameterQuery) restricts the child end of the relationship; the parent end stays
   * bound to this query through isParentIn.
   */
  public Condition mdParameter(MdParameterQuery mdParameterQuery)
  {
    QueryFactory queryFactory = this.getQueryFactory();
    
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.MetadataParameter");
    
    relationshipQuery.AND(relationshipQuery.hasChild(mdParameterQuery));
    return this.getBusinessQuery().isParentIn(relationshipQuery);
  }

  /**
   * The caller's metadataParameterQuery is changed in place by the AND and keeps the hasChild
   * criterion afterwards.
   */
  public Condition mdParameter(MdParameterQuery mdParameterQuery, MetadataParameterQuery metadataParameterQuery)
  {
    metadataParameterQuery.AND(metadataParameterQuery.hasChild(mdParameterQuery));
    return this.getBusinessQuery().isParentIn(metadataParameterQuery);
  }

  /**
   * Negated form built with isNotParentIn on a fresh MetadataParameter relationship query.
   */
  public Condition NOT_IN_mdParameter()
  {
    QueryFactory queryFactory = this.getQueryFactory();
    
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.MetadataParameter");
    
    return this.getBusinessQuery().isNotParentIn(relationshipQuery);
  }

  public Condition NOT_IN_mdParameter(MetadataParameterQuery metadataParameterQuery)
  {
    return this.getBusinessQuery().isNotParentIn(metadataParameterQuery);
  }

  /**
   * The child restriction sits inside the negated condition, so the condition concerns
   * relationships whose child matches mdParameterQuery.
   */
  public Condition NOT_IN_mdParameter(MdParameterQuery mdParameterQuery)
  {
    QueryFactory queryFactory = this.getQueryFactory();
    
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.MetadataParameter");
    
    relationshipQuery.AND(relationshipQuery.hasChild(mdParameterQuery));
    return this.getBusinessQuery().isNotParentIn(relationshipQuery);
  }

  /**
   * The caller's query keeps the hasChild criterion after this call, as in the non-negated form.
   */
  public Condition NOT_IN_mdParameter(MdParameterQuery mdParameterQuery, MetadataParameterQuery metadataParameterQuery)
  {
    metadataParameterQuery.AND(metadataParameterQuery.hasChild(mdParameterQuery));
    return this.getBusinessQuery().isNotParentIn(metadataParameterQuery);
  }

  /**
   * Contract for a reference to MetaData from another query. Unlike the outer class, it lacks the
   * overloads that take only a relationship query: actor(TypePermissionQuery),
   * childMetadata(MetaDataRelationshipQuery), mdParameter(MetadataParameterQuery) and their NOT_IN
   * forms.
   */
  public static interface MetaDataQueryReferenceIF extends AttributeReferenceIF
  {

    /**
     * Compares the reference against one MetaData object.
     */
    public BasicCondition EQ(MetaData metaData);

    public BasicCondition NE(MetaData metaData);
    
    public AttributeMomentIF getCreateDate();

    public AttributeMomentIF getCreateDate(String alias);

    public SingleActorQuery.SingleActorQueryReferenceIF getCreatedBy();

    public SingleActorQuery.SingleActorQueryReferenceIF getCreatedBy(String alias);

    public AttributeCharIF getDescription();

    public AttributeCharIF getDescription(String alias);

    public MdDomainQuery.MdDomainQueryReferenceIF getEntityDomain();

    public MdDomainQuery.MdDomainQueryReferenceIF getEntityDomain(String alias);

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

    public AttributeBooleanIF getRemove();

    public AttributeBooleanIF getRemove(String alias);

    public AttributeLongIF getSeq();

    public AttributeLongIF getSeq(String alias);

    public AttributeCharIF getSiteMaster();

    public AttributeCharIF getSiteMaster(String alias);

    public AttributeCharIF getType();

    public AttributeCharIF getType(String alias);

    public Condition childMetadata();

    public Condition mdParameter();

    public Condition mdParameter(MdParameterQuery mdParameterQuery);

    public Condition mdParameter(MdParameterQuery mdParameterQuery, 
                                 MetadataParameterQuery metadataParameterQuery);

    public Condition NOT_IN_childMetadata();

    public Condition NOT_IN_mdParameter();

    public Condition NOT_IN_mdParameter(MdParameterQuery mdParameterQuery);

    public Condition NOT_IN_mdParameter(MdParameterQuery mdParameterQuery, 
                                        MetadataParameterQuery metadataParameterQuery);

    public Condition actor();

    public Condition actor(ActorQuery actorQuery);

    public Condition actor(ActorQuery actorQuery, 
                           TypePermissionQuery typePermissionQuery);

    public Condition NOT_IN_actor();

    public Condition NOT_IN_actor(ActorQuery actorQuery);

    public Condition NOT_IN_actor(ActorQuery actorQuery, 
                                  TypePermissionQuery typePermissionQuery);
  }

  /**
   * Here the getters call this reference's own attributeFactory with literal attribute names
   * rather than MetaData constants. Reference attributes pass the MdAttributeReference kind string
   * instead of a map lookup. The conditions call isParentIn and isChildIn on the reference itself.
   */
  public static class MetaDataQueryReference extends AttributeReference implements MetaDataQueryReferenceIF
  {
    private static final long serialVersionUID = 1239346789896L;

    /**
     * All nine arguments go unchanged to AttributeReference, in the order referenceFactory methods
     * use when creating references.
     */
    public MetaDataQueryReference(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String alias)
    {
      super(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, alias);
    }

    /**
     * Delegates to the inherited string-based EQ with the object's id; a null metaData throws
     * NullPointerException at getId.
     */
    public BasicCondition EQ(MetaData metaData)
    {
      return this.EQ(metaData.getId());
    }

    /**
     * Same as EQ, through the inherited string-based NE.
     */
    public BasicCondition NE(MetaData metaData)
    {
      return this.NE(metaData.getId());
    }

    public AttributeMomentIF getCreateDate()
    {
      return this.getCreateDate(null);
    }

    public AttributeMomentIF getCreateDate(String alias)
    {
      // Literal attribute names here must match the names MetaData defines, because no constant
      // ties them together.
      return (AttributeMomentIF) this.attributeFactory("createDate", "com.cynenix.mojo.system.metadata.MdAttributeDateTime", alias);
    }

    public SingleActorQuery.SingleActorQueryReferenceIF getCreatedBy()
    {
      return this.getCreatedBy(null);
    }

    /**
     * The cast relies on this class's referenceFactory producing a SingleActorQueryReference for
     * "createdBy".
     */
    public SingleActorQuery.SingleActorQueryReferenceIF getCreatedBy(String alias)
    {
      return (SingleActorQuery.SingleActorQueryReferenceIF) this.attributeFactory("createdBy", "com.cynenix.mojo.system.metadata.MdAttributeReference", alias);
    }

    public AttributeCharIF getDescription()
    {
      return this.getDescription(null);
    }

    public AttributeCharIF getDescription(String alias)
    {
      return (AttributeCharIF) this.attributeFactory("description", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
    }

    public MdDomainQuery.MdDomainQueryReferenceIF getEntityDomain()
    {
      return this.getEntityDomain(null);
    }

    public MdDomainQuery.MdDomainQueryReferenceIF getEntityDomain(String alias)
    {
      // The cast relies on the "entityDomain" branch of this class's referenceFactory.
      return (MdDomainQuery.MdDomainQueryReferenceIF) this.attributeFactory("entityDomain", "com.cynenix.mojo.system.metadata.MdAttributeReference", alias);
    }

    public AttributeCharIF getId()
    {
      return this.getId(null);
    }

    public AttributeCharIF getId(String alias)
    {
      // Uses the literal "id" rather than MetaData.ID, unlike the outer getter.
      return (AttributeCharIF) this.attributeFactory("id", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
    }

    public AttributeCharIF getKeyName()
    {
      return this.getKeyName(null);
    }

    public AttributeCharIF getKeyName(String alias)
    {
      return (AttributeCharIF) this.attributeFactory("keyName", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
    }

    public AttributeMomentIF getLastUpdateDate()
    {
      return this.getLastUpdateDate(null);
    }

    public AttributeMomentIF getLastUpdateDate(String alias)
    {
      return (AttributeMomentIF) this.attributeFactory("lastUpdateDate", "com.cynenix.mojo.system.metadata.MdAttributeDateTime", alias);
    }

    public SingleActorQuery.SingleActorQueryReferenceIF getLastUpdatedBy()
    {
      return this.getLastUpdatedBy(null);
    }

    public SingleActorQuery.SingleActorQueryReferenceIF getLastUpdatedBy(String alias)
    {
      // Maps to the same reference class as createdBy in referenceFactory below.
      return (SingleActorQuery.SingleActorQueryReferenceIF) this.attributeFactory("lastUpdatedBy", "com.cynenix.mojo.system.metadata.MdAttributeReference", alias);
    }

    public UsersQuery.UsersQueryReferenceIF getLockedBy()
    {
      return this.getLockedBy(null);
    }

    public UsersQuery.UsersQueryReferenceIF getLockedBy(String alias)
    {
      // The cast relies on the "lockedBy" branch of this class's referenceFactory.
      return (UsersQuery.UsersQueryReferenceIF) this.attributeFactory("lockedBy", "com.cynenix.mojo.system.metadata.MdAttributeReference", alias);
    }

    public ActorQuery.ActorQueryReferenceIF getOwner()
    {
      return this.getOwner(null);
    }

    public ActorQuery.ActorQueryReferenceIF getOwner(String alias)
    {
      // The cast relies on the "owner" branch of this class's referenceFactory.
      return (ActorQuery.ActorQueryReferenceIF) this.attributeFactory("owner", "com.cynenix.mojo.system.metadata.MdAttributeReference", alias);
    }

    public AttributeBooleanIF getRemove()
    {
      return this.getRemove(null);
    }

    public AttributeBooleanIF getRemove(String alias)
    {
      return (AttributeBooleanIF) this.attributeFactory("remove", "com.cynenix.mojo.system.metadata.MdAttributeBoolean", alias);
    }

    public AttributeLongIF getSeq()
    {
      return this.getSeq(null);
    }

    public AttributeLongIF getSeq(String alias)
    {
      return (AttributeLongIF) this.attributeFactory("seq", "com.cynenix.mojo.system.metadata.MdAttributeLong", alias);
    }

    public AttributeCharIF getSiteMaster()
    {
      return this.getSiteMaster(null);
    }

    public AttributeCharIF getSiteMaster(String alias)
    {
      return (AttributeCharIF) this.attributeFactory("siteMaster", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
    }

    public AttributeCharIF getType()
    {
      return this.getType(null);
    }

    public AttributeCharIF getType(String alias)
    {
      return (AttributeCharIF) this.attributeFactory("type", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
    }

    /**
     * Same relationship type as the outer childMetadata, but the condition is built on this
     * reference. It applies to the MetaData reached through the referencing attribute.
     */
    public Condition childMetadata()
    {
      QueryFactory queryFactory = this.getQueryFactory();
      
      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.MetaDataRelationship");
      
      return this.isParentIn(relationshipQuery);
    }

    public Condition mdParameter()
    {
      QueryFactory queryFactory = this.getQueryFactory();
      
      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.MetadataParameter");
      
      return this.isParentIn(relationshipQuery);
    }

    /**
     * hasChild restricts the child end of the fresh relationship query; isParentIn binds its
     * parent end to this reference.
     */
    public Condition mdParameter(MdParameterQuery mdParameterQuery)
    {
      QueryFactory queryFactory = this.getQueryFactory();
      
      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.MetadataParameter");
      
      relationshipQuery.AND(relationshipQuery.hasChild(mdParameterQuery));
      return this.isParentIn(relationshipQuery);
    }

    /**
     * The caller's metadataParameterQuery is changed in place and keeps the hasChild criterion.
     */
    public Condition mdParameter(MdParameterQuery mdParameterQuery, MetadataParameterQuery metadataParameterQuery)
    {
      metadataParameterQuery.AND(metadataParameterQuery.hasChild(mdParameterQuery));
      return this.isParentIn(metadataParameterQuery);
    }

    public Condition NOT_IN_childMetadata()
    {
      QueryFactory queryFactory = this.getQueryFactory();
      
      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.MetaDataRelationship");
      
      return this.isNotParentIn(relationshipQuery);
    }

    public Condition NOT_IN_mdParameter()
    {
      QueryFactory queryFactory = this.getQueryFactory();
      
      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.MetadataParameter");
      
      return this.isNotParentIn(relationshipQuery);
    }

    public Condition NOT_IN_mdParameter(MdParameterQuery mdParameterQuery)
    {
      QueryFactory queryFactory = this.getQueryFactory();
      
      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.MetadataParameter");
      
      relationshipQuery.AND(relationshipQuery.hasChild(mdParameterQuery));
      return this.isNotParentIn(relationshipQuery);
    }

    /**
     * Also changes the caller's metadataParameterQuery in place before negating with
     * isNotParentIn.
     */
    public Condition NOT_IN_mdParameter(MdParameterQuery mdParameterQuery, MetadataParameterQuery metadataParameterQuery)
    {
      metadataParameterQuery.AND(metadataParameterQuery.hasChild(mdParameterQuery));
      return this.isNotParentIn(metadataParameterQuery);
    }

    public Condition actor()
    {
      QueryFactory queryFactory = this.getQueryFactory();
      
      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.TypePermission");
      
      return this.isChildIn(relationshipQuery);
    }

    /**
     * hasParent restricts the parent end; isChildIn binds the child end to this reference.
     */
    public Condition actor(ActorQuery actorQuery)
    {
      QueryFactory queryFactory = this.getQueryFactory();
      
      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.TypePermission");
      
      relationshipQuery.AND(relationshipQuery.hasParent(actorQuery));
      return this.isChildIn(relationshipQuery);
    }

    /**
     * The caller's typePermissionQuery keeps the hasParent criterion after this call.
     */
    public Condition actor(ActorQuery actorQuery, TypePermissionQuery typePermissionQuery)
    {
      typePermissionQuery.AND(typePermissionQuery.hasParent(actorQuery));
      return this.isChildIn(typePermissionQuery);
    }

    public Condition NOT_IN_actor()
    {
      QueryFactory queryFactory = this.getQueryFactory();
      
      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.TypePermission");
      
      return this.isNotChildIn(relationshipQuery);
    }

    public Condition NOT_IN_actor(ActorQuery actorQuery)
    {
      QueryFactory queryFactory = this.getQueryFactory();
      
      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.TypePermission");
      
      relationshipQuery.AND(relationshipQuery.hasParent(actorQuery));
      return this.isNotChildIn(relationshipQuery);
    }

    /**
     * As in the positive form, the caller's query is changed in place before isNotChildIn wraps
     * it.
     */
    public Condition NOT_IN_actor(ActorQuery actorQuery, TypePermissionQuery typePermissionQuery)
    {
      typePermissionQuery.AND(typePermissionQuery.hasParent(actorQuery));
      return this.isNotChildIn(typePermissionQuery);
    }

    /**
     * Same name-to-class mapping as the outer referenceFactory, used for references reached
     * through this reference. The two copies must list the same names so the getter casts on both
     * levels keep working.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected AttributeReference referenceFactory(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String userDefinedAlias)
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

      // Names without a branch end here with the same QueryException as in the outer class.
      String error = "Attribute type [" + mdAttributeIF.getType() + "] is invalid.";
      throw new QueryException(error);
    }

  }

}
