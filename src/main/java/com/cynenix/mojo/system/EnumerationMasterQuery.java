/*
 * Builds typed query objects for EnumerationMaster records on top of the generic query framework.
 * The outer query wraps a BusinessQuery created from the class type string and hands out attribute
 * objects, an iterator over the SQL result, and relationship conditions. Plain attributes come
 * from attributeFactory with a metadata type name. The five reference attributes are looked up in
 * the metadata map and turned into typed reference objects by referenceFactory, which switches on
 * the attribute name. Two nested classes repeat the same getters for when EnumerationMaster is
 * reached through an enumeration attribute or through a reference attribute of another query, each
 * with its own copy of that name switch.
 */
package com.cynenix.mojo.system;

import com.cynenix.mojo.business.BusinessIterator;
import com.cynenix.mojo.business.BusinessQuery;
import com.cynenix.mojo.business.RelationshipQuery;
import com.cynenix.mojo.dataaccess.MdAttributeDAOIF;
import com.cynenix.mojo.dataaccess.MdAttributeEnumerationDAOIF;
import com.cynenix.mojo.dataaccess.MdAttributeRefDAOIF;
import com.cynenix.mojo.dataaccess.MdBusinessDAOIF;
import com.cynenix.mojo.dataaccess.database.Database;
import com.cynenix.mojo.query.AttributeCharIF;
import com.cynenix.mojo.query.AttributeEnumeration;
import com.cynenix.mojo.query.AttributeEnumerationIF;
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
import com.cynenix.mojo.system.metadata.EnumerationAttributeItemQuery;
import com.cynenix.mojo.system.metadata.MdDomainQuery;
import com.cynenix.mojo.system.metadata.MdEnumerationQuery;

import java.sql.ResultSet;
import java.util.Map;
import java.util.Set;

/**
 * Provides type-safe query for the given metadata.
**/
public class EnumerationMasterQuery extends GeneratedBusinessQuery
{
  /**
  * SVUID for java serialization
  */
  private static final long serialVersionUID = 1239346793350L;

  /**
  * Constructor
  *
    * @param componentQueryFactory
    *          factory used to create the underlying business query.
  */
  public EnumerationMasterQuery(QueryFactory componentQueryFactory)
  {
    // The business query is only created when no component query is present yet when this
    // constructor body runs, so one that already exists is kept rather than replaced by a second
    // one.
    if (this.getComponentQuery() == null)
    {
      // The query is created from the string returned by getClassType, so the factory must know
      // that type name; every later attribute lookup and SQL statement goes through the query
      // stored here.
      BusinessQuery businessQuery = componentQueryFactory.businessQuery(this.getClassType());
      // Storing the query here is what makes getComponentQuery and getBusinessQuery return a
      // usable object, so every getter and condition method below depends on this constructor
      // having run with a non-null factory.
      this.setBusinessQuery(businessQuery);
    }
  }

  /**
  * Returns a string representation of the MdBusiness class.
  *
  * @return MdBusiness class type.
  */
  @Override
  public String getClassType()
  {
    // Fully qualified type name handed to the factory in the constructor; changing it changes
    // which records every query built by this class reads.
    return "com.cynenix.mojo.system.EnumerationMaster";
  }

  /**
  * Returns the queryable attribute representing the attribute: CreateDate.
  *
  * @return  Queryable attribute representing the attribute: CreateDate.
  */
  public AttributeMomentIF getCreateDate()
  {
    // Passing null means no user-defined text is appended to the result set alias; every
    // no-argument getter in this file delegates to its one-argument twin in the same way.
    return this.getCreateDate(null);
  }

  /**
  * Returns the queryable attribute representing the attribute: CreateDate.
  *
  * @param  userDefinedAlias
  *         The text to append to the MdAttributes definedName when generating the result set alias.
  *
  * @return  Queryable attribute representing the attribute: CreateDate.
  */
  @SuppressWarnings("unchecked")
  public AttributeMomentIF getCreateDate(String userDefinedAlias)
  {
    // attributeFactory receives the attribute name constant, the metadata type name that decides
    // what kind of attribute object is built, and the alias. The cast to AttributeMomentIF only
    // succeeds if the object built for the DateTime metadata type implements that interface;
    // otherwise a ClassCastException is thrown here.
    return (AttributeMomentIF)this.getComponentQuery().attributeFactory(EnumerationMaster.CREATEDATE, "com.cynenix.mojo.system.metadata.MdAttributeDateTime", userDefinedAlias);
  }

  /**
  * Returns the queryable attribute representing the attribute: CreatedBy.
  *
  * @return  Queryable attribute representing the attribute: CreatedBy.
  */
  public SingleActorQuery.SingleActorQueryReferenceIF getCreatedBy()
  {
    return this.getCreatedBy(null);
  }

  /**
  * Returns the queryable attribute representing the attribute: CreatedBy.
  *
  * @param  userDefinedAlias
  *         The text to append to the MdAttributes definedName when generating the result set alias.
  *
  * @return  Queryable attribute representing the attribute: CreatedBy.
  */
  @SuppressWarnings("unchecked")
  public SingleActorQuery.SingleActorQueryReferenceIF getCreatedBy(String userDefinedAlias)
  {
    // Reference attributes take a different path from plain ones: their metadata object is fetched
    // by the literal key "createdBy", which must match the name under which the component query
    // stores that attribute.
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("createdBy");

    // The metadata object and this query are passed on together. The cast needs the result to
    // implement SingleActorQueryReferenceIF, and for the name "createdBy" referenceFactory in this
    // class returns a SingleActorQueryReference.
    return (SingleActorQuery.SingleActorQueryReferenceIF)this.getComponentQuery().internalAttributeFactory(EnumerationMaster.CREATEDBY, mdAttributeIF, this, userDefinedAlias);
  }

