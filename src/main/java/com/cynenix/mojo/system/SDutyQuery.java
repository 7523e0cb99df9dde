/*
 * Builds typed query parts for SDuty records on top of a BusinessQuery that a QueryFactory creates
 * for the SDuty type name. Each attribute getter asks the component query for an attribute object.
 * Plain values are built from a metadata class name that fixes their kind. Reference values are
 * built from attribute metadata looked up by name, and referenceFactory maps each reference name
 * to the query reference class of its target. getIterator turns the built query into SQL, runs it
 * and wraps the result set. The sDuty and NOT_IN_sDuty conditions filter records by whether they
 * are a child in the ConflictingRoles relationship, optionally limited to parents matching a
 * RolesQuery; the nested reference class and interface repeat these for SDuty reached through
 * another query's reference attribute.
 */
package com.cynenix.mojo.system;

import com.cynenix.mojo.business.BusinessIterator;
import com.cynenix.mojo.business.BusinessQuery;
import com.cynenix.mojo.business.RelationshipQuery;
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
import com.cynenix.mojo.query.Condition;
import com.cynenix.mojo.query.GeneratedBusinessQuery;
import com.cynenix.mojo.query.Join;
import com.cynenix.mojo.query.OIterator;
import com.cynenix.mojo.query.QueryException;
import com.cynenix.mojo.query.QueryFactory;
import com.cynenix.mojo.system.ActorQuery.ActorQueryReferenceIF;
import com.cynenix.mojo.system.SingleActorQuery.SingleActorQueryReferenceIF;
import com.cynenix.mojo.system.UsersQuery.UsersQueryReferenceIF;
import com.cynenix.mojo.system.metadata.MdDomainQuery;
import com.cynenix.mojo.system.metadata.MdDomainQuery.MdDomainQueryReferenceIF;

import java.sql.ResultSet;
import java.util.Map;
import java.util.Set;

/**
 * Query entry point for SDuty; callers combine the attribute objects and conditions it returns
 * into the underlying business query, then read matches through getIterator.
 */
public class SDutyQuery extends GeneratedBusinessQuery
{
  private static final long serialVersionUID = 1239346804016L;

  /**
   * A BusinessQuery is created from the factory only when no component query is set yet, so an
   * already present one is kept rather than replaced; the type name comes from getClassType.
   */
  public SDutyQuery(QueryFactory componentQueryFactory)
  {
    if (getComponentQuery() == null)
    {
      BusinessQuery businessQuery = componentQueryFactory.businessQuery(getClassType());
      this.setBusinessQuery(businessQuery);
    }
  }

  /**
   * Called from the constructor, so by Java rules an override runs before any subclass field
   * initializers and must not depend on them.
   */
  public String getClassType()
  {
    return "com.cynenix.mojo.system.SDuty";
  }

  /**
   * Each no-argument getter passes a null alias to its one-argument form, which takes an optional
   * alias for the attribute.
   */
  public AttributeMomentIF getCreateDate()
  {
    return this.getCreateDate(null);
  }

  /**
   * Plain attributes come from attributeFactory keyed by the attribute name constant and the
   * metadata class name; the cast must match that class, here a date-time giving
   * AttributeMomentIF.
   */
  public AttributeMomentIF getCreateDate(String alias)
  {
    return (AttributeMomentIF) this.getComponentQuery().attributeFactory(SDuty.CREATEDATE, "com.cynenix.mojo.system.metadata.MdAttributeDateTime", alias);
  }

  public SingleActorQueryReferenceIF getCreatedBy()
  {
    return this.getCreatedBy(null);
  }

  public SingleActorQueryReferenceIF getCreatedBy(String alias)
  {
    // Reference attributes first fetch their metadata by a literal name, which must equal the name
    // tested in referenceFactory, and pass this query as the owner so joins attach to it.
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("createdBy");
    // The result is cast to the reference interface of the target query; a mismatch with what
    // referenceFactory builds for createdBy would raise ClassCastException here.
    return (SingleActorQueryReferenceIF) this.getComponentQuery().internalAttributeFactory(SDuty.CREATEDBY, mdAttributeIF, this, alias);
  }

  public MdDomainQueryReferenceIF getEntityDomain()
  {
    return this.getEntityDomain(null);
  }

