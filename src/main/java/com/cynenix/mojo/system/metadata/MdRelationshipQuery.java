/*
 * Builds typed query conditions and attribute selectors over MdRelationship metadata records, and
 * runs the resulting SQL. The outer class wraps a BusinessQuery for the MdRelationship type, and
 * its getters hand back attribute objects. Its referenceFactory and enumerationFactory overrides
 * choose the concrete query class built for each named reference or enumeration attribute, which
 * is what the getters' casts depend on. getIterator turns the assembled component query into SQL,
 * runs it and wraps the rows in a BusinessIterator. The nested reference interface and class
 * expose the same attributes and inheritance conditions when an MdRelationship is reached through
 * a reference attribute, and repeat the factory mapping so chained references stay typed.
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
import com.cynenix.mojo.query.AttributeBooleanIF;
import com.cynenix.mojo.query.AttributeCharIF;
import com.cynenix.mojo.query.AttributeEnumeration;
import com.cynenix.mojo.query.AttributeReference;
import com.cynenix.mojo.query.BasicCondition;
import com.cynenix.mojo.query.ColumnInfo;
import com.cynenix.mojo.query.ComponentQuery;
import com.cynenix.mojo.query.Condition;
import com.cynenix.mojo.query.Join;
import com.cynenix.mojo.query.OIterator;
import com.cynenix.mojo.query.QueryFactory;

import java.sql.ResultSet;
import java.util.Map;
import java.util.Set;

/**
 * Query over MdRelationship records on top of MdElementQuery. The getters and getIterator read
 * from the component query prepared in the constructor, while the inheritance conditions work on
 * the BusinessQuery and the QueryFactory.
 */
public class MdRelationshipQuery extends MdElementQuery
{
  private static final long serialVersionUID = 1239346779737L;
  
  /**
   * Lets the superclass constructor run first, then supplies a BusinessQuery only if none exists
   * yet. getClassType() is a virtual call, so a subclass that overrides it gets a BusinessQuery
   * for its own type here.
   */
  public MdRelationshipQuery(QueryFactory componentQueryFactory)
  {
    super(componentQueryFactory);

    // A component query may already be present after super(...), and creating one unconditionally
    // would replace it; the new BusinessQuery is made only when getComponentQuery() returns null.
    if (this.getComponentQuery() == null)
    {
      BusinessQuery businessQuery =  componentQueryFactory.businessQuery(this.getClassType());

      this.setBusinessQuery(businessQuery);
    }
  }
  
  /**
   * The constructor passes this name to businessQuery(...), so changing it changes which type the
   * whole query is built on.
   */
  @Override
  public String getClassType()
  {
    return "com.cynenix.mojo.system.metadata.MdRelationship";
  }
  
  /**
   * Each no-argument getter in this class forwards null as the alias to its one-argument twin;
   * what a null alias becomes is left to the factory it reaches.
   */
  public EntityCacheMasterQuery.RelationshipCacheQueryIF getCacheAlgorithm()
  {
    return this.getCacheAlgorithm(null);
  }
  
  public EntityCacheMasterQuery.RelationshipCacheQueryIF getCacheAlgorithm(String alias)
  {
    // Enumeration and reference attributes take this route: the attribute metadata is looked up by
    // name in the component query's map and passed with this query to internalAttributeFactory.
    // The result is cast to the interface that enumerationFactory below builds for cacheAlgorithm,
    // a RelationshipCacheQuery.
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("cacheAlgorithm");

    return (EntityCacheMasterQuery.RelationshipCacheQueryIF)this.getComponentQuery().internalAttributeFactory("cacheAlgorithm", mdAttributeIF, this, alias);
  }

  
  public AttributeCharIF getChildCardinality()
  {
    return this.getChildCardinality(null);
  }
  
