/*
 * Builds typed query objects for MdBusiness metadata records: attribute accessors, relationship
 * conditions and a result iterator. The constructor makes sure a BusinessQuery backs the object,
 * and each accessor looks up attribute metadata by name and hands it to the component query's
 * internalAttributeFactory; the referenceFactory and enumerationFactory overrides supply the
 * specialised objects that the accessors' casts expect. Each relationship condition method creates
 * or receives a relationship query for BusinessInheritance, EnumerationAttribute or
 * DefinesStateMachine, may narrow it to a given parent or child query, and wraps it as an IN or
 * NOT IN test on one side. The nested reference class offers the same surface when an MdBusiness
 * is reached through a reference attribute of another query, and the nested interface declares
 * that surface.
 */
package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.BusinessIterator;
import com.cynenix.mojo.business.BusinessQuery;
import com.cynenix.mojo.business.RelationshipQuery;
import com.cynenix.mojo.dataaccess.MdAttributeDAOIF;
import com.cynenix.mojo.dataaccess.MdAttributeEnumerationDAOIF;
import com.cynenix.mojo.dataaccess.MdAttributeRefDAOIF;
import com.cynenix.mojo.dataaccess.MdBusinessDAOIF;
import com.cynenix.mojo.dataaccess.database.Database;
import com.cynenix.mojo.query.AttributeEnumeration;
import com.cynenix.mojo.query.AttributeReference;
import com.cynenix.mojo.query.BasicCondition;
import com.cynenix.mojo.query.ColumnInfo;
import com.cynenix.mojo.query.ComponentQuery;
import com.cynenix.mojo.query.Condition;
import com.cynenix.mojo.query.Join;
import com.cynenix.mojo.query.OIterator;
import com.cynenix.mojo.query.QueryFactory;
import com.cynenix.mojo.system.DefinesStateMachineQuery;

import java.sql.ResultSet;
import java.util.Map;
import java.util.Set;

/**
 * Query over MdBusiness records that adds MdBusiness-specific attributes and relationships on top
 * of what MdElementQuery provides.
 */
public class MdBusinessQuery extends MdElementQuery
{
  private static final long serialVersionUID = 1239346776751L;

  /**
   * The superclass constructor may leave no component query in place; only in that case is a fresh
   * BusinessQuery created for the type named by getClassType and installed.
   */
  public MdBusinessQuery(QueryFactory componentQueryFactory)
  {
    super(componentQueryFactory);

    // Skipping creation when a component query already exists keeps an existing one from being
    // replaced, so conditions already attached to it are kept.
    if (this.getComponentQuery() == null)
    {
      BusinessQuery businessQuery = componentQueryFactory.businessQuery(this.getClassType());
      this.setBusinessQuery(businessQuery);
    }
  }

  @Override
  public String getClassType()
  {
    // The constructor uses this exact type name to build the backing BusinessQuery, so it must
    // name the type whose records this query returns.
    return "com.cynenix.mojo.system.metadata.MdBusiness";
  }

  /**
   * Delegates with a null alias, leaving the choice of alias to the attribute factory.
   */
  public EntityCacheMasterQuery.ClassCacheQueryIF getCacheAlgorithm()
  {
    return this.getCacheAlgorithm(null);
  }

  public EntityCacheMasterQuery.ClassCacheQueryIF getCacheAlgorithm(String alias)
  {
    // The metadata lookup and the factory call use the same literal name, and the cast assumes the
    // factory returns a ClassCacheQueryIF, such as the object enumerationFactory below builds for
    // this name.
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("cacheAlgorithm");
    return (EntityCacheMasterQuery.ClassCacheQueryIF) this.getComponentQuery().internalAttributeFactory("cacheAlgorithm", mdAttributeIF, this, alias);
  }

  public MdBusinessQueryReferenceIF getSuperMdBusiness()
  {
    return this.getSuperMdBusiness(null);
  }

  /**
   * Returns an object for building conditions on the parent type of each matched record, which can
   * itself be navigated further through the reference interface.
   */
  public MdBusinessQueryReferenceIF getSuperMdBusiness(String alias)
  {
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("superMdBusiness");
    // The lookup uses the literal "superMdBusiness" while the factory receives
    // MdBusiness.SUPERMDBUSINESS; both must name the same attribute, and the cast holds only when
    // referenceFactory below has built an MdBusinessQueryReference for it.
    return (MdBusinessQueryReferenceIF) this.getComponentQuery().internalAttributeFactory(MdBusiness.SUPERMDBUSINESS, mdAttributeIF, this, alias);
  }