  public MdDomainQueryReferenceIF getEntityDomain(String alias)
  {
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("entityDomain");
    // The entityDomain target is an MdDomain query reference, the one reference here typed outside
    // the actor and user queries.
    return (MdDomainQueryReferenceIF) this.getComponentQuery().internalAttributeFactory(SDuty.ENTITYDOMAIN, mdAttributeIF, this, alias);
  }

  public AttributeCharIF getId()
  {
    return this.getId(null);
  }

  public AttributeCharIF getId(String alias)
  {
    return (AttributeCharIF) this.getComponentQuery().attributeFactory(SDuty.ID, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
  }

  public AttributeCharIF getKeyName()
  {
    return this.getKeyName(null);
  }

  public AttributeCharIF getKeyName(String alias)
  {
    return (AttributeCharIF) this.getComponentQuery().attributeFactory(SDuty.KEYNAME, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
  }

  public AttributeMomentIF getLastUpdateDate()
  {
    return this.getLastUpdateDate(null);
  }

  public AttributeMomentIF getLastUpdateDate(String alias)
  {
    return (AttributeMomentIF) this.getComponentQuery().attributeFactory(SDuty.LASTUPDATEDATE, "com.cynenix.mojo.system.metadata.MdAttributeDateTime", alias);
  }

  public SingleActorQueryReferenceIF getLastUpdatedBy()
  {
    return this.getLastUpdatedBy(null);
  }

  public SingleActorQueryReferenceIF getLastUpdatedBy(String alias)
  {
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("lastUpdatedBy");
    return (SingleActorQueryReferenceIF) this.getComponentQuery().internalAttributeFactory(SDuty.LASTUPDATEDBY, mdAttributeIF, this, alias);
  }

  public UsersQueryReferenceIF getLockedBy()
  {
    return this.getLockedBy(null);
  }

  public UsersQueryReferenceIF getLockedBy(String alias)
  {
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("lockedBy");
    // lockedBy targets UsersQuery, unlike createdBy and lastUpdatedBy, which target
    // SingleActorQuery, and owner, which targets ActorQuery.
    return (UsersQueryReferenceIF) this.getComponentQuery().internalAttributeFactory(SDuty.LOCKEDBY, mdAttributeIF, this, alias);
  }

  public ActorQueryReferenceIF getOwner()
  {
    return this.getOwner(null);
  }

  public ActorQueryReferenceIF getOwner(String alias)
  {
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("owner");
    return (ActorQueryReferenceIF) this.getComponentQuery().internalAttributeFactory(SDuty.OWNER, mdAttributeIF, this, alias);
  }

  public AttributeIntegerIF getSdCardinality()
  {
    return this.getSdCardinality(null);
  }

  public AttributeIntegerIF getSdCardinality(String alias)
  {
    // sdCardinality is an integer attribute, so the metadata class name and cast use the integer
    // variants.
    return (AttributeIntegerIF) this.getComponentQuery().attributeFactory(SDuty.SDCARDINALITY, "com.cynenix.mojo.system.metadata.MdAttributeInteger", alias);
  }

  public AttributeCharIF getSdName()
  {
    return this.getSdName(null);
  }

  public AttributeCharIF getSdName(String alias)
  {
    return (AttributeCharIF) this.getComponentQuery().attributeFactory(SDuty.SDNAME, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
  }

  public AttributeLongIF getSeq()
  {
    return this.getSeq(null);
  }

  public AttributeLongIF getSeq(String alias)
  {
    // seq uses the long variants rather than the integer ones.
    return (AttributeLongIF) this.getComponentQuery().attributeFactory(SDuty.SEQ, "com.cynenix.mojo.system.metadata.MdAttributeLong", alias);
  }

  public AttributeCharIF getSiteMaster()
  {
    return this.getSiteMaster(null);
  }

  public AttributeCharIF getSiteMaster(String alias)
  {
    return (AttributeCharIF) this.getComponentQuery().attributeFactory(SDuty.SITEMASTER, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
  }

  public AttributeCharIF getType()
  {
    return this.getType(null);
  }

  public AttributeCharIF getType(String alias)
  {
    return (AttributeCharIF) this.getComponentQuery().attributeFactory(SDuty.TYPE, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
  }

  /**
   * Chooses the reference query class from the attribute name; both createdBy and lastUpdatedBy
   * map to SingleActorQueryReference, and all constructor arguments are forwarded unchanged so
   * table aliases and joins stay those of the caller.
   */
  protected AttributeReference referenceFactory(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join>  tableJoinSet, String userDefinedAlias)
  {
    // Matching uses exact, case-sensitive string equality, so a new reference attribute needs its
    // own branch here or it falls to the exception below.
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
    else
    {
      // The error text reports the value of mdAttributeIF.getType() in brackets.
      String error = "Attribute type [" + mdAttributeIF.getType() + "] is invalid.";
      throw new QueryException(error);
    }
  }

  /**
   * Runs the query now and returns an iterator typed to SDuty over the rows.
   */
  public OIterator<? extends SDuty> getIterator()
  {
    String sqlStmt;

    // Paging is applied only when both limit and skip are set; with _limit 10 and _skip null, the
    // unpaged SQL is used and the limit is ignored.
    if (this._limit != null && this._skip != null)
    {
      sqlStmt = this.getComponentQuery().getSQL(this._limit, this._skip);
    }
    else
    {
      sqlStmt = this.getComponentQuery().getSQL();
    }

    // The column map comes from the same component query as the SQL, so the iterator can read the
    // columns of this statement.
    Map<String,ColumnInfo> columnInfoMap = this.getComponentQuery().getColumnInfoMap();

    // The statement goes to the database at this point; conditions added to the query afterwards
    // do not affect these results.
    ResultSet results = Database.query(sqlStmt);

    return new BusinessIterator<SDuty>(this.getComponentQuery().getMdEntityIF(), columnInfoMap, results);
  }

  /**
   * With no arguments a fresh, unfiltered ConflictingRoles relationship query is built, so the
   * condition matches any SDuty that is a child in at least one such relationship.
   */
  public Condition sDuty()
  {
    QueryFactory queryFactory = this.getQueryFactory();
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.ConflictingRoles");

    return this.getBusinessQuery().isChildIn(relationshipQuery);
  }

  /**
   * The caller's relationship query is used as given, with whatever conditions it already holds.
   */
  public Condition sDuty(ConflictingRolesQuery conflictingRolesQuery)
  {
    return this.getBusinessQuery().isChildIn(conflictingRolesQuery);
  }

  /**
   * Limits the relationships to those whose parent matches rolesQuery before testing child
   * membership.
   */
  public Condition sDuty(RolesQuery rolesQuery)
  {
    QueryFactory queryFactory = this.getQueryFactory();
    // The relationship query is new here, so ANDing the parent condition touches no caller object.
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.ConflictingRoles");    relationshipQuery.AND(relationshipQuery.hasParent(rolesQuery));

    return this.getBusinessQuery().isChildIn(relationshipQuery);
  }

  /**
   * The parent condition is ANDed onto the caller's conflictingRolesQuery itself, so that object
   * keeps the restriction afterwards, and calling again adds it again.
   */
  public Condition sDuty(RolesQuery rolesQuery, ConflictingRolesQuery conflictingRolesQuery)
  {
    conflictingRolesQuery.AND(conflictingRolesQuery.hasParent(rolesQuery));

    return this.getBusinessQuery().isChildIn(conflictingRolesQuery);
  }

  /**
   * The NOT_IN forms mirror the sDuty forms but use isNotChildIn; unfiltered, this matches SDuty
   * records that are a child in no ConflictingRoles relationship.
   */
  public Condition NOT_IN_sDuty()
  {
    QueryFactory queryFactory = this.getQueryFactory();
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.ConflictingRoles");

    return this.getBusinessQuery().isNotChildIn(relationshipQuery);
  }

  public Condition NOT_IN_sDuty(ConflictingRolesQuery conflictingRolesQuery)
  {
    return this.getBusinessQuery().isNotChildIn(conflictingRolesQuery);
  }

  /**
   * Excludes only records that are children of relationships whose parent matches rolesQuery;
   * records linked only under other parents still match.
   */
  public Condition NOT_IN_sDuty(RolesQuery rolesQuery)
  {
    QueryFactory queryFactory = this.getQueryFactory();
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.ConflictingRoles");    relationshipQuery.AND(relationshipQuery.hasParent(rolesQuery));

    return this.getBusinessQuery().isNotChildIn(relationshipQuery);
  }

  /**
   * As with sDuty, the caller's conflictingRolesQuery is changed in place by the added parent
   * condition.
   */
  public Condition NOT_IN_sDuty(RolesQuery rolesQuery, ConflictingRolesQuery conflictingRolesQuery)
  {
    conflictingRolesQuery.AND(conflictingRolesQuery.hasParent(rolesQuery));

    return this.getBusinessQuery().isNotChildIn(conflictingRolesQuery);
  }

  /**
   * Used when another query reaches SDuty through a reference attribute; every getter and
   * condition here works relative to the joined SDuty table that the superclass describes.
   */
  public static class SDutyQueryReference extends AttributeReference implements SDutyQueryReferenceIF
  {
    private static final long serialVersionUID = 1239346804306L;

    public SDutyQueryReference(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join>  tableJoinSet, String alias)
    {
      // All table, alias and join information is handed to AttributeReference, which the
      // attributeFactory and isChildIn calls below rely on.
      super(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, alias);
    }

    /**
     * Compares the reference with the record's id, so a null sDuty argument throws
     * NullPointerException before any condition is built.
     */
    public BasicCondition EQ(SDuty sDuty)
    {
      return this.EQ(sDuty.getId());
    }

    /**
     * Same id-based comparison as EQ, but negated.
     */
    public BasicCondition NE(SDuty sDuty)
    {
      return this.NE(sDuty.getId());
    }


    public AttributeMomentIF getCreateDate()
    {
      return this.getCreateDate(null);
    }

    public AttributeMomentIF getCreateDate(String alias)
    {
      // Inside the reference, attribute names are literal strings rather than SDuty constants and
      // must match the attribute names the metadata defines.
      return (AttributeMomentIF) this.attributeFactory("createDate", "com.cynenix.mojo.system.metadata.MdAttributeDateTime", alias);
    }

    public SingleActorQueryReferenceIF getCreatedBy()
    {
      return this.getCreatedBy(null);
    }

    public SingleActorQueryReferenceIF getCreatedBy(String alias)
    {
      // Reference attributes go through the same attributeFactory with the reference metadata
      // class name, and the result is cast to the target's reference interface.
      return (SingleActorQueryReferenceIF) this.attributeFactory("createdBy", "com.cynenix.mojo.system.metadata.MdAttributeReference", alias);
    }

    public MdDomainQueryReferenceIF getEntityDomain()
    {
      return this.getEntityDomain(null);
    }

    public MdDomainQueryReferenceIF getEntityDomain(String alias)
    {
      return (MdDomainQueryReferenceIF) this.attributeFactory("entityDomain", "com.cynenix.mojo.system.metadata.MdAttributeReference", alias);
    }

    public AttributeCharIF getId()
    {
      return this.getId(null);
    }

    public AttributeCharIF getId(String alias)
    {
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

    public SingleActorQueryReferenceIF getLastUpdatedBy()
    {
      return this.getLastUpdatedBy(null);
    }

    public SingleActorQueryReferenceIF getLastUpdatedBy(String alias)
    {
      return (SingleActorQueryReferenceIF) this.attributeFactory("lastUpdatedBy", "com.cynenix.mojo.system.metadata.MdAttributeReference", alias);
    }

    public UsersQueryReferenceIF getLockedBy()
    {
      return this.getLockedBy(null);
    }

    public UsersQueryReferenceIF getLockedBy(String alias)
    {
      return (UsersQueryReferenceIF) this.attributeFactory("lockedBy", "com.cynenix.mojo.system.metadata.MdAttributeReference", alias);
    }

    public ActorQueryReferenceIF getOwner()
    {
      return this.getOwner(null);
    }

    public ActorQueryReferenceIF getOwner(String alias)
    {
      return (ActorQueryReferenceIF) this.attributeFactory("owner", "com.cynenix.mojo.system.metadata.MdAttributeReference", alias);
    }

    public AttributeIntegerIF getSdCardinality()
    {
      return this.getSdCardinality(null);
    }

    public AttributeIntegerIF getSdCardinality(String alias)
    {
      return (AttributeIntegerIF) this.attributeFactory("sdCardinality", "com.cynenix.mojo.system.metadata.MdAttributeInteger", alias);
    }

    public AttributeCharIF getSdName()
    {
      return this.getSdName(null);
    }

    public AttributeCharIF getSdName(String alias)
    {
      return (AttributeCharIF) this.attributeFactory("sdName", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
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
     * Membership is tested on this reference rather than on a business query, so the condition
     * applies to the SDuty joined through the owning attribute.
     */
    public Condition sDuty()
    {
      QueryFactory queryFactory = this.getQueryFactory();
      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.ConflictingRoles");

      return this.isChildIn(relationshipQuery);
    }

    /**
     * Builds its own relationship query and narrows it to parents matching rolesQuery before the
     * child test.
     */
    public Condition sDuty(RolesQuery rolesQuery)
    {
      QueryFactory queryFactory = this.getQueryFactory();
      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.ConflictingRoles");
      relationshipQuery.AND(relationshipQuery.hasParent(rolesQuery));
      return this.isChildIn(relationshipQuery);
    }

    /**
     * Changes the passed conflictingRolesQuery in place by ANDing the parent condition, as the
     * outer-class form does.
     */
    public Condition sDuty(RolesQuery rolesQuery, ConflictingRolesQuery conflictingRolesQuery)
    {
      conflictingRolesQuery.AND(conflictingRolesQuery.hasParent(rolesQuery));
      return this.isChildIn(conflictingRolesQuery);
    }

    /**
     * Unlike the outer class, the reference offers no overload taking only a
     * ConflictingRolesQuery, for either the sDuty or the NOT_IN_sDuty conditions.
     */
    public Condition NOT_IN_sDuty()
    {
      QueryFactory queryFactory = this.getQueryFactory();
      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.ConflictingRoles");

      return this.isNotChildIn(relationshipQuery);
    }

    public Condition NOT_IN_sDuty(RolesQuery rolesQuery)
    {
      QueryFactory queryFactory = this.getQueryFactory();
      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.ConflictingRoles");
      relationshipQuery.AND(relationshipQuery.hasParent(rolesQuery));
      return this.isNotChildIn(relationshipQuery);
    }

    public Condition NOT_IN_sDuty(RolesQuery rolesQuery, ConflictingRolesQuery conflictingRolesQuery)
    {
      conflictingRolesQuery.AND(conflictingRolesQuery.hasParent(rolesQuery));
      return this.isNotChildIn(conflictingRolesQuery);
    }

    /**
     * Uses the same name-to-class mapping as the outer referenceFactory, applied to references
     * followed onward from this joined SDuty; any other name throws QueryException.
     */
    protected AttributeReference referenceFactory(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join>  tableJoinSet, String userDefinedAlias)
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
      else
      {
        String error = "Attribute type [" + mdAttributeIF.getType() + "] is invalid.";
        throw new QueryException(error);
      }
    }
  }

  /**
   * The contract that reference attributes pointing at SDuty expose: the same attribute getters as
   * the outer query, id-based EQ and NE, and three membership conditions of each polarity.
   */
  public static interface SDutyQueryReferenceIF extends AttributeReferenceIF
  {
    public AttributeMomentIF getCreateDate();
    public AttributeMomentIF getCreateDate(String alias);
    public SingleActorQueryReferenceIF getCreatedBy();
    public SingleActorQueryReferenceIF getCreatedBy(String alias);
    public MdDomainQueryReferenceIF getEntityDomain();
    public MdDomainQueryReferenceIF getEntityDomain(String alias);
    public AttributeCharIF getId();
    public AttributeCharIF getId(String alias);
    public AttributeCharIF getKeyName();
    public AttributeCharIF getKeyName(String alias);
    public AttributeMomentIF getLastUpdateDate();
    public AttributeMomentIF getLastUpdateDate(String alias);
    public SingleActorQueryReferenceIF getLastUpdatedBy();
    public SingleActorQueryReferenceIF getLastUpdatedBy(String alias);
    public UsersQueryReferenceIF getLockedBy();
    public UsersQueryReferenceIF getLockedBy(String alias);
    public ActorQueryReferenceIF getOwner();
    public ActorQueryReferenceIF getOwner(String alias);
    public AttributeIntegerIF getSdCardinality();
    public AttributeIntegerIF getSdCardinality(String alias);
    public AttributeCharIF getSdName();
    public AttributeCharIF getSdName(String alias);
    public AttributeLongIF getSeq();
    public AttributeLongIF getSeq(String alias);
    public AttributeCharIF getSiteMaster();
    public AttributeCharIF getSiteMaster(String alias);
    public AttributeCharIF getType();
    public AttributeCharIF getType(String alias);

    public BasicCondition EQ(SDuty sDuty);
    public BasicCondition NE(SDuty sDuty);

    public Condition sDuty();
    public Condition sDuty(RolesQuery rolesQuery);
    public Condition sDuty(RolesQuery rolesQuery, ConflictingRolesQuery conflictingRolesQuery);

    public Condition NOT_IN_sDuty();
    public Condition NOT_IN_sDuty(RolesQuery rolesQuery);
    public Condition NOT_IN_sDuty(RolesQuery rolesQuery, ConflictingRolesQuery conflictingRolesQuery);
  }
}