  public AttributeCharIF getChildCardinality(String alias)
  {
    // Plain character attributes need no metadata lookup: attributeFactory gets the attribute name
    // and the metadata type name, and the result is cast to AttributeCharIF. The other character
    // getters below follow the same shape.
    return (AttributeCharIF)this.getComponentQuery().attributeFactory(MdRelationship.CHILDCARDINALITY, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
  }

  
  public AttributeCharIF getChildDisplayLabel()
  {
    return this.getChildDisplayLabel(null);
  }
  
  public AttributeCharIF getChildDisplayLabel(String alias)
  {
    return (AttributeCharIF)this.getComponentQuery().attributeFactory(MdRelationship.CHILDDISPLAYLABEL, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
  }

  
  public MdBusinessQuery.MdBusinessQueryReferenceIF getChildMdBusiness()
  {
    return this.getChildMdBusiness(null);
  }
  
  public MdBusinessQuery.MdBusinessQueryReferenceIF getChildMdBusiness(String alias)
  {
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("childMdBusiness");

    // The cast succeeds only when the returned object implements MdBusinessQueryReferenceIF, which
    // is what referenceFactory's childMdBusiness branch creates.
    return (MdBusinessQuery.MdBusinessQueryReferenceIF)this.getComponentQuery().internalAttributeFactory(MdRelationship.CHILDMDBUSINESS, mdAttributeIF, this, alias);
  }

  
  public AttributeCharIF getChildMethod()
  {
    return this.getChildMethod(null);
  }
  
  public AttributeCharIF getChildMethod(String alias)
  {
    return (AttributeCharIF)this.getComponentQuery().attributeFactory(MdRelationship.CHILDMETHOD, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
  }

  
  public VisibilityModifierMasterQuery.VisibilityModifierQueryIF getChildVisibility()
  {
    return this.getChildVisibility(null);
  }
  
  public VisibilityModifierMasterQuery.VisibilityModifierQueryIF getChildVisibility(String alias)
  {
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("childVisibility");

    // Both the map key and the name passed on are the literal childVisibility; enumerationFactory
    // maps that name to a VisibilityModifierQuery, which the cast then expects.
    return (VisibilityModifierMasterQuery.VisibilityModifierQueryIF)this.getComponentQuery().internalAttributeFactory("childVisibility", mdAttributeIF, this, alias);
  }

  
  public AttributeBooleanIF getComposition()
  {
    return this.getComposition(null);
  }
  
  public AttributeBooleanIF getComposition(String alias)
  {
    // Boolean attribute: same shape as the character getters, but with the boolean metadata type
    // name and a cast to AttributeBooleanIF.
    return (AttributeBooleanIF)this.getComponentQuery().attributeFactory(MdRelationship.COMPOSITION, "com.cynenix.mojo.system.metadata.MdAttributeBoolean", alias);
  }

  
  public AttributeCharIF getIndex1Name()
  {
    return this.getIndex1Name(null);
  }
  
  public AttributeCharIF getIndex1Name(String alias)
  {
    return (AttributeCharIF)this.getComponentQuery().attributeFactory(MdRelationship.INDEX1NAME, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
  }

  
  public AttributeCharIF getIndex2Name()
  {
    return this.getIndex2Name(null);
  }
  
  public AttributeCharIF getIndex2Name(String alias)
  {
    return (AttributeCharIF)this.getComponentQuery().attributeFactory(MdRelationship.INDEX2NAME, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
  }

  
  public AttributeCharIF getParentCardinality()
  {
    return this.getParentCardinality(null);
  }
  
  public AttributeCharIF getParentCardinality(String alias)
  {
    // Looked up independently of childCardinality, so a condition on one places nothing on the
    // other.
    return (AttributeCharIF)this.getComponentQuery().attributeFactory(MdRelationship.PARENTCARDINALITY, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
  }

  
  public AttributeCharIF getParentDisplayLabel()
  {
    return this.getParentDisplayLabel(null);
  }
  
  public AttributeCharIF getParentDisplayLabel(String alias)
  {
    return (AttributeCharIF)this.getComponentQuery().attributeFactory(MdRelationship.PARENTDISPLAYLABEL, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
  }

  
  public MdBusinessQuery.MdBusinessQueryReferenceIF getParentMdBusiness()
  {
    return this.getParentMdBusiness(null);
  }
  
  public MdBusinessQuery.MdBusinessQueryReferenceIF getParentMdBusiness(String alias)
  {
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("parentMdBusiness");

    // Same reference route as getChildMdBusiness; referenceFactory's parentMdBusiness branch
    // builds the MdBusinessQueryReference the cast expects.
    return (MdBusinessQuery.MdBusinessQueryReferenceIF)this.getComponentQuery().internalAttributeFactory(MdRelationship.PARENTMDBUSINESS, mdAttributeIF, this, alias);
  }

  
  public AttributeCharIF getParentMethod()
  {
    return this.getParentMethod(null);
  }
  
  public AttributeCharIF getParentMethod(String alias)
  {
    return (AttributeCharIF)this.getComponentQuery().attributeFactory(MdRelationship.PARENTMETHOD, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
  }

  
  public VisibilityModifierMasterQuery.VisibilityModifierQueryIF getParentVisibility()
  {
    return this.getParentVisibility(null);
  }
  
  public VisibilityModifierMasterQuery.VisibilityModifierQueryIF getParentVisibility(String alias)
  {
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("parentVisibility");

    // Shares the VisibilityModifierQuery type with childVisibility; only the attribute name
    // differs, and it selects a different metadata entry from the map.
    return (VisibilityModifierMasterQuery.VisibilityModifierQueryIF)this.getComponentQuery().internalAttributeFactory("parentVisibility", mdAttributeIF, this, alias);
  }

  
  public MdAttributePrimitiveQuery.MdAttributePrimitiveQueryReferenceIF getSortMdAttribute()
  {
    return this.getSortMdAttribute(null);
  }
  
  public MdAttributePrimitiveQuery.MdAttributePrimitiveQueryReferenceIF getSortMdAttribute(String alias)
  {
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("sortMdAttribute");

    // Of the four reference attributes handled here, this is the only one typed as an
    // MdAttributePrimitiveQueryReference instead of an MdBusiness or MdRelationship reference.
    // This matches referenceFactory's sortMdAttribute branch.
    return (MdAttributePrimitiveQuery.MdAttributePrimitiveQueryReferenceIF)this.getComponentQuery().internalAttributeFactory(MdRelationship.SORTMDATTRIBUTE, mdAttributeIF, this, alias);
  }

  
  public MdRelationshipQueryReferenceIF getSuperMdRelationship()
  {
    return this.getSuperMdRelationship(null);
  }
  
  public MdRelationshipQueryReferenceIF getSuperMdRelationship(String alias)
  {
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("superMdRelationship");

    // A self-reference: the result is this file's own MdRelationshipQueryReference. Its
    // getSuperMdRelationship can be called again on the result to go one more step, and this code
    // sets no depth limit.
    return (MdRelationshipQueryReferenceIF)this.getComponentQuery().internalAttributeFactory(MdRelationship.SUPERMDRELATIONSHIP, mdAttributeIF, this, alias);
  }

  
  /**
   * Picks the concrete reference class from the attribute name returned by definesAttribute();
   * every branch passes the same nine arguments through unchanged. Example: for sortMdAttribute
   * the third branch returns an MdAttributePrimitiveQueryReference. Any name not listed falls
   * through to the superclass's version.
   */
  @Override
  protected AttributeReference referenceFactory(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String userDefinedAlias)
  {
    String name = mdAttributeIF.definesAttribute();

    // The names are distinct, so branch order does not matter. A new reference attribute needs a
    // branch both here and in the nested class's referenceFactory, otherwise the object it gets
    // comes from the superclass instead.
    if (name.equals("childMdBusiness"))
    {
      return new MdBusinessQuery.MdBusinessQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);    
    }
  
    if (name.equals("parentMdBusiness"))
    {
      return new MdBusinessQuery.MdBusinessQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);    
    }
  
    if (name.equals("sortMdAttribute"))
    {
      return new MdAttributePrimitiveQuery.MdAttributePrimitiveQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);    
    }
  
    if (name.equals("superMdRelationship"))
    {
      return new MdRelationshipQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);    
    }
  
    return super.referenceFactory(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
  }

  /**
   * The enumeration counterpart of referenceFactory. cacheAlgorithm yields a
   * RelationshipCacheQuery, and both childVisibility and parentVisibility yield a
   * VisibilityModifierQuery. The enumeration table name and master-list arguments pass through
   * untouched.
   */
  @Override
  protected AttributeEnumeration enumerationFactory(MdAttributeEnumerationDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, String mdEnumerationTableName, MdBusinessDAOIF masterListMdBusinessIF, String masterListTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String userDefinedAlias)
  {
    String name = mdAttributeIF.definesAttribute();

    if (name.equals("cacheAlgorithm"))
    {
      return new EntityCacheMasterQuery.RelationshipCacheQuery(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, mdEnumerationTableName, masterListMdBusinessIF, masterListTableAlias, rootQuery, tableJoinSet, userDefinedAlias);    
    }
  
    if (name.equals("childVisibility"))
    {
      return new VisibilityModifierMasterQuery.VisibilityModifierQuery(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, mdEnumerationTableName, masterListMdBusinessIF, masterListTableAlias, rootQuery, tableJoinSet, userDefinedAlias);    
    }
  
    if (name.equals("parentVisibility"))
    {
      return new VisibilityModifierMasterQuery.VisibilityModifierQuery(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, mdEnumerationTableName, masterListMdBusinessIF, masterListTableAlias, rootQuery, tableJoinSet, userDefinedAlias);    
    }
  
    // Other names are built by the superclass's enumerationFactory.
    return super.enumerationFactory(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, mdEnumerationTableName, masterListMdBusinessIF, masterListTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
  }

  /**
   * Builds the SQL, runs it and wraps the open ResultSet in a typed iterator; the ResultSet is not
   * closed here, and the returned BusinessIterator holds it.
   */
  @Override
  public OIterator<? extends MdRelationship> getIterator()
  {
    String sqlStmt = null;

    // Paging applies only when both _limit and _skip are set; with just one of them set, the
    // unpaged SQL is used and that value is ignored. Example: _limit 10 and _skip 20 call
    // getSQL(10, 20), while _limit 10 with _skip null calls getSQL().
    if(_limit != null && _skip != null)
    {
      sqlStmt = this.getComponentQuery().getSQL(_limit.intValue(), _skip.intValue());
    }
    else
    {
      sqlStmt = this.getComponentQuery().getSQL();
    }

    // The column map comes from the same component query that produced the SQL, so the iterator
    // reads columns as that query describes them.
    Map<String,ColumnInfo> columnInfoMap = this.getComponentQuery().getColumnInfoMap();

    ResultSet results = Database.query(sqlStmt);

    // The iterator gets the component query's entity metadata together with the column map and the
    // rows.
    return new BusinessIterator<MdRelationship>(this.getComponentQuery().getMdEntityIF(), columnInfoMap, results);
  }

  ////////////////////////////////////////////////////////////////////////////////////////////////////////
  // * The following metadata functions are extended methods on the Relationship.                                                                  
  ////////////////////////////////////////////////////////////////////////////////////////////////////////
  public Condition inheritsFromRelationship() 
  {
    // Tests this record with isChildIn against an unrestricted RelationshipInheritance query, so
    // this record must sit on the child side of it and the parent is free. A new relationship
    // query is created from this query's QueryFactory on each call, so repeated calls share no
    // state.
    QueryFactory queryFactory = this.getQueryFactory();
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.RelationshipInheritance");
    return this.getBusinessQuery().isChildIn(relationshipQuery);
  }

  /**
   * Uses the caller's RelationshipInheritanceQuery as given, so any conditions already on it
   * narrow which inheritance records count.
   */
  public Condition inheritsFromRelationship(RelationshipInheritanceQuery relationshipInheritanceQuery)
  {
    return this.getBusinessQuery().isChildIn(relationshipInheritanceQuery);
  }

  public Condition inheritsFromRelationship(MdRelationshipQuery mdRelationshipQuery) 
  {
    QueryFactory queryFactory = this.getQueryFactory();
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.RelationshipInheritance");
    // Narrows the inheritance query to records whose parent matches mdRelationshipQuery before
    // testing this record as the child. Example: with mdRelationshipQuery limited to relationship
    // Y, the condition holds for relationship X only when there is an inheritance record with
    // parent Y and child X.
    relationshipQuery.AND(relationshipQuery.hasParent(mdRelationshipQuery));
    return this.getBusinessQuery().isChildIn(relationshipQuery);
  }

  public Condition inheritsFromRelationship(MdRelationshipQuery mdRelationshipQuery, RelationshipInheritanceQuery relationshipInheritanceQuery)
  {
    // AND is applied to the caller's query object itself, so this call changes it; calling twice
    // with the same object adds the hasParent clause twice.
    relationshipInheritanceQuery.AND(relationshipInheritanceQuery.hasParent(mdRelationshipQuery));
    return this.getBusinessQuery().isChildIn(relationshipInheritanceQuery);
  }

  /**
   * Negation of inheritsFromRelationship(): isNotChildIn keeps records that are not on the child
   * side of the RelationshipInheritance query.
   */
  public Condition NOT_IN_inheritsFromRelationship() 
  {
    QueryFactory queryFactory = this.getQueryFactory();
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.RelationshipInheritance");
    return this.getBusinessQuery().isNotChildIn(relationshipQuery);
  }

  public Condition NOT_IN_inheritsFromRelationship(RelationshipInheritanceQuery relationshipInheritanceQuery)
  {
    return this.getBusinessQuery().isNotChildIn(relationshipInheritanceQuery);
  }

  public Condition NOT_IN_inheritsFromRelationship(MdRelationshipQuery mdRelationshipQuery) 
  {
    QueryFactory queryFactory = this.getQueryFactory();
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.RelationshipInheritance");
    // Parent filter as in the matching positive overload, but the test is negated, so records with
    // no inheritance record at all also pass.
    relationshipQuery.AND(relationshipQuery.hasParent(mdRelationshipQuery));
    return this.getBusinessQuery().isNotChildIn(relationshipQuery);
  }

  public Condition NOT_IN_inheritsFromRelationship(MdRelationshipQuery mdRelationshipQuery, RelationshipInheritanceQuery relationshipInheritanceQuery)
  {
    // Changes the caller's query like its positive twin; if that RelationshipInheritanceQuery is
    // reused later, it already carries this hasParent clause.
    relationshipInheritanceQuery.AND(relationshipInheritanceQuery.hasParent(mdRelationshipQuery));
    return this.getBusinessQuery().isNotChildIn(relationshipInheritanceQuery);
  }

  /**
   * Mirror of inheritsFromRelationship: isParentIn puts this record on the parent side of the
   * RelationshipInheritance query instead of the child side.
   */
  public Condition subRelationship() 
  {
    QueryFactory queryFactory = this.getQueryFactory();
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.RelationshipInheritance");
    return this.getBusinessQuery().isParentIn(relationshipQuery);
  }

  public Condition subRelationship(RelationshipInheritanceQuery relationshipInheritanceQuery)
  {
    return this.getBusinessQuery().isParentIn(relationshipInheritanceQuery);
  }

  public Condition subRelationship(MdRelationshipQuery mdRelationshipQuery) 
  {
    QueryFactory queryFactory = this.getQueryFactory();
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.RelationshipInheritance");
    // Filters on the child side here, with hasChild rather than hasParent. Example: with
    // mdRelationshipQuery limited to relationship X, the condition holds for Y only when there is
    // an inheritance record with parent Y and child X.
    relationshipQuery.AND(relationshipQuery.hasChild(mdRelationshipQuery));
    return this.getBusinessQuery().isParentIn(relationshipQuery);
  }

  public Condition subRelationship(MdRelationshipQuery mdRelationshipQuery, RelationshipInheritanceQuery relationshipInheritanceQuery)
  {
    // Adds hasChild to the caller's query in place; the same reuse concern applies as in the
    // inheritsFromRelationship overloads.
    relationshipInheritanceQuery.AND(relationshipInheritanceQuery.hasChild(mdRelationshipQuery));
    return this.getBusinessQuery().isParentIn(relationshipInheritanceQuery);
  }

  public Condition NOT_IN_subRelationship() 
  {
    QueryFactory queryFactory = this.getQueryFactory();
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.RelationshipInheritance");
    // Keeps records that are not parents in the RelationshipInheritance query, including those
    // with no inheritance records.
    return this.getBusinessQuery().isNotParentIn(relationshipQuery);
  }

  public Condition NOT_IN_subRelationship(RelationshipInheritanceQuery relationshipInheritanceQuery)
  {
    return this.getBusinessQuery().isNotParentIn(relationshipInheritanceQuery);
  }

  public Condition NOT_IN_subRelationship(MdRelationshipQuery mdRelationshipQuery) 
  {
    QueryFactory queryFactory = this.getQueryFactory();
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.RelationshipInheritance");
    // The child filter applies before the negation. A record that is a parent only of children
    // outside mdRelationshipQuery therefore still passes.
    relationshipQuery.AND(relationshipQuery.hasChild(mdRelationshipQuery));
    return this.getBusinessQuery().isNotParentIn(relationshipQuery);
  }

  public Condition NOT_IN_subRelationship(MdRelationshipQuery mdRelationshipQuery, RelationshipInheritanceQuery relationshipInheritanceQuery)
  {
    relationshipInheritanceQuery.AND(relationshipInheritanceQuery.hasChild(mdRelationshipQuery));
    // The caller's query keeps the added hasChild clause after this returns.
    return this.getBusinessQuery().isNotParentIn(relationshipInheritanceQuery);
  }

  /**
   * Contract for an MdRelationship reached through a reference attribute: EQ and NE by object, the
   * same attribute getters as the outer class, and the inheritance conditions. Unlike the outer
   * class, it declares no overloads that take only a RelationshipInheritanceQuery.
   */
  public static interface MdRelationshipQueryReferenceIF extends MdElementQuery.MdElementQueryReferenceIF
  {
    public BasicCondition EQ(MdRelationship mdRelationship);
    public BasicCondition NE(MdRelationship mdRelationship);
    public EntityCacheMasterQuery.RelationshipCacheQueryIF getCacheAlgorithm();
    public EntityCacheMasterQuery.RelationshipCacheQueryIF getCacheAlgorithm(String alias);
    public AttributeCharIF getChildCardinality();
    public AttributeCharIF getChildCardinality(String alias);
    public AttributeCharIF getChildDisplayLabel();
    public AttributeCharIF getChildDisplayLabel(String alias);
    public MdBusinessQuery.MdBusinessQueryReferenceIF getChildMdBusiness();
    public MdBusinessQuery.MdBusinessQueryReferenceIF getChildMdBusiness(String alias);
    public AttributeCharIF getChildMethod();
    public AttributeCharIF getChildMethod(String alias);
    public VisibilityModifierMasterQuery.VisibilityModifierQueryIF getChildVisibility();
    public VisibilityModifierMasterQuery.VisibilityModifierQueryIF getChildVisibility(String alias);
    public AttributeBooleanIF getComposition();
    public AttributeBooleanIF getComposition(String alias);
    public AttributeCharIF getIndex1Name();
    public AttributeCharIF getIndex1Name(String alias);
    public AttributeCharIF getIndex2Name();
    public AttributeCharIF getIndex2Name(String alias);
    public AttributeCharIF getParentCardinality();
    public AttributeCharIF getParentCardinality(String alias);
    public AttributeCharIF getParentDisplayLabel();
    public AttributeCharIF getParentDisplayLabel(String alias);
    public MdBusinessQuery.MdBusinessQueryReferenceIF getParentMdBusiness();
    public MdBusinessQuery.MdBusinessQueryReferenceIF getParentMdBusiness(String alias);
    public AttributeCharIF getParentMethod();
    public AttributeCharIF getParentMethod(String alias);
    public VisibilityModifierMasterQuery.VisibilityModifierQueryIF getParentVisibility();
    public VisibilityModifierMasterQuery.VisibilityModifierQueryIF getParentVisibility(String alias);
    public MdAttributePrimitiveQuery.MdAttributePrimitiveQueryReferenceIF getSortMdAttribute();
    public MdAttributePrimitiveQuery.MdAttributePrimitiveQueryReferenceIF getSortMdAttribute(String alias);
    public MdRelationshipQueryReferenceIF getSuperMdRelationship();
    public MdRelationshipQueryReferenceIF getSuperMdRelationship(String alias);
    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    // * The following metadata functions are extended methods on the Relationship.                                                                  
    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    public Condition subRelationship();
    public Condition subRelationship(MdRelationshipQuery mdRelationshipQuery);
    public Condition subRelationship(MdRelationshipQuery mdRelationshipQuery, RelationshipInheritanceQuery relationshipInheritanceQuery);
    public Condition NOT_IN_subRelationship();
    public Condition NOT_IN_subRelationship(MdRelationshipQuery mdRelationshipQuery);
    public Condition NOT_IN_subRelationship(MdRelationshipQuery mdRelationshipQuery, RelationshipInheritanceQuery relationshipInheritanceQuery);
    public Condition inheritsFromRelationship();
    public Condition inheritsFromRelationship(MdRelationshipQuery mdRelationshipQuery);
    public Condition inheritsFromRelationship(MdRelationshipQuery mdRelationshipQuery, RelationshipInheritanceQuery relationshipInheritanceQuery);
    public Condition NOT_IN_inheritsFromRelationship();
    public Condition NOT_IN_inheritsFromRelationship(MdRelationshipQuery mdRelationshipQuery);
    public Condition NOT_IN_inheritsFromRelationship(MdRelationshipQuery mdRelationshipQuery, RelationshipInheritanceQuery relationshipInheritanceQuery);
  }

  /**
   * Concrete reference to MdRelationship records, built by the superMdRelationship branches of
   * both referenceFactory methods. Its getters resolve every attribute, reference and enumeration
   * ones included, by name plus metadata type name through the inherited attributeFactory. The
   * outer class instead looks up metadata and calls internalAttributeFactory for those.
   */
  public static class MdRelationshipQueryReference extends MdElementQuery.MdElementQueryReference implements MdRelationshipQueryReferenceIF
  {
    private static final long serialVersionUID = 1239346780048L;
  
    /**
     * All arguments pass straight to MdElementQueryReference; this class adds no fields of its
     * own.
     */
    public MdRelationshipQueryReference(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String alias)
    {
      super(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, alias);
    }

    @Override
    public BasicCondition EQ(MdRelationship mdRelationship)
    {
      // Compares by id: mdRelationship.getId() is handed to the inherited id-based EQ, so a null
      // mdRelationship throws NullPointerException before any condition is built.
      return this.EQ(mdRelationship.getId());
    }
  
    @Override
    public BasicCondition NE(MdRelationship mdRelationship)
    {
      // Same id route as EQ, producing the inequality condition.
      return this.NE(mdRelationship.getId());
    }
    
    @Override
    public EntityCacheMasterQuery.RelationshipCacheQueryIF getCacheAlgorithm()
    {
      return this.getCacheAlgorithm(null);
    }
    
    @Override
    public EntityCacheMasterQuery.RelationshipCacheQueryIF getCacheAlgorithm(String alias)
    {
      // Enumeration attributes of a reference pass the enumeration metadata type name. The cast
      // needs an object implementing RelationshipCacheQueryIF, the type this class's
      // enumerationFactory builds for cacheAlgorithm.
      return (EntityCacheMasterQuery.RelationshipCacheQueryIF)attributeFactory("cacheAlgorithm", "com.cynenix.mojo.system.metadata.MdAttributeEnumeration", alias);
    }

    
    @Override
    public AttributeCharIF getChildCardinality()
    {
      return this.getChildCardinality(null);
    }
    
    @Override
    public AttributeCharIF getChildCardinality(String alias)
    {
      return (AttributeCharIF)attributeFactory("childCardinality", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
    }

    
    @Override
    public AttributeCharIF getChildDisplayLabel()
    {
      return this.getChildDisplayLabel(null);
    }
    
    @Override
    public AttributeCharIF getChildDisplayLabel(String alias)
    {
      return (AttributeCharIF)attributeFactory("childDisplayLabel", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
    }

    
    @Override
    public MdBusinessQuery.MdBusinessQueryReferenceIF getChildMdBusiness()
    {
      return this.getChildMdBusiness(null);
    }
    
    @Override
    public MdBusinessQuery.MdBusinessQueryReferenceIF getChildMdBusiness(String alias)
    {
      // The cast relies on the MdBusinessQueryReference that this class's referenceFactory builds
      // for childMdBusiness.
      return (MdBusinessQuery.MdBusinessQueryReferenceIF)attributeFactory("childMdBusiness", "com.cynenix.mojo.system.metadata.MdAttributeReference", alias);
    }

    
    @Override
    public AttributeCharIF getChildMethod()
    {
      return this.getChildMethod(null);
    }
    
    @Override
    public AttributeCharIF getChildMethod(String alias)
    {
      return (AttributeCharIF)attributeFactory("childMethod", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
    }

    
    @Override
    public VisibilityModifierMasterQuery.VisibilityModifierQueryIF getChildVisibility()
    {
      return this.getChildVisibility(null);
    }
    
    @Override
    public VisibilityModifierMasterQuery.VisibilityModifierQueryIF getChildVisibility(String alias)
    {
      // Same enumeration route as getCacheAlgorithm(alias); childVisibility and parentVisibility
      // share the VisibilityModifierQuery type.
      return (VisibilityModifierMasterQuery.VisibilityModifierQueryIF)attributeFactory("childVisibility", "com.cynenix.mojo.system.metadata.MdAttributeEnumeration", alias);
    }

    
    @Override
    public AttributeBooleanIF getComposition()
    {
      return this.getComposition(null);
    }
    
    @Override
    public AttributeBooleanIF getComposition(String alias)
    {
      // Boolean attributes reached through a reference use the same name-plus-type call as the
      // character ones.
      return (AttributeBooleanIF)attributeFactory("composition", "com.cynenix.mojo.system.metadata.MdAttributeBoolean", alias);
    }

    
    @Override
    public AttributeCharIF getIndex1Name()
    {
      return this.getIndex1Name(null);
    }
    
    @Override
    public AttributeCharIF getIndex1Name(String alias)
    {
      return (AttributeCharIF)attributeFactory("index1Name", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
    }

    
    @Override
    public AttributeCharIF getIndex2Name()
    {
      return this.getIndex2Name(null);
    }
    
    @Override
    public AttributeCharIF getIndex2Name(String alias)
    {
      return (AttributeCharIF)attributeFactory("index2Name", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
    }

    
    @Override
    public AttributeCharIF getParentCardinality()
    {
      return this.getParentCardinality(null);
    }
    
    @Override
    public AttributeCharIF getParentCardinality(String alias)
    {
      return (AttributeCharIF)attributeFactory("parentCardinality", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
    }

    
    @Override
    public AttributeCharIF getParentDisplayLabel()
    {
      return this.getParentDisplayLabel(null);
    }
    
    @Override
    public AttributeCharIF getParentDisplayLabel(String alias)
    {
      return (AttributeCharIF)attributeFactory("parentDisplayLabel", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
    }

    
    @Override
    public MdBusinessQuery.MdBusinessQueryReferenceIF getParentMdBusiness()
    {
      return this.getParentMdBusiness(null);
    }
    
    @Override
    public MdBusinessQuery.MdBusinessQueryReferenceIF getParentMdBusiness(String alias)
    {
      return (MdBusinessQuery.MdBusinessQueryReferenceIF)attributeFactory("parentMdBusiness", "com.cynenix.mojo.system.metadata.MdAttributeReference", alias);
    }

    
    @Override
    public AttributeCharIF getParentMethod()
    {
      return this.getParentMethod(null);
    }
    
    @Override
    public AttributeCharIF getParentMethod(String alias)
    {
      return (AttributeCharIF)attributeFactory("parentMethod", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
    }

    
    @Override
    public VisibilityModifierMasterQuery.VisibilityModifierQueryIF getParentVisibility()
    {
      return this.getParentVisibility(null);
    }
    
    @Override
    public VisibilityModifierMasterQuery.VisibilityModifierQueryIF getParentVisibility(String alias)
    {
      return (VisibilityModifierMasterQuery.VisibilityModifierQueryIF)attributeFactory("parentVisibility", "com.cynenix.mojo.system.metadata.MdAttributeEnumeration", alias);
    }

    
    @Override
    public MdAttributePrimitiveQuery.MdAttributePrimitiveQueryReferenceIF getSortMdAttribute()
    {
      return this.getSortMdAttribute(null);
    }
    
    @Override
    public MdAttributePrimitiveQuery.MdAttributePrimitiveQueryReferenceIF getSortMdAttribute(String alias)
    {
      // Passes the reference metadata type name like the MdBusiness references, but the cast is to
      // the primitive-attribute reference interface.
      return (MdAttributePrimitiveQuery.MdAttributePrimitiveQueryReferenceIF)attributeFactory("sortMdAttribute", "com.cynenix.mojo.system.metadata.MdAttributeReference", alias);
    }

    
    @Override
    public MdRelationshipQueryReferenceIF getSuperMdRelationship()
    {
      return this.getSuperMdRelationship(null);
    }
    
    @Override
    public MdRelationshipQueryReferenceIF getSuperMdRelationship(String alias)
    {
      // Returning another MdRelationshipQueryReference lets calls chain:
      // ref.getSuperMdRelationship().getSuperMdRelationship() reaches two steps away.
      return (MdRelationshipQueryReferenceIF)attributeFactory("superMdRelationship", "com.cynenix.mojo.system.metadata.MdAttributeReference", alias);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    // * The following metadata functions are extended methods on the Relationship.                                                                  
    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public Condition subRelationship() 
    {
      // Same inheritance conditions as the outer class, but isParentIn and isChildIn are called on
      // this reference itself rather than on a BusinessQuery, so the test applies to the record
      // reached through the reference.
      QueryFactory queryFactory = this.getQueryFactory();
      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.RelationshipInheritance");
      return isParentIn(relationshipQuery);
    }

    @Override
    public Condition subRelationship(MdRelationshipQuery mdRelationshipQuery) 
    {
      QueryFactory queryFactory = this.getQueryFactory();
      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.RelationshipInheritance");
      // hasChild narrows the new inheritance query, as in the outer
      // subRelationship(MdRelationshipQuery).
      relationshipQuery.AND(relationshipQuery.hasChild(mdRelationshipQuery));
      return isParentIn(relationshipQuery);
    }

    @Override
    public Condition subRelationship(MdRelationshipQuery mdRelationshipQuery, RelationshipInheritanceQuery relationshipInheritanceQuery)
    {
      // Modifies the caller's RelationshipInheritanceQuery in place.
      relationshipInheritanceQuery.AND(relationshipInheritanceQuery.hasChild(mdRelationshipQuery));
      return isParentIn(relationshipInheritanceQuery);
    }

    @Override
    public Condition NOT_IN_subRelationship() 
    {
      QueryFactory queryFactory = this.getQueryFactory();
      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.RelationshipInheritance");
      // Negated parent-side test on the reference; records with no inheritance record pass as
      // well.
      return isNotParentIn(relationshipQuery);
    }

    @Override
    public Condition NOT_IN_subRelationship(MdRelationshipQuery mdRelationshipQuery) 
    {
      QueryFactory queryFactory = this.getQueryFactory();
      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.RelationshipInheritance");
      relationshipQuery.AND(relationshipQuery.hasChild(mdRelationshipQuery));
      return isNotParentIn(relationshipQuery);
    }

    @Override
    public Condition NOT_IN_subRelationship(MdRelationshipQuery mdRelationshipQuery, RelationshipInheritanceQuery relationshipInheritanceQuery)
    {
      relationshipInheritanceQuery.AND(relationshipInheritanceQuery.hasChild(mdRelationshipQuery));
      return isNotParentIn(relationshipInheritanceQuery);
    }

    @Override
    public Condition inheritsFromRelationship() 
    {
      QueryFactory queryFactory = this.getQueryFactory();
      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.RelationshipInheritance");
      // The reference is tested on the child side, mirroring subRelationship().
      return isChildIn(relationshipQuery);
    }

    @Override
    public Condition inheritsFromRelationship(MdRelationshipQuery mdRelationshipQuery) 
    {
      QueryFactory queryFactory = this.getQueryFactory();
      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.RelationshipInheritance");
      relationshipQuery.AND(relationshipQuery.hasParent(mdRelationshipQuery));
      return isChildIn(relationshipQuery);
    }

    @Override
    public Condition inheritsFromRelationship(MdRelationshipQuery mdRelationshipQuery, RelationshipInheritanceQuery relationshipInheritanceQuery)
    {
      // hasParent is ANDed into the caller's query object before the child-side test, so the
      // object keeps the clause for later uses.
      relationshipInheritanceQuery.AND(relationshipInheritanceQuery.hasParent(mdRelationshipQuery));
      return isChildIn(relationshipInheritanceQuery);
    }

    @Override
    public Condition NOT_IN_inheritsFromRelationship() 
    {
      QueryFactory queryFactory = this.getQueryFactory();
      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.RelationshipInheritance");
      return isNotChildIn(relationshipQuery);
    }

    @Override
    public Condition NOT_IN_inheritsFromRelationship(MdRelationshipQuery mdRelationshipQuery) 
    {
      QueryFactory queryFactory = this.getQueryFactory();
      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.RelationshipInheritance");
      relationshipQuery.AND(relationshipQuery.hasParent(mdRelationshipQuery));
      return isNotChildIn(relationshipQuery);
    }

    @Override
    public Condition NOT_IN_inheritsFromRelationship(MdRelationshipQuery mdRelationshipQuery, RelationshipInheritanceQuery relationshipInheritanceQuery)
    {
      // Same in-place change as the positive form, followed by the negated child-side test.
      relationshipInheritanceQuery.AND(relationshipInheritanceQuery.hasParent(mdRelationshipQuery));
      return isNotChildIn(relationshipInheritanceQuery);
    }

    /**
     * Same name-to-class mapping as the outer referenceFactory. The casts in this class's getters
     * rely on it, so both copies must change together.
     */
    @Override
    protected AttributeReference referenceFactory(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String userDefinedAlias)
    {
      String name = mdAttributeIF.definesAttribute();

      if (name.equals("childMdBusiness"))
      {
        return new MdBusinessQuery.MdBusinessQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);    
      }
    
      if (name.equals("parentMdBusiness"))
      {
        return new MdBusinessQuery.MdBusinessQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);    
      }
    
      if (name.equals("sortMdAttribute"))
      {
        return new MdAttributePrimitiveQuery.MdAttributePrimitiveQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);    
      }
    
      if (name.equals("superMdRelationship"))
      {
        // A superMdRelationship reached through a reference again yields this class, so chains of
        // any length keep the full set of getters.
        return new MdRelationshipQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);    
      }
    
      return super.referenceFactory(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
    }

    /**
     * Same enumeration mapping as the outer class, kept in step with it for the casts in this
     * class's enumeration getters.
     */
    @Override
    protected AttributeEnumeration enumerationFactory(MdAttributeEnumerationDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, String mdEnumerationTableName, MdBusinessDAOIF masterListMdBusinessIF, String masterListTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String userDefinedAlias)
    {
      String name = mdAttributeIF.definesAttribute();

      if (name.equals("cacheAlgorithm"))
      {
        return new EntityCacheMasterQuery.RelationshipCacheQuery(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, mdEnumerationTableName, masterListMdBusinessIF, masterListTableAlias, rootQuery, tableJoinSet, userDefinedAlias);    
      }
    
      if (name.equals("childVisibility"))
      {
        return new VisibilityModifierMasterQuery.VisibilityModifierQuery(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, mdEnumerationTableName, masterListMdBusinessIF, masterListTableAlias, rootQuery, tableJoinSet, userDefinedAlias);    
      }
    
      if (name.equals("parentVisibility"))
      {
        return new VisibilityModifierMasterQuery.VisibilityModifierQuery(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, mdEnumerationTableName, masterListMdBusinessIF, masterListTableAlias, rootQuery, tableJoinSet, userDefinedAlias);    
      }
    
      // Unlisted names fall back to the superclass's enumerationFactory.
      return super.enumerationFactory(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, mdEnumerationTableName, masterListMdBusinessIF, masterListTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
    }

  }

}