  /**
   * Hook for building reference attributes: for superMdBusiness it returns an
   * MdBusinessQueryReference, which is what getSuperMdBusiness casts to; every other reference
   * attribute keeps the superclass's behaviour.
   */
  @Override
  protected AttributeReference referenceFactory(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String userDefinedAlias)
  {
    String name = mdAttributeIF.definesAttribute();

    // The match is an exact, case-sensitive string comparison, so this name must stay in step with
    // the literal used in getSuperMdBusiness.
    if (name.equals("superMdBusiness"))
    {
      return new MdBusinessQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
    }

    return super.referenceFactory(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
  }

  /**
   * Hook for building enumeration attributes: for cacheAlgorithm it returns an
   * EntityCacheMasterQuery.ClassCacheQuery so that getCacheAlgorithm's cast succeeds; other
   * enumeration attributes fall through to the superclass.
   */
  @Override
  protected AttributeEnumeration enumerationFactory(MdAttributeEnumerationDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, String mdEnumerationTableName, MdBusinessDAOIF masterListMdBusinessIF, String masterListTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String userDefinedAlias)
  {
    String name = mdAttributeIF.definesAttribute();

    if (name.equals("cacheAlgorithm"))
    {
      return new EntityCacheMasterQuery.ClassCacheQuery(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, mdEnumerationTableName, masterListMdBusinessIF, masterListTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
    }
    return super.enumerationFactory(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, mdEnumerationTableName, masterListMdBusinessIF, masterListTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
  }

  /**
   * Returns the results of the query as an iterator. The type of iterator is
   * specified by the natural nature of the component meta data.
   */
  @Override
  public OIterator<? extends MdBusiness> getIterator()
  {
    // The SQL is built only once the caller has finished adding conditions, so any condition added
    // after this call has no effect on the returned iterator.
    String sqlStmt;

    // Paging applies only when both limit and skip are set: limit 10 with skip 20 gives getSQL(10,
    // 20), while limit 10 with a null skip falls through to the unpaged getSQL().
    if (this._limit != null && this._skip != null)
    {
      sqlStmt = super.getComponentQuery().getSQL(this._limit.intValue(), this._skip.intValue());
    }
    else
    {
      sqlStmt = super.getComponentQuery().getSQL();
    }

    // The column map is taken from the same component query as the SQL, so column names in the
    // result set match the map the iterator reads them through.
    Map<String, ColumnInfo> columnInfoMap = super.getComponentQuery().getColumnInfoMap();
    // The open ResultSet is handed straight to the iterator and nothing in this method closes it.
    ResultSet results = Database.query(sqlStmt);

    // The entity metadata from the component query tells the iterator which type of object to
    // build from each row.
    return new BusinessIterator<MdBusiness>(this.getComponentQuery().getMdEntityIF(), columnInfoMap, results);
  }

  /**
   * Selects MdBusiness records that appear as the child in at least one BusinessInheritance
   * relationship, that is, types recorded as having a parent.
   */
  public Condition inheritsFromClass()
  {
    QueryFactory f = this.getQueryFactory();
    RelationshipQuery r = f.relationshipQuery("com.cynenix.mojo.system.metadata.BusinessInheritance");

    return this.getBusinessQuery().isChildIn(r);
  }

  /**
   * Uses the caller's relationship query unchanged, so any conditions already on it limit which
   * inheritance links count.
   */
  public Condition inheritsFromClass(BusinessInheritanceQuery businessInheritanceQuery)
  {
    return this.getBusinessQuery().isChildIn(businessInheritanceQuery);
  }

  /**
   * Narrows the new relationship query to links whose parent matches mdBusinessQuery; for example,
   * if that query matches type A, the result selects types whose recorded parent is A.
   */
  public Condition inheritsFromClass(MdBusinessQuery mdBusinessQuery)
  {
    QueryFactory f = this.getQueryFactory();
    RelationshipQuery r = f.relationshipQuery("com.cynenix.mojo.system.metadata.BusinessInheritance");
    r.AND(r.hasParent(mdBusinessQuery));

    return this.getBusinessQuery().isChildIn(r);
  }

  /**
   * Adds the parent restriction to the caller's query in place, so that query keeps the
   * restriction if it is reused, and calling this twice with it ANDs the condition twice.
   */
  public Condition inheritsFromClass(MdBusinessQuery mdBusinessQuery, BusinessInheritanceQuery businessInheritanceQuery)
  {
    businessInheritanceQuery.AND(businessInheritanceQuery.hasParent(mdBusinessQuery));

    return this.getBusinessQuery().isChildIn(businessInheritanceQuery);
  }

  /**
   * Opposite of inheritsFromClass(): selects records that appear as the child in no
   * BusinessInheritance relationship.
   */
  public Condition NOT_IN_inheritsFromClass()
  {
    QueryFactory f = this.getQueryFactory();
    RelationshipQuery r = f.relationshipQuery("com.cynenix.mojo.system.metadata.BusinessInheritance");

    return this.getBusinessQuery().isNotChildIn(r);
  }

  /**
   * The caller's query is used as given, so only links matching its own conditions exclude a
   * record.
   */
  public Condition NOT_IN_inheritsFromClass(BusinessInheritanceQuery businessInheritanceQuery)
  {
    return this.getBusinessQuery().isNotChildIn(businessInheritanceQuery);
  }

  /**
   * Excludes records that are the child of a link whose parent matches mdBusinessQuery; records
   * that are children only of other parents still pass.
   */
  public Condition NOT_IN_inheritsFromClass(MdBusinessQuery mdBusinessQuery)
  {
    QueryFactory f = this.getQueryFactory();
    RelationshipQuery r = f.relationshipQuery("com.cynenix.mojo.system.metadata.BusinessInheritance");
    r.AND(r.hasParent(mdBusinessQuery));

    return this.getBusinessQuery().isNotChildIn(r);
  }

  /**
   * Changes the caller's relationship query in place before using it, in the same way as the
   * matching inheritsFromClass overload.
   */
  public Condition NOT_IN_inheritsFromClass(MdBusinessQuery mdBusinessQuery, BusinessInheritanceQuery businessInheritanceQuery)
  {
    businessInheritanceQuery.AND(businessInheritanceQuery.hasParent(mdBusinessQuery));

    return this.getBusinessQuery().isNotChildIn(businessInheritanceQuery);
  }

  /**
   * Selects MdBusiness records that appear as the parent in at least one EnumerationAttribute
   * relationship.
   */
  public Condition mdEnumeration()
  {
    QueryFactory f = this.getQueryFactory();
    RelationshipQuery r = f.relationshipQuery("com.cynenix.mojo.system.metadata.EnumerationAttribute");

    return this.getBusinessQuery().isParentIn(r);
  }

  /**
   * The caller's relationship query decides which EnumerationAttribute links count; nothing is
   * added to it.
   */
  public Condition mdEnumeration(EnumerationAttributeQuery enumerationAttributeQuery)
  {
    return this.getBusinessQuery().isParentIn(enumerationAttributeQuery);
  }

  /**
   * Narrows the links to those whose child matches mdEnumerationQuery before testing this record's
   * parent side.
   */
  public Condition mdEnumeration(MdEnumerationQuery mdEnumerationQuery)
  {
    QueryFactory f = this.getQueryFactory();
    RelationshipQuery r = f.relationshipQuery("com.cynenix.mojo.system.metadata.EnumerationAttribute");
    r.AND(r.hasChild(mdEnumerationQuery));

    return this.getBusinessQuery().isParentIn(r);
  }

  /**
   * ANDs the child restriction into the caller's query in place before using it, so the caller's
   * object is changed.
   */
  public Condition mdEnumeration(MdEnumerationQuery mdEnumerationQuery, EnumerationAttributeQuery enumerationAttributeQuery)
  {
    enumerationAttributeQuery.AND(enumerationAttributeQuery.hasChild(mdEnumerationQuery));

    return this.getBusinessQuery().isParentIn(enumerationAttributeQuery);
  }

  /**
   * Selects records that are the parent in no EnumerationAttribute relationship.
   */
  public Condition NOT_IN_mdEnumeration()
  {
    QueryFactory f = this.getQueryFactory();
    RelationshipQuery r = f.relationshipQuery("com.cynenix.mojo.system.metadata.EnumerationAttribute");

    return this.getBusinessQuery().isNotParentIn(r);
  }

  /**
   * Applies the negated parent test to the caller's query exactly as given.
   */
  public Condition NOT_IN_mdEnumeration(EnumerationAttributeQuery enumerationAttributeQuery)
  {
    return this.getBusinessQuery().isNotParentIn(enumerationAttributeQuery);
  }

  /**
   * Excludes only records that are the parent of a link to a child matched by mdEnumerationQuery.
   */
  public Condition NOT_IN_mdEnumeration(MdEnumerationQuery mdEnumerationQuery)
  {
    QueryFactory f = this.getQueryFactory();
    RelationshipQuery r = f.relationshipQuery("com.cynenix.mojo.system.metadata.EnumerationAttribute");
    r.AND(r.hasChild(mdEnumerationQuery));

    return this.getBusinessQuery().isNotParentIn(r);
  }

  /**
   * Changes the caller's query in place, as the matching mdEnumeration overload does.
   */
  public Condition NOT_IN_mdEnumeration(MdEnumerationQuery mdEnumerationQuery, EnumerationAttributeQuery enumerationAttributeQuery)
  {
    enumerationAttributeQuery.AND(enumerationAttributeQuery.hasChild(mdEnumerationQuery));

    return this.getBusinessQuery().isNotParentIn(enumerationAttributeQuery);
  }

  /**
   * Selects records that appear as the parent in at least one DefinesStateMachine relationship.
   */
  public Condition definingMdBusiness()
  {
    QueryFactory f = this.getQueryFactory();
    RelationshipQuery r = f.relationshipQuery("com.cynenix.mojo.system.DefinesStateMachine");

    return this.getBusinessQuery().isParentIn(r);
  }

  /**
   * The caller's DefinesStateMachineQuery is used unchanged for the parent test.
   */
  public Condition definingMdBusiness(DefinesStateMachineQuery definesStateMachineQuery)
  {
    return this.getBusinessQuery().isParentIn(definesStateMachineQuery);
  }

  /**
   * Restricts the links to those whose child matches mdStateMachineQuery, then keeps records that
   * are the parent of such a link.
   */
  public Condition definingMdBusiness(MdStateMachineQuery mdStateMachineQuery)
  {
    QueryFactory f = this.getQueryFactory();
    RelationshipQuery r = f.relationshipQuery("com.cynenix.mojo.system.DefinesStateMachine");
    r.AND(r.hasChild(mdStateMachineQuery));

    return this.getBusinessQuery().isParentIn(r);
  }

  /**
   * The child restriction is added to the caller's query in place before the parent test.
   */
  public Condition definingMdBusiness(MdStateMachineQuery mdStateMachineQuery, DefinesStateMachineQuery definesStateMachineQuery)
  {
    definesStateMachineQuery.AND(definesStateMachineQuery.hasChild(mdStateMachineQuery));

    return this.getBusinessQuery().isParentIn(definesStateMachineQuery);
  }

  /**
   * Selects records that are the parent in no DefinesStateMachine relationship.
   */
  public Condition NOT_IN_definingMdBusiness()
  {
    QueryFactory f = this.getQueryFactory();
    RelationshipQuery r = f.relationshipQuery("com.cynenix.mojo.system.DefinesStateMachine");

    return this.getBusinessQuery().isNotParentIn(r);
  }

  /**
   * Negated parent test against the caller's query as given.
   */
  public Condition NOT_IN_definingMdBusiness(DefinesStateMachineQuery definesStateMachineQuery)
  {
    return this.getBusinessQuery().isNotParentIn(definesStateMachineQuery);
  }

  /**
   * Excludes only records that are the parent of a link to a state machine matched by
   * mdStateMachineQuery.
   */
  public Condition NOT_IN_definingMdBusiness(MdStateMachineQuery mdStateMachineQuery)
  {
    QueryFactory f = this.getQueryFactory();
    RelationshipQuery r = f.relationshipQuery("com.cynenix.mojo.system.DefinesStateMachine");
    r.AND(r.hasChild(mdStateMachineQuery));

    return this.getBusinessQuery().isNotParentIn(r);
  }

  /**
   * Changes the caller's query in place before the negated test.
   */
  public Condition NOT_IN_definingMdBusiness(MdStateMachineQuery mdStateMachineQuery, DefinesStateMachineQuery definesStateMachineQuery)
  {
    definesStateMachineQuery.AND(definesStateMachineQuery.hasChild(mdStateMachineQuery));

    return this.getBusinessQuery().isNotParentIn(definesStateMachineQuery);
  }

  /**
   * Uses the same BusinessInheritance relationship as inheritsFromClass but tests the parent side:
   * if B is recorded with parent A, A matches subClass() and B matches inheritsFromClass().
   */
  public Condition subClass()
  {
    QueryFactory f = this.getQueryFactory();
    RelationshipQuery r = f.relationshipQuery("com.cynenix.mojo.system.metadata.BusinessInheritance");

    return this.getBusinessQuery().isParentIn(r);
  }

  /**
   * Parent-side test against the caller's BusinessInheritanceQuery with its own conditions left as
   * they are.
   */
  public Condition subClass(BusinessInheritanceQuery businessInheritanceQuery)
  {
    return this.getBusinessQuery().isParentIn(businessInheritanceQuery);
  }

  /**
   * Keeps records that are the parent of a link whose child matches mdBusinessQuery, that is,
   * types with a subtype among the matched records.
   */
  public Condition subClass(MdBusinessQuery mdBusinessQuery)
  {
    QueryFactory f = this.getQueryFactory();
    RelationshipQuery r = f.relationshipQuery("com.cynenix.mojo.system.metadata.BusinessInheritance");
    r.AND(r.hasChild(mdBusinessQuery));

    return this.getBusinessQuery().isParentIn(r);
  }

  /**
   * ANDs the child restriction into the caller's query in place, so the caller's object carries it
   * afterwards.
   */
  public Condition subClass(MdBusinessQuery mdBusinessQuery, BusinessInheritanceQuery businessInheritanceQuery)
  {
    businessInheritanceQuery.AND(businessInheritanceQuery.hasChild(mdBusinessQuery));

    return this.getBusinessQuery().isParentIn(businessInheritanceQuery);
  }

  /**
   * Selects records that are the parent in no BusinessInheritance relationship, that is, types
   * with no recorded subtype.
   */
  public Condition NOT_IN_subClass()
  {
    QueryFactory f = this.getQueryFactory();
    RelationshipQuery r = f.relationshipQuery("com.cynenix.mojo.system.metadata.BusinessInheritance");

    return this.getBusinessQuery().isNotParentIn(r);
  }

  /**
   * Negated parent test against the caller's query as given.
   */
  public Condition NOT_IN_subClass(BusinessInheritanceQuery businessInheritanceQuery)
  {
    return this.getBusinessQuery().isNotParentIn(businessInheritanceQuery);
  }

  /**
   * Excludes only records that have a subtype matched by mdBusinessQuery.
   */
  public Condition NOT_IN_subClass(MdBusinessQuery mdBusinessQuery)
  {
    QueryFactory f = this.getQueryFactory();
    RelationshipQuery r = f.relationshipQuery("com.cynenix.mojo.system.metadata.BusinessInheritance");
    r.AND(r.hasChild(mdBusinessQuery));

    return this.getBusinessQuery().isNotParentIn(r);
  }

  /**
   * Changes the caller's query in place before the negated parent test.
   */
  public Condition NOT_IN_subClass(MdBusinessQuery mdBusinessQuery, BusinessInheritanceQuery businessInheritanceQuery)
  {
    businessInheritanceQuery.AND(businessInheritanceQuery.hasChild(mdBusinessQuery));

    return this.getBusinessQuery().isNotParentIn(businessInheritanceQuery);
  }


  /**
   * Query object for an MdBusiness reached through a reference attribute, as built by
   * referenceFactory; its conditions use this reference's own isParentIn, isChildIn and negated
   * forms, and it offers no overloads that take only a relationship query.
   */
  public static class MdBusinessQueryReference extends MdElementQueryReference implements MdBusinessQueryReferenceIF
  {
    private static final long serialVersionUID = 1239346777145L;

    /**
     * Passes every argument to the superclass unchanged; the table names, aliases and join set
     * describe how this reference joins into rootQuery.
     */
    public MdBusinessQueryReference(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String alias)
    {
      super(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, alias);
    }

    /**
     * Compares the reference with the id of the given record; a null argument fails with a
     * NullPointerException before any condition is built.
     */
    public BasicCondition EQ(MdBusiness mdBusiness)
    {
      return EQ(mdBusiness.getId());
    }

    /**
     * Same id-based comparison as EQ, negated, and with the same failure on a null argument.
     */
    public BasicCondition NE(MdBusiness mdBusiness)
    {
      return NE(mdBusiness.getId());
    }

    public EntityCacheMasterQuery.ClassCacheQueryIF getCacheAlgorithm()
    {
      return this.getCacheAlgorithm(null);
    }

    /**
     * The second argument names the metadata type of the attribute, an enumeration here, and the
     * cast relies on this class's enumerationFactory override returning a ClassCacheQuery for
     * cacheAlgorithm.
     */
    public EntityCacheMasterQuery.ClassCacheQueryIF getCacheAlgorithm(String alias)
    {
      return (EntityCacheMasterQuery.ClassCacheQueryIF) this.attributeFactory("cacheAlgorithm", "com.cynenix.mojo.system.metadata.MdAttributeEnumeration", alias);
    }

    public MdBusinessQueryReferenceIF getSuperMdBusiness()
    {
      return this.getSuperMdBusiness(null);
    }

    public MdBusinessQueryReferenceIF getSuperMdBusiness(String alias)
    {
      // Named as a reference attribute, so the result comes through this class's referenceFactory
      // override, which builds the MdBusinessQueryReference this cast expects.
      return (MdBusinessQueryReferenceIF) this.attributeFactory("superMdBusiness", "com.cynenix.mojo.system.metadata.MdAttributeReference", alias);
    }


    /**
     * Tests whether the referenced record is the parent in at least one EnumerationAttribute
     * relationship.
     */
    public Condition mdEnumeration()
    {
      QueryFactory f = this.getQueryFactory();
      RelationshipQuery r = f.relationshipQuery("com.cynenix.mojo.system.metadata.EnumerationAttribute");

      return this.isParentIn(r);
    }

    /**
     * Restricts the links to children matching mdEnumerationQuery before the parent test on the
     * referenced record.
     */
    public Condition mdEnumeration(MdEnumerationQuery mdEnumerationQuery)
    {
      QueryFactory f = this.getQueryFactory();
      RelationshipQuery r = f.relationshipQuery("com.cynenix.mojo.system.metadata.EnumerationAttribute");
      r.AND(r.hasChild(mdEnumerationQuery));

      return isParentIn(r);
    }

    /**
     * ANDs the child restriction into the caller's query in place before using it.
     */
    public Condition mdEnumeration(MdEnumerationQuery mdEnumerationQuery, EnumerationAttributeQuery enumerationAttributeQuery)
    {
      enumerationAttributeQuery.AND(enumerationAttributeQuery.hasChild(mdEnumerationQuery));

      return isParentIn(enumerationAttributeQuery);
    }

    /**
     * Tests whether the referenced record is the parent in at least one DefinesStateMachine
     * relationship.
     */
    public Condition definingMdBusiness()
    {
      QueryFactory f = this.getQueryFactory();
      RelationshipQuery r = f.relationshipQuery("com.cynenix.mojo.system.DefinesStateMachine");

      return this.isParentIn(r);
    }

    /**
     * Keeps the reference only where the referenced record is the parent of a link to a state
     * machine matched by mdStateMachineQuery.
     */
    public Condition definingMdBusiness(MdStateMachineQuery mdStateMachineQuery)
    {
      QueryFactory f = this.getQueryFactory();
      RelationshipQuery r = f.relationshipQuery("com.cynenix.mojo.system.DefinesStateMachine");
      r.AND(r.hasChild(mdStateMachineQuery));

      return isParentIn(r);
    }

    /**
     * The caller's query gains the child restriction in place.
     */
    public Condition definingMdBusiness(MdStateMachineQuery mdStateMachineQuery, DefinesStateMachineQuery definesStateMachineQuery)
    {
      definesStateMachineQuery.AND(definesStateMachineQuery.hasChild(mdStateMachineQuery));

      return isParentIn(definesStateMachineQuery);
    }

    /**
     * Parent-side BusinessInheritance test: true when the referenced type has at least one
     * recorded subtype.
     */
    public Condition subClass()
    {
      QueryFactory f = this.getQueryFactory();
      RelationshipQuery r = f.relationshipQuery("com.cynenix.mojo.system.metadata.BusinessInheritance");

      return this.isParentIn(r);
    }

    /**
     * Keeps the reference only where a subtype of the referenced type matches mdBusinessQuery.
     */
    public Condition subClass(MdBusinessQuery mdBusinessQuery)
    {
      QueryFactory f = this.getQueryFactory();
      RelationshipQuery r = f.relationshipQuery("com.cynenix.mojo.system.metadata.BusinessInheritance");
      r.AND(r.hasChild(mdBusinessQuery));

      return isParentIn(r);
    }

    /**
     * ANDs the child restriction into the caller's query in place before the parent test.
     */
    public Condition subClass(MdBusinessQuery mdBusinessQuery, BusinessInheritanceQuery businessInheritanceQuery)
    {
      businessInheritanceQuery.AND(businessInheritanceQuery.hasChild(mdBusinessQuery));

      return isParentIn(businessInheritanceQuery);
    }

    /**
     * Negated form of mdEnumeration() for the referenced record.
     */
    public Condition NOT_IN_mdEnumeration()
    {
      QueryFactory f = this.getQueryFactory();
      RelationshipQuery r = f.relationshipQuery("com.cynenix.mojo.system.metadata.EnumerationAttribute");

      return this.isNotParentIn(r);
    }

    /**
     * Excludes only references whose record is the parent of a link to a child matched by
     * mdEnumerationQuery.
     */
    public Condition NOT_IN_mdEnumeration(MdEnumerationQuery mdEnumerationQuery)
    {
      QueryFactory f = this.getQueryFactory();
      RelationshipQuery r = f.relationshipQuery("com.cynenix.mojo.system.metadata.EnumerationAttribute");
      r.AND(r.hasChild(mdEnumerationQuery));

      return isNotParentIn(r);
    }

    /**
     * Changes the caller's query in place before the negated test.
     */
    public Condition NOT_IN_mdEnumeration(MdEnumerationQuery mdEnumerationQuery, EnumerationAttributeQuery enumerationAttributeQuery)
    {
      enumerationAttributeQuery.AND(enumerationAttributeQuery.hasChild(mdEnumerationQuery));

      return isNotParentIn(enumerationAttributeQuery);
    }

    /**
     * Negated form of definingMdBusiness() for the referenced record.
     */
    public Condition NOT_IN_definingMdBusiness()
    {
      QueryFactory f = this.getQueryFactory();
      RelationshipQuery r = f.relationshipQuery("com.cynenix.mojo.system.DefinesStateMachine");

      return this.isNotParentIn(r);
    }

    /**
     * Excludes only references whose record is linked to a state machine matched by
     * mdStateMachineQuery.
     */
    public Condition NOT_IN_definingMdBusiness(MdStateMachineQuery mdStateMachineQuery)
    {
      QueryFactory f = this.getQueryFactory();
      RelationshipQuery r = f.relationshipQuery("com.cynenix.mojo.system.DefinesStateMachine");
      r.AND(r.hasChild(mdStateMachineQuery));

      return isNotParentIn(r);
    }

    /**
     * The caller's query is changed in place before the negated test.
     */
    public Condition NOT_IN_definingMdBusiness(MdStateMachineQuery mdStateMachineQuery, DefinesStateMachineQuery definesStateMachineQuery)
    {
      definesStateMachineQuery.AND(definesStateMachineQuery.hasChild(mdStateMachineQuery));

      return isNotParentIn(definesStateMachineQuery);
    }

    /**
     * True when the referenced type has no recorded subtype.
     */
    public Condition NOT_IN_subClass()
    {
      QueryFactory f = this.getQueryFactory();
      RelationshipQuery r = f.relationshipQuery("com.cynenix.mojo.system.metadata.BusinessInheritance");

      return this.isNotParentIn(r);
    }

    /**
     * Excludes only references whose type has a subtype matched by mdBusinessQuery.
     */
    public Condition NOT_IN_subClass(MdBusinessQuery mdBusinessQuery)
    {
      QueryFactory f = this.getQueryFactory();
      RelationshipQuery r = f.relationshipQuery("com.cynenix.mojo.system.metadata.BusinessInheritance");
      r.AND(r.hasChild(mdBusinessQuery));

      return isNotParentIn(r);
    }

    /**
     * ANDs the child restriction into the caller's query in place.
     */
    public Condition NOT_IN_subClass(MdBusinessQuery mdBusinessQuery, BusinessInheritanceQuery businessInheritanceQuery)
    {
      businessInheritanceQuery.AND(businessInheritanceQuery.hasChild(mdBusinessQuery));

      return isNotParentIn(businessInheritanceQuery);
    }

    /**
     * Child-side BusinessInheritance test: true when the referenced type has a recorded parent.
     */
    public Condition inheritsFromClass()
    {
      QueryFactory f = this.getQueryFactory();
      RelationshipQuery r = f.relationshipQuery("com.cynenix.mojo.system.metadata.BusinessInheritance");

      return this.isChildIn(r);
    }

    /**
     * Restricts the links to parents matching mdBusinessQuery, so only references to direct
     * children of those types match.
     */
    public Condition inheritsFromClass(MdBusinessQuery mdBusinessQuery)
    {
      QueryFactory f = this.getQueryFactory();
      RelationshipQuery r = f.relationshipQuery("com.cynenix.mojo.system.metadata.BusinessInheritance");
      r.AND(r.hasParent(mdBusinessQuery));

      return isChildIn(r);
    }

    /**
     * Adds the parent restriction to the caller's query in place before the child test.
     */
    public Condition inheritsFromClass(MdBusinessQuery mdBusinessQuery, BusinessInheritanceQuery businessInheritanceQuery)
    {
      businessInheritanceQuery.AND(businessInheritanceQuery.hasParent(mdBusinessQuery));

      return isChildIn(businessInheritanceQuery);
    }

    /**
     * True when the referenced type has no recorded parent.
     */
    public Condition NOT_IN_inheritsFromClass()
    {
      QueryFactory f = this.getQueryFactory();
      RelationshipQuery r = f.relationshipQuery("com.cynenix.mojo.system.metadata.BusinessInheritance");

      return this.isNotChildIn(r);
    }

    /**
     * Excludes only references whose type has a recorded parent matched by mdBusinessQuery.
     */
    public Condition NOT_IN_inheritsFromClass(MdBusinessQuery mdBusinessQuery)
    {
      QueryFactory f = this.getQueryFactory();
      RelationshipQuery r = f.relationshipQuery("com.cynenix.mojo.system.metadata.BusinessInheritance");
      r.AND(r.hasParent(mdBusinessQuery));

      return isNotChildIn(r);
    }

    /**
     * Changes the caller's query in place before the negated child test.
     */
    public Condition NOT_IN_inheritsFromClass(MdBusinessQuery mdBusinessQuery, BusinessInheritanceQuery businessInheritanceQuery)
    {
      businessInheritanceQuery.AND(businessInheritanceQuery.hasParent(mdBusinessQuery));

      return isNotChildIn(businessInheritanceQuery);
    }


    /**
     * Mirrors the outer class's override so that a superMdBusiness reached from a reference is
     * again an MdBusinessQueryReference, which the cast in this class's getSuperMdBusiness needs;
     * other names fall through to the superclass.
     */
    @Override
    protected AttributeReference referenceFactory(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String userDefinedAlias)
    {
      String name = mdAttributeIF.definesAttribute();

      if (name.equals("superMdBusiness"))
      {
        return new MdBusinessQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
      }

      return super.referenceFactory(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
    }

    /**
     * Mirrors the outer override so that cacheAlgorithm on a reference yields the ClassCacheQuery
     * this class's getCacheAlgorithm casts to.
     */
    @Override
    protected AttributeEnumeration enumerationFactory(MdAttributeEnumerationDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, String mdEnumerationTableName, MdBusinessDAOIF masterListMdBusinessIF, String masterListTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String userDefinedAlias)
    {
      String name = mdAttributeIF.definesAttribute();

      if (name.equals("cacheAlgorithm"))
      {
        return new EntityCacheMasterQuery.ClassCacheQuery(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, mdEnumerationTableName, masterListMdBusinessIF, masterListTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
      }
      return super.enumerationFactory(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, mdEnumerationTableName, masterListMdBusinessIF, masterListTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
    }

  }

  /**
   * Type returned by both getSuperMdBusiness methods, so a caller can keep navigating parent types
   * and building conditions without depending on the concrete reference class.
   */
  public static interface MdBusinessQueryReferenceIF extends MdElementQueryReferenceIF
  {

    public EntityCacheMasterQuery.ClassCacheQueryIF getCacheAlgorithm();

    public EntityCacheMasterQuery.ClassCacheQueryIF getCacheAlgorithm(String alias);

    public MdBusinessQueryReferenceIF getSuperMdBusiness();

    public MdBusinessQueryReferenceIF getSuperMdBusiness(String alias);

    /**
     * Compares against the id of the given MdBusiness rather than the whole object.
     */
    public BasicCondition EQ(MdBusiness mdBusiness);

    public BasicCondition NE(MdBusiness mdBusiness);

    /**
     * Relationship conditions evaluated against the referenced record rather than the root query's
     * own records.
     */
    public Condition mdEnumeration();

    public Condition mdEnumeration(MdEnumerationQuery mdEnumerationQuery);

    public Condition mdEnumeration(MdEnumerationQuery mdEnumerationQuery, EnumerationAttributeQuery enumerationAttributeQuery);

    public Condition definingMdBusiness();

    public Condition definingMdBusiness(MdStateMachineQuery mdStateMachineQuery);

    public Condition definingMdBusiness(MdStateMachineQuery mdStateMachineQuery, DefinesStateMachineQuery definesStateMachineQuery);

    public Condition subClass();

    public Condition subClass(MdBusinessQuery mdBusinessQuery);

    public Condition subClass(MdBusinessQuery mdBusinessQuery, BusinessInheritanceQuery businessInheritanceQuery);

    public Condition NOT_IN_mdEnumeration();

    public Condition NOT_IN_mdEnumeration(MdEnumerationQuery mdEnumerationQuery);

    public Condition NOT_IN_mdEnumeration(MdEnumerationQuery mdEnumerationQuery, EnumerationAttributeQuery enumerationAttributeQuery);

    public Condition NOT_IN_definingMdBusiness();

    public Condition NOT_IN_definingMdBusiness(MdStateMachineQuery mdStateMachineQuery);

    public Condition NOT_IN_definingMdBusiness(MdStateMachineQuery mdStateMachineQuery, DefinesStateMachineQuery definesStateMachineQuery);

    public Condition NOT_IN_subClass();

    public Condition NOT_IN_subClass(MdBusinessQuery mdBusinessQuery);

    public Condition NOT_IN_subClass(MdBusinessQuery mdBusinessQuery, BusinessInheritanceQuery businessInheritanceQuery);

    /**
     * Child-side inheritance tests, the counterparts of the subClass methods above.
     */
    public Condition inheritsFromClass();

    public Condition inheritsFromClass(MdBusinessQuery mdBusinessQuery);

    public Condition inheritsFromClass(MdBusinessQuery mdBusinessQuery, BusinessInheritanceQuery businessInheritanceQuery);

    public Condition NOT_IN_inheritsFromClass();

    public Condition NOT_IN_inheritsFromClass(MdBusinessQuery mdBusinessQuery);

    public Condition NOT_IN_inheritsFromClass(MdBusinessQuery mdBusinessQuery, BusinessInheritanceQuery businessInheritanceQuery);

  }

}