  /**
  * Returns the queryable attribute representing the attribute: DisplayLabel.
  *
  * @return  Queryable attribute representing the attribute: DisplayLabel.
  */
  public AttributeCharIF getDisplayLabel()
  {
    return this.getDisplayLabel(null);
  }

  /**
  * Returns the queryable attribute representing the attribute: DisplayLabel.
  *
  * @param  userDefinedAlias
  *         The text to append to the MdAttributes definedName when generating the result set alias.
  *
  * @return  Queryable attribute representing the attribute: DisplayLabel.
  */
  @SuppressWarnings("unchecked")
  public AttributeCharIF getDisplayLabel(String userDefinedAlias)
  {
    // The Character metadata type name is what makes the result castable to AttributeCharIF; the
    // same pairing is used for EnumName, Id, KeyName, SiteMaster and Type.
    return (AttributeCharIF)this.getComponentQuery().attributeFactory(EnumerationMaster.DISPLAYLABEL, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", userDefinedAlias);
  }

  /**
  * Returns the queryable attribute representing the attribute: EntityDomain.
  *
  * @return  Queryable attribute representing the attribute: EntityDomain.
  */
  public MdDomainQuery.MdDomainQueryReferenceIF getEntityDomain()
  {
    return this.getEntityDomain(null);
  }

  /**
  * Returns the queryable attribute representing the attribute: EntityDomain.
  *
  * @param  userDefinedAlias
  *         The text to append to the MdAttributes definedName when generating the result set alias.
  *
  * @return  Queryable attribute representing the attribute: EntityDomain.
  */
  @SuppressWarnings("unchecked")
  public MdDomainQuery.MdDomainQueryReferenceIF getEntityDomain(String userDefinedAlias)
  {
    // The literal key "entityDomain" must match both the metadata map entry and the branch in
    // referenceFactory that builds an MdDomainQueryReference.
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("entityDomain");

    return (MdDomainQuery.MdDomainQueryReferenceIF)this.getComponentQuery().internalAttributeFactory(EnumerationMaster.ENTITYDOMAIN, mdAttributeIF, this, userDefinedAlias);
  }

  /**
  * Returns the queryable attribute representing the attribute: EnumName.
  *
  * @return  Queryable attribute representing the attribute: EnumName.
  */
  public AttributeCharIF getEnumName()
  {
    return this.getEnumName(null);
  }

  /**
  * Returns the queryable attribute representing the attribute: EnumName.
  *
  * @param  userDefinedAlias
  *         The text to append to the MdAttributes definedName when generating the result set alias.
  *
  * @return  Queryable attribute representing the attribute: EnumName.
  */
  @SuppressWarnings("unchecked")
  public AttributeCharIF getEnumName(String userDefinedAlias)
  {
    // Same pattern as getDisplayLabel, keyed by the ENUMNAME constant of EnumerationMaster.
    return (AttributeCharIF)this.getComponentQuery().attributeFactory(EnumerationMaster.ENUMNAME, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", userDefinedAlias);
  }

  /**
  * Returns the queryable attribute representing the attribute: Id.
  *
  * @return  Queryable attribute representing the attribute: Id.
  */
  @Override
  public AttributeCharIF getId()
  {
    // Overrides the inherited getId so callers get an AttributeCharIF built through this class's
    // own component query.
    return this.getId(null);
  }

  /**
  * Returns the queryable attribute representing the attribute: Id.
  *
  * @param  userDefinedAlias
  *         The text to append to the MdAttributes definedName when generating the result set alias.
  *
  * @return  Queryable attribute representing the attribute: Id.
  */
  @SuppressWarnings("unchecked")
  public AttributeCharIF getId(String userDefinedAlias)
  {
    // Id is queried as a character attribute, so comparisons on it are string comparisons built by
    // AttributeCharIF.
    return (AttributeCharIF)this.getComponentQuery().attributeFactory(EnumerationMaster.ID, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", userDefinedAlias);
  }

  /**
  * Returns the queryable attribute representing the attribute: KeyName.
  *
  * @return  Queryable attribute representing the attribute: KeyName.
  */
  public AttributeCharIF getKeyName()
  {
    return this.getKeyName(null);
  }

  /**
  * Returns the queryable attribute representing the attribute: KeyName.
  *
  * @param  userDefinedAlias
  *         The text to append to the MdAttributes definedName when generating the result set alias.
  *
  * @return  Queryable attribute representing the attribute: KeyName.
  */
  @SuppressWarnings("unchecked")
  public AttributeCharIF getKeyName(String userDefinedAlias)
  {
    // KeyName follows the character pattern; only the constant passed as the first argument
    // differs from the other character getters.
    return (AttributeCharIF)this.getComponentQuery().attributeFactory(EnumerationMaster.KEYNAME, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", userDefinedAlias);
  }

  /**
  * Returns the queryable attribute representing the attribute: LastUpdateDate.
  *
  * @return  Queryable attribute representing the attribute: LastUpdateDate.
  */
  public AttributeMomentIF getLastUpdateDate()
  {
    return this.getLastUpdateDate(null);
  }

  /**
  * Returns the queryable attribute representing the attribute: LastUpdateDate.
  *
  * @param  userDefinedAlias
  *         The text to append to the MdAttributes definedName when generating the result set alias.
  *
  * @return  Queryable attribute representing the attribute: LastUpdateDate.
  */
  @SuppressWarnings("unchecked")
  public AttributeMomentIF getLastUpdateDate(String userDefinedAlias)
  {
    // Uses the same DateTime metadata type as CreateDate, so both yield AttributeMomentIF objects.
    return (AttributeMomentIF)this.getComponentQuery().attributeFactory(EnumerationMaster.LASTUPDATEDATE, "com.cynenix.mojo.system.metadata.MdAttributeDateTime", userDefinedAlias);
  }

  /**
  * Returns the queryable attribute representing the attribute: LastUpdatedBy.
  *
  * @return  Queryable attribute representing the attribute: LastUpdatedBy.
  */
  public SingleActorQuery.SingleActorQueryReferenceIF getLastUpdatedBy()
  {
    return this.getLastUpdatedBy(null);
  }

  /**
  * Returns the queryable attribute representing the attribute: LastUpdatedBy.
  *
  * @param  userDefinedAlias
  *         The text to append to the MdAttributes definedName when generating the result set alias.
  *
  * @return  Queryable attribute representing the attribute: LastUpdatedBy.
  */
  @SuppressWarnings("unchecked")
  public SingleActorQuery.SingleActorQueryReferenceIF getLastUpdatedBy(String userDefinedAlias)
  {
    // lastUpdatedBy shares the SingleActorQuery reference types with createdBy, so the key looked
    // up here and the matching branch in referenceFactory must stay in step.
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("lastUpdatedBy");

    return (SingleActorQuery.SingleActorQueryReferenceIF)this.getComponentQuery().internalAttributeFactory(EnumerationMaster.LASTUPDATEDBY, mdAttributeIF, this, userDefinedAlias);
  }

  /**
  * Returns the queryable attribute representing the attribute: LockedBy.
  *
  * @return  Queryable attribute representing the attribute: LockedBy.
  */
  public UsersQuery.UsersQueryReferenceIF getLockedBy()
  {
    return this.getLockedBy(null);
  }

  /**
  * Returns the queryable attribute representing the attribute: LockedBy.
  *
  * @param  userDefinedAlias
  *         The text to append to the MdAttributes definedName when generating the result set alias.
  *
  * @return  Queryable attribute representing the attribute: LockedBy.
  */
  @SuppressWarnings("unchecked")
  public UsersQuery.UsersQueryReferenceIF getLockedBy(String userDefinedAlias)
  {
    // lockedBy differs from the actor references: referenceFactory builds a UsersQueryReference
    // for this name, matching the UsersQueryReferenceIF cast below.
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("lockedBy");

    return (UsersQuery.UsersQueryReferenceIF)this.getComponentQuery().internalAttributeFactory(EnumerationMaster.LOCKEDBY, mdAttributeIF, this, userDefinedAlias);
  }

  /**
  * Returns the queryable attribute representing the attribute: Owner.
  *
  * @return  Queryable attribute representing the attribute: Owner.
  */
  public ActorQuery.ActorQueryReferenceIF getOwner()
  {
    return this.getOwner(null);
  }

  /**
  * Returns the queryable attribute representing the attribute: Owner.
  *
  * @param  userDefinedAlias
  *         The text to append to the MdAttributes definedName when generating the result set alias.
  *
  * @return  Queryable attribute representing the attribute: Owner.
  */
  @SuppressWarnings("unchecked")
  public ActorQuery.ActorQueryReferenceIF getOwner(String userDefinedAlias)
  {
    // owner is the one reference built as an ActorQueryReference, so its cast target is
    // ActorQueryReferenceIF.
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("owner");

    return (ActorQuery.ActorQueryReferenceIF)this.getComponentQuery().internalAttributeFactory(EnumerationMaster.OWNER, mdAttributeIF, this, userDefinedAlias);
  }

  /**
  * Returns the queryable attribute representing the attribute: Seq.
  *
  * @return  Queryable attribute representing the attribute: Seq.
  */
  public AttributeLongIF getSeq()
  {
    return this.getSeq(null);
  }

  /**
  * Returns the queryable attribute representing the attribute: Seq.
  *
  * @param  userDefinedAlias
  *         The text to append to the MdAttributes definedName when generating the result set alias.
  *
  * @return  Queryable attribute representing the attribute: Seq.
  */
  @SuppressWarnings("unchecked")
  public AttributeLongIF getSeq(String userDefinedAlias)
  {
    // Seq is the only attribute built with the Long metadata type, and so the only one returned as
    // AttributeLongIF.
    return (AttributeLongIF)this.getComponentQuery().attributeFactory(EnumerationMaster.SEQ, "com.cynenix.mojo.system.metadata.MdAttributeLong", userDefinedAlias);
  }

  /**
  * Returns the queryable attribute representing the attribute: SiteMaster.
  *
  * @return  Queryable attribute representing the attribute: SiteMaster.
  */
  public AttributeCharIF getSiteMaster()
  {
    return this.getSiteMaster(null);
  }

  /**
  * Returns the queryable attribute representing the attribute: SiteMaster.
  *
  * @param  userDefinedAlias
  *         The text to append to the MdAttributes definedName when generating the result set alias.
  *
  * @return  Queryable attribute representing the attribute: SiteMaster.
  */
  @SuppressWarnings("unchecked")
  public AttributeCharIF getSiteMaster(String userDefinedAlias)
  {
    // SiteMaster is queried as a character attribute like DisplayLabel.
    return (AttributeCharIF)this.getComponentQuery().attributeFactory(EnumerationMaster.SITEMASTER, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", userDefinedAlias);
  }

  /**
  * Returns the queryable attribute representing the attribute: Type.
  *
  * @return  Queryable attribute representing the attribute: Type.
  */
  public AttributeCharIF getType()
  {
    return this.getType(null);
  }

  /**
  * Returns the queryable attribute representing the attribute: Type.
  *
  * @param  userDefinedAlias
  *         The text to append to the MdAttributes definedName when generating the result set alias.
  *
  * @return  Queryable attribute representing the attribute: Type.
  */
  @SuppressWarnings("unchecked")
  public AttributeCharIF getType(String userDefinedAlias)
  {
    // Type is the last character attribute; its getter pair is repeated in both nested classes
    // below.
    return (AttributeCharIF)this.getComponentQuery().attributeFactory(EnumerationMaster.TYPE, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", userDefinedAlias);
  }

  /**
  * Retrieve the queryable reference attribute from the given MdAttributeReference. 
  *
  * @return  Queryable attribute.
  */
  @Override
  protected AttributeReference referenceFactory(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String userDefinedAlias)
  {
    // Dispatch is on the attribute name defined by the metadata, not on its type. For example, a
    // reference whose definesAttribute() is "lockedBy" reaches the fourth branch and gets a
    // UsersQueryReference with all nine arguments passed through unchanged.
    String name = mdAttributeIF.definesAttribute();

    // "createdBy" and "lastUpdatedBy" build the same class; the other three names each build a
    // different reference class.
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
      // Any name other than the five above ends here. For example, a reference named "parent"
      // throws a QueryException whose text holds mdAttributeIF.getType().
      String error = "Attribute type [" + mdAttributeIF.getType() + "] is invalid.";
      throw new QueryException(error);
    }
  }

  /**
   * Runs the query at once and wraps the JDBC result set in a BusinessIterator typed to
   * EnumerationMaster.
   */
  public OIterator<? extends EnumerationMaster> getIterator()
  {
    String sqlStmt;

    // Paging is applied only when both _limit and _skip are set. With _limit 10 and _skip null,
    // the unpaged SQL is used and every matching row is returned.
    if (_limit != null && _skip != null)
    {
      sqlStmt = this.getComponentQuery().getSQL(_limit, _skip);
    }
    else
    {
      sqlStmt = this.getComponentQuery().getSQL();
    }

    // The column map is taken from the same component query that produced the SQL, so the iterator
    // reads the result set with the column information of that query.
    Map<String, ColumnInfo> columnInfoMap = this.getComponentQuery().getColumnInfoMap();
    // The statement is sent to the database before the iterator is built, so an SQL error surfaces
    // from getIterator and not from iteration.
    ResultSet resultSet = Database.query(sqlStmt);

    // The entity metadata passed here decides how each row is turned into an object; the iterator
    // now holds the open result set.
    return new BusinessIterator<EnumerationMaster>(this.getComponentQuery().getMdEntityIF(), columnInfoMap, resultSet);
  }

  /**
   * Matches EnumerationMaster records that are the child of at least one EnumerationAttributeItem
   * relationship, whatever its parent.
   */
  public Condition enumeration()
  {
    QueryFactory queryFactory = this.getQueryFactory();

    // A fresh relationship query is built each call, so conditions added to it never leak into
    // other calls.
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.EnumerationAttributeItem");

    // isChildIn ties this business query to the relationship query's child side, producing a
    // Condition the caller can add with AND or OR.
    return this.getBusinessQuery().isChildIn(relationshipQuery);
  }

  public Condition enumeration(EnumerationAttributeItemQuery enumerationAttributeItemQuery)
  {
    // Uses the caller's relationship query as given, so any conditions already placed on it narrow
    // which relationships count.
    return this.getBusinessQuery().isChildIn(enumerationAttributeItemQuery);
  }

  public Condition enumeration(MdEnumerationQuery mdEnumerationQuery)
  {
    QueryFactory queryFactory = this.getQueryFactory();

    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.EnumerationAttributeItem");
    // Restricts the fresh relationship query to relationships whose parent matches the given
    // MdEnumeration query, so the result reads as "is an item of one of these enumerations".
    relationshipQuery.AND(relationshipQuery.hasParent(mdEnumerationQuery));

    return this.getBusinessQuery().isChildIn(relationshipQuery);
  }

  public Condition enumeration(MdEnumerationQuery mdEnumerationQuery, EnumerationAttributeItemQuery enumerationAttributeItemQuery)
  {
    // The parent condition is AND-ed onto the caller's own query object, so it stays on that
    // object after this call returns; calling this twice with the same item query adds the
    // condition twice.
    enumerationAttributeItemQuery.AND(enumerationAttributeItemQuery.hasParent(mdEnumerationQuery));

    return this.getBusinessQuery().isChildIn(enumerationAttributeItemQuery);
  }

  /**
   * Negated form of enumeration(): matches records that are the child of no
   * EnumerationAttributeItem relationship.
   */
  public Condition NOT_IN_enumeration()
  {
    QueryFactory queryFactory = this.getQueryFactory();

    // Built fresh each call, as in enumeration(), so the negation is over all such relationships.
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.EnumerationAttributeItem");

    return this.getBusinessQuery().isNotChildIn(relationshipQuery);
  }

  public Condition NOT_IN_enumeration(EnumerationAttributeItemQuery enumerationAttributeItemQuery)
  {
    // Negation over the caller's relationship query as given; conditions already on it decide
    // which relationships are excluded.
    return this.getBusinessQuery().isNotChildIn(enumerationAttributeItemQuery);
  }

  public Condition NOT_IN_enumeration(MdEnumerationQuery mdEnumerationQuery)
  {
    QueryFactory queryFactory = this.getQueryFactory();

    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.EnumerationAttributeItem");
    // With the parent restriction, a record is excluded only if it belongs to one of the given
    // enumerations; items of other enumerations still match.
    relationshipQuery.AND(relationshipQuery.hasParent(mdEnumerationQuery));

    return this.getBusinessQuery().isNotChildIn(relationshipQuery);
  }

  public Condition NOT_IN_enumeration(MdEnumerationQuery mdEnumerationQuery, EnumerationAttributeItemQuery enumerationAttributeItemQuery)
  {
    // Like enumeration with both queries, this changes the caller's item query before the negated
    // membership test is built from it.
    enumerationAttributeItemQuery.AND(enumerationAttributeItemQuery.hasParent(mdEnumerationQuery));

    return this.getBusinessQuery().isNotChildIn(enumerationAttributeItemQuery);
  }

  /**
  * Queryable view of an enumeration attribute whose items are EnumerationMaster instances.
  */
  public interface EnumerationMasterQueryEnumerationIF extends AttributeEnumerationIF
  {

    /**
     * The getter pairs mirror those of the outer query, so code holding an enumeration attribute
     * reaches the same EnumerationMaster columns; EnumerationMasterQueryEnumeration below
     * implements each pair.
     */
    public AttributeMomentIF getCreateDate();

    public AttributeMomentIF getCreateDate(String userDefinedAlias);

    public SingleActorQuery.SingleActorQueryReferenceIF getCreatedBy();

    public SingleActorQuery.SingleActorQueryReferenceIF getCreatedBy(String userDefinedAlias);

    public AttributeCharIF getDisplayLabel();

    public AttributeCharIF getDisplayLabel(String userDefinedAlias);

    public MdDomainQuery.MdDomainQueryReferenceIF getEntityDomain();

    public MdDomainQuery.MdDomainQueryReferenceIF getEntityDomain(String userDefinedAlias);

    public AttributeCharIF getEnumName();

    public AttributeCharIF getEnumName(String userDefinedAlias);

    public AttributeCharIF getId();

    public AttributeCharIF getId(String userDefinedAlias);

    public AttributeCharIF getKeyName();

    public AttributeCharIF getKeyName(String userDefinedAlias);

    public AttributeMomentIF getLastUpdateDate();

    public AttributeMomentIF getLastUpdateDate(String userDefinedAlias);

    public SingleActorQuery.SingleActorQueryReferenceIF getLastUpdatedBy();

    public SingleActorQuery.SingleActorQueryReferenceIF getLastUpdatedBy(String userDefinedAlias);

    public UsersQuery.UsersQueryReferenceIF getLockedBy();

    public UsersQuery.UsersQueryReferenceIF getLockedBy(String userDefinedAlias);

    public ActorQuery.ActorQueryReferenceIF getOwner();

    public ActorQuery.ActorQueryReferenceIF getOwner(String userDefinedAlias);

    public AttributeLongIF getSeq();

    public AttributeLongIF getSeq(String userDefinedAlias);

    public AttributeCharIF getSiteMaster();

    public AttributeCharIF getSiteMaster(String userDefinedAlias);

    public AttributeCharIF getType();

    public AttributeCharIF getType(String userDefinedAlias);

  }

  /**
   * Lets a query whose enumeration attribute points at EnumerationMaster items read the items'
   * columns; each getter builds its attribute through the inherited attributeFactory instead of
   * through a component query.
   */
  public static class EnumerationMasterQueryEnumeration extends AttributeEnumeration implements EnumerationMasterQueryEnumerationIF
  {
    /**
    * SVUID for serialization
    */
    private static final long serialVersionUID = 1239346793853L;

    public EnumerationMasterQueryEnumeration(MdAttributeEnumerationDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, String mdEnumerationTableName, MdBusinessDAOIF masterMdBusinessIF, String masterTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String alias)
    {
      // All ten arguments, including the enumeration table name and the master table alias, go to
      // AttributeEnumeration unchanged; this class adds no state of its own.
      super(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, mdEnumerationTableName, masterMdBusinessIF, masterTableAlias, rootQuery, tableJoinSet, alias);
    }

    public AttributeMomentIF getCreateDate()
    {
      return this.getCreateDate(null);
    }

    public AttributeMomentIF getCreateDate(String userDefinedAlias)
    {
      // Here attribute names are written as string literals rather than EnumerationMaster
      // constants, so a renamed attribute must be updated in this class separately.
      return (AttributeMomentIF)this.attributeFactory("createDate", "com.cynenix.mojo.system.metadata.MdAttributeDateTime", userDefinedAlias);
    }

    public SingleActorQuery.SingleActorQueryReferenceIF getCreatedBy()
    {
      return this.getCreatedBy(null);
    }

    public SingleActorQuery.SingleActorQueryReferenceIF getCreatedBy(String userDefinedAlias)
    {
      // Reference attributes pass the Reference metadata type name; the cast only succeeds if the
      // object built for "createdBy" implements SingleActorQueryReferenceIF.
      return (SingleActorQuery.SingleActorQueryReferenceIF)this.attributeFactory("createdBy", "com.cynenix.mojo.system.metadata.MdAttributeReference", userDefinedAlias);
    }

    public AttributeCharIF getDisplayLabel()
    {
      return this.getDisplayLabel(null);
    }

    public AttributeCharIF getDisplayLabel(String userDefinedAlias)
    {
      return (AttributeCharIF)this.attributeFactory("displayLabel", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", userDefinedAlias);
    }

    public MdDomainQuery.MdDomainQueryReferenceIF getEntityDomain()
    {
      return this.getEntityDomain(null);
    }

    public MdDomainQuery.MdDomainQueryReferenceIF getEntityDomain(String userDefinedAlias)
    {
      // "entityDomain" must match the branch in this class's referenceFactory that builds an
      // MdDomainQueryReference.
      return (MdDomainQuery.MdDomainQueryReferenceIF)this.attributeFactory("entityDomain", "com.cynenix.mojo.system.metadata.MdAttributeReference", userDefinedAlias);
    }

    public AttributeCharIF getEnumName()
    {
      return this.getEnumName(null);
    }

    public AttributeCharIF getEnumName(String userDefinedAlias)
    {
      return (AttributeCharIF)this.attributeFactory("enumName", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", userDefinedAlias);
    }

    public AttributeCharIF getId()
    {
      return this.getId(null);
    }

    public AttributeCharIF getId(String userDefinedAlias)
    {
      // "id" is the literal used here; a different spelling would ask attributeFactory for an
      // attribute that does not exist.
      return (AttributeCharIF)this.attributeFactory("id", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", userDefinedAlias);
    }

    public AttributeCharIF getKeyName()
    {
      return this.getKeyName(null);
    }

    public AttributeCharIF getKeyName(String userDefinedAlias)
    {
      return (AttributeCharIF)this.attributeFactory("keyName", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", userDefinedAlias);
    }

    public AttributeMomentIF getLastUpdateDate()
    {
      return this.getLastUpdateDate(null);
    }

    public AttributeMomentIF getLastUpdateDate(String userDefinedAlias)
    {
      return (AttributeMomentIF)this.attributeFactory("lastUpdateDate", "com.cynenix.mojo.system.metadata.MdAttributeDateTime", userDefinedAlias);
    }

    public SingleActorQuery.SingleActorQueryReferenceIF getLastUpdatedBy()
    {
      return this.getLastUpdatedBy(null);
    }

    public SingleActorQuery.SingleActorQueryReferenceIF getLastUpdatedBy(String userDefinedAlias)
    {
      // Shares the SingleActorQuery types with createdBy; both names lead to the same class in
      // referenceFactory below.
      return (SingleActorQuery.SingleActorQueryReferenceIF)this.attributeFactory("lastUpdatedBy", "com.cynenix.mojo.system.metadata.MdAttributeReference", userDefinedAlias);
    }

    public UsersQuery.UsersQueryReferenceIF getLockedBy()
    {
      return this.getLockedBy(null);
    }

    public UsersQuery.UsersQueryReferenceIF getLockedBy(String userDefinedAlias)
    {
      // The UsersQueryReferenceIF cast matches the UsersQueryReference built for "lockedBy" in
      // referenceFactory below.
      return (UsersQuery.UsersQueryReferenceIF)this.attributeFactory("lockedBy", "com.cynenix.mojo.system.metadata.MdAttributeReference", userDefinedAlias);
    }

    public ActorQuery.ActorQueryReferenceIF getOwner()
    {
      return this.getOwner(null);
    }

    public ActorQuery.ActorQueryReferenceIF getOwner(String userDefinedAlias)
    {
      // The ActorQueryReferenceIF cast matches the ActorQueryReference built for "owner" in
      // referenceFactory below.
      return (ActorQuery.ActorQueryReferenceIF)this.attributeFactory("owner", "com.cynenix.mojo.system.metadata.MdAttributeReference", userDefinedAlias);
    }

    public AttributeLongIF getSeq()
    {
      return this.getSeq(null);
    }

    public AttributeLongIF getSeq(String userDefinedAlias)
    {
      // Seq is built with the Long metadata type and is the one getter here returning
      // AttributeLongIF.
      return (AttributeLongIF)this.attributeFactory("seq", "com.cynenix.mojo.system.metadata.MdAttributeLong", userDefinedAlias);
    }

    public AttributeCharIF getSiteMaster()
    {
      return this.getSiteMaster(null);
    }

    public AttributeCharIF getSiteMaster(String userDefinedAlias)
    {
      return (AttributeCharIF)this.attributeFactory("siteMaster", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", userDefinedAlias);
    }

    public AttributeCharIF getType()
    {
      return this.getType(null);
    }

    public AttributeCharIF getType(String userDefinedAlias)
    {
      // Last of the character getters; like the others it differs only in the literal name.
      return (AttributeCharIF)this.attributeFactory("type", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", userDefinedAlias);
    }

    @Override
    protected AttributeReference referenceFactory(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String userDefinedAlias)
    {
      // Same name switch as the outer class, kept separately so references reached through an
      // enumeration get the same typed reference objects; a new reference attribute needs a branch
      // in all three copies.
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
        // Names other than the five handled above end here with a QueryException built from
        // mdAttributeIF.getType().
        String error = "Attribute type [" + mdAttributeIF.getType() + "] is invalid.";
        throw new QueryException(error);
      }
    }

  }

  /**
  * This interface represents the referenced type in the parent query.
  */
  public interface EnumerationMasterQueryReferenceIF extends AttributeReferenceIF
  {

    /**
     * Compares the reference against a loaded EnumerationMaster object instead of a raw id string.
     */
    public BasicCondition EQ(EnumerationMaster enumerationMaster);

    public BasicCondition NE(EnumerationMaster enumerationMaster);

    public AttributeMomentIF getCreateDate();

    public AttributeMomentIF getCreateDate(String userDefinedAlias);

    public SingleActorQuery.SingleActorQueryReferenceIF getCreatedBy();

    public SingleActorQuery.SingleActorQueryReferenceIF getCreatedBy(String userDefinedAlias);

    public AttributeCharIF getDisplayLabel();

    public AttributeCharIF getDisplayLabel(String userDefinedAlias);

    public MdDomainQuery.MdDomainQueryReferenceIF getEntityDomain();

    public MdDomainQuery.MdDomainQueryReferenceIF getEntityDomain(String userDefinedAlias);

    public AttributeCharIF getEnumName();

    public AttributeCharIF getEnumName(String userDefinedAlias);

    public AttributeCharIF getId();

    public AttributeCharIF getId(String userDefinedAlias);

    public AttributeCharIF getKeyName();

    public AttributeCharIF getKeyName(String userDefinedAlias);

    public AttributeMomentIF getLastUpdateDate();

    public AttributeMomentIF getLastUpdateDate(String userDefinedAlias);

    public SingleActorQuery.SingleActorQueryReferenceIF getLastUpdatedBy();

    public SingleActorQuery.SingleActorQueryReferenceIF getLastUpdatedBy(String userDefinedAlias);

    public UsersQuery.UsersQueryReferenceIF getLockedBy();

    public UsersQuery.UsersQueryReferenceIF getLockedBy(String userDefinedAlias);

    public ActorQuery.ActorQueryReferenceIF getOwner();

    public ActorQuery.ActorQueryReferenceIF getOwner(String userDefinedAlias);

    public AttributeLongIF getSeq();

    public AttributeLongIF getSeq(String userDefinedAlias);

    public AttributeCharIF getSiteMaster();

    public AttributeCharIF getSiteMaster(String userDefinedAlias);

    public AttributeCharIF getType();

    public AttributeCharIF getType(String userDefinedAlias);

    /**
     * The membership tests are also offered on a reference, so a query on another type can ask
     * whether the EnumerationMaster it points at belongs to an enumeration.
     */
    public Condition enumeration();

    public Condition enumeration(MdEnumerationQuery mdEnumerationQuery);

    public Condition enumeration(MdEnumerationQuery mdEnumerationQuery, EnumerationAttributeItemQuery enumerationAttributeItemQuery);

    public Condition NOT_IN_enumeration();

    public Condition NOT_IN_enumeration(MdEnumerationQuery mdEnumerationQuery);

    public Condition NOT_IN_enumeration(MdEnumerationQuery mdEnumerationQuery, EnumerationAttributeItemQuery enumerationAttributeItemQuery);

  }

  /**
   * Used when another query has a reference attribute pointing at EnumerationMaster: adds object
   * comparison, the same getters, and enumeration membership tests on the referenced record.
   */
  public static class EnumerationMasterQueryReference extends AttributeReference implements EnumerationMasterQueryReferenceIF
  {
    /**
    * SVUID for serialization
    */
    private static final long serialVersionUID = 1239346793646L;

    public EnumerationMasterQueryReference(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String alias)
    {
      // Passes everything to AttributeReference, which holds the table names, aliases and join set
      // that the getters below work with.
      super(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, alias);
    }

    public BasicCondition EQ(EnumerationMaster enumerationMaster)
    {
      // Only the object's id is compared, using the inherited string EQ. A null argument throws a
      // NullPointerException at getId before any condition is built.
      return this.EQ(enumerationMaster.getId());
    }

    public BasicCondition NE(EnumerationMaster enumerationMaster)
    {
      // Same id-based comparison as EQ, negated; two distinct objects with the same id compare as
      // equal here.
      return this.NE(enumerationMaster.getId());
    }

    public AttributeMomentIF getCreateDate()
    {
      return this.getCreateDate(null);
    }

    public AttributeMomentIF getCreateDate(String userDefinedAlias)
    {
      // Built through the reference's own attributeFactory, so the column is read from the
      // referenced EnumerationMaster and not from the query that holds the reference.
      return (AttributeMomentIF)this.attributeFactory("createDate", "com.cynenix.mojo.system.metadata.MdAttributeDateTime", userDefinedAlias);
    }

    public SingleActorQuery.SingleActorQueryReferenceIF getCreatedBy()
    {
      return this.getCreatedBy(null);
    }

    public SingleActorQuery.SingleActorQueryReferenceIF getCreatedBy(String userDefinedAlias)
    {
      // The cast needs the object built for "createdBy" to implement SingleActorQueryReferenceIF,
      // as referenceFactory in this class provides.
      return (SingleActorQuery.SingleActorQueryReferenceIF)this.attributeFactory("createdBy", "com.cynenix.mojo.system.metadata.MdAttributeReference", userDefinedAlias);
    }

    public AttributeCharIF getDisplayLabel()
    {
      return this.getDisplayLabel(null);
    }

    public AttributeCharIF getDisplayLabel(String userDefinedAlias)
    {
      return (AttributeCharIF)this.attributeFactory("displayLabel", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", userDefinedAlias);
    }

    public MdDomainQuery.MdDomainQueryReferenceIF getEntityDomain()
    {
      return this.getEntityDomain(null);
    }

    public MdDomainQuery.MdDomainQueryReferenceIF getEntityDomain(String userDefinedAlias)
    {
      // Relies on the "entityDomain" branch of this class's referenceFactory producing an
      // MdDomainQueryReference.
      return (MdDomainQuery.MdDomainQueryReferenceIF)this.attributeFactory("entityDomain", "com.cynenix.mojo.system.metadata.MdAttributeReference", userDefinedAlias);
    }

    public AttributeCharIF getEnumName()
    {
      return this.getEnumName(null);
    }

    public AttributeCharIF getEnumName(String userDefinedAlias)
    {
      return (AttributeCharIF)this.attributeFactory("enumName", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", userDefinedAlias);
    }

    public AttributeCharIF getId()
    {
      return this.getId(null);
    }

    public AttributeCharIF getId(String userDefinedAlias)
    {
      // Reads the referenced record's id as a character attribute, the same column EQ and NE
      // compare against.
      return (AttributeCharIF)this.attributeFactory("id", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", userDefinedAlias);
    }

    public AttributeCharIF getKeyName()
    {
      return this.getKeyName(null);
    }

    public AttributeCharIF getKeyName(String userDefinedAlias)
    {
      return (AttributeCharIF)this.attributeFactory("keyName", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", userDefinedAlias);
    }

    public AttributeMomentIF getLastUpdateDate()
    {
      return this.getLastUpdateDate(null);
    }

    public AttributeMomentIF getLastUpdateDate(String userDefinedAlias)
    {
      return (AttributeMomentIF)this.attributeFactory("lastUpdateDate", "com.cynenix.mojo.system.metadata.MdAttributeDateTime", userDefinedAlias);
    }

    public SingleActorQuery.SingleActorQueryReferenceIF getLastUpdatedBy()
    {
      return this.getLastUpdatedBy(null);
    }

    public SingleActorQuery.SingleActorQueryReferenceIF getLastUpdatedBy(String userDefinedAlias)
    {
      // "lastUpdatedBy" maps to the same reference class as "createdBy" in the switch below.
      return (SingleActorQuery.SingleActorQueryReferenceIF)this.attributeFactory("lastUpdatedBy", "com.cynenix.mojo.system.metadata.MdAttributeReference", userDefinedAlias);
    }

    public UsersQuery.UsersQueryReferenceIF getLockedBy()
    {
      return this.getLockedBy(null);
    }

    public UsersQuery.UsersQueryReferenceIF getLockedBy(String userDefinedAlias)
    {
      // Cast target matches the UsersQueryReference built for "lockedBy" below.
      return (UsersQuery.UsersQueryReferenceIF)this.attributeFactory("lockedBy", "com.cynenix.mojo.system.metadata.MdAttributeReference", userDefinedAlias);
    }

    public ActorQuery.ActorQueryReferenceIF getOwner()
    {
      return this.getOwner(null);
    }

    public ActorQuery.ActorQueryReferenceIF getOwner(String userDefinedAlias)
    {
      // Cast target matches the ActorQueryReference built for "owner" below.
      return (ActorQuery.ActorQueryReferenceIF)this.attributeFactory("owner", "com.cynenix.mojo.system.metadata.MdAttributeReference", userDefinedAlias);
    }

    public AttributeLongIF getSeq()
    {
      return this.getSeq(null);
    }

    public AttributeLongIF getSeq(String userDefinedAlias)
    {
      // The single Long attribute, returned as AttributeLongIF for numeric comparisons.
      return (AttributeLongIF)this.attributeFactory("seq", "com.cynenix.mojo.system.metadata.MdAttributeLong", userDefinedAlias);
    }

    public AttributeCharIF getSiteMaster()
    {
      return this.getSiteMaster(null);
    }

    public AttributeCharIF getSiteMaster(String userDefinedAlias)
    {
      return (AttributeCharIF)this.attributeFactory("siteMaster", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", userDefinedAlias);
    }

    public AttributeCharIF getType()
    {
      return this.getType(null);
    }

    public AttributeCharIF getType(String userDefinedAlias)
    {
      // Last getter; the literal names here must match those used in the other nested class and
      // the metadata.
      return (AttributeCharIF)this.attributeFactory("type", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", userDefinedAlias);
    }

    public Condition enumeration()
    {
      QueryFactory queryFactory = this.getQueryFactory();
  
      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.EnumerationAttributeItem");
  
      // isChildIn is called on the reference itself, so the test applies to the referenced
      // EnumerationMaster and not to the record that holds the reference.
      return this.isChildIn(relationshipQuery);
    }

    public Condition enumeration(MdEnumerationQuery mdEnumerationQuery)
    {
      QueryFactory queryFactory = this.getQueryFactory();
  
      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.EnumerationAttributeItem");
      // The fresh relationship query is limited to parents matching the given MdEnumeration query
      // before the membership test is built.
      relationshipQuery.AND(relationshipQuery.hasParent(mdEnumerationQuery));
  
      return this.isChildIn(relationshipQuery);
    }

    public Condition enumeration(MdEnumerationQuery mdEnumerationQuery, EnumerationAttributeItemQuery enumerationAttributeItemQuery)
    {
      // As in the outer class, the parent condition is added to the caller's item query and
      // remains there afterward.
      enumerationAttributeItemQuery.AND(enumerationAttributeItemQuery.hasParent(mdEnumerationQuery));
  
      return this.isChildIn(enumerationAttributeItemQuery);
    }

    public Condition NOT_IN_enumeration()
    {
      QueryFactory queryFactory = this.getQueryFactory();
  
      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.EnumerationAttributeItem");
  
      // Negated membership for the referenced record: true when it is the child of no
      // EnumerationAttributeItem relationship.
      return this.isNotChildIn(relationshipQuery);
    }

    public Condition NOT_IN_enumeration(MdEnumerationQuery mdEnumerationQuery)
    {
      QueryFactory queryFactory = this.getQueryFactory();
  
      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.EnumerationAttributeItem");
      // Excludes only items of the given enumerations; a referenced record belonging to another
      // enumeration still matches.
      relationshipQuery.AND(relationshipQuery.hasParent(mdEnumerationQuery));
  
      return this.isNotChildIn(relationshipQuery);
    }

    public Condition NOT_IN_enumeration(MdEnumerationQuery mdEnumerationQuery, EnumerationAttributeItemQuery enumerationAttributeItemQuery)
    {
      // Changes the caller's item query before the negated test is built from it, the same as in
      // enumeration with both arguments.
      enumerationAttributeItemQuery.AND(enumerationAttributeItemQuery.hasParent(mdEnumerationQuery));
  
      return this.isNotChildIn(enumerationAttributeItemQuery);
    }

    @Override
    protected AttributeReference referenceFactory(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String userDefinedAlias)
    {
      // Third copy of the name switch, used for references nested under this reference; for
      // example "owner" again yields an ActorQueryReference built with the given table aliases and
      // join set.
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
        // Unmatched names fail here with the same message format as the other two copies of this
        // switch.
        String error = "Attribute type [" + mdAttributeIF.getType() + "] is invalid.";
        throw new QueryException(error);
      }
    }

  }

}
