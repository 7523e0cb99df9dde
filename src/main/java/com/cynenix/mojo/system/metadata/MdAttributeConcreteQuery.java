/*
 * Builds and runs queries over stored MdAttributeConcrete records. It exposes typed column
 * selectors, relationship conditions and an iterator on top of a business query for the type named
 * by getClassType. Each selector asks the component query for a typed attribute by name. The
 * name-based factory overrides pick which wrapper class is built for the reference attribute
 * "definingMdClass" and for the enumeration attributes "getterVisibility", "indexType" and
 * "setterVisibility". The condition methods create or narrow relationship queries for
 * ClassAttributeConcrete, IndexAttribute and VirtualizeAttribute, then test membership as child or
 * parent. A nested interface and class offer the same selectors and conditions when
 * MdAttributeConcrete is reached through a reference attribute of another query.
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

/**
 * Query over MdAttributeConcrete metadata, the attributes stored on their defining class.
 */
public class MdAttributeConcreteQuery extends MdAttributeQuery 
{

  private static final long serialVersionUID = 1239346777951L;

  /**
   * The superclass constructor runs first and may already have installed a component query. A new
   * BusinessQuery is built only when none exists, so the query set up by the parent chain is kept
   * rather than replaced.
   */
  public MdAttributeConcreteQuery(QueryFactory componentQueryFactory)
  {
    super(componentQueryFactory);
    
    /*
     * Initialize the component query if it is not already initialized.
     */
    if(this.getComponentQuery() == null)
    {
      // getClassType is an instance method called from the constructor, so Java dispatches it to
      // the most derived override. A subclass that overrides getClassType therefore gets a
      // business query for its own type here.
      BusinessQuery businessQuery = componentQueryFactory.businessQuery(this.getClassType());
  
      this.setBusinessQuery(businessQuery);
    }
  }

  /**
   * Fully qualified type name that the constructor hands to the factory to create the business
   * query. Overriding it changes which records the query selects.
   */
  public String getClassType()
  {
    return "com.cynenix.mojo.system.metadata.MdAttributeConcrete";
  }
      
  /**
   * Each selector below comes in a pair. The no-argument form passes a null alias, and the alias
   * form asks the component query's attributeFactory for the named attribute. The second argument
   * is the metadata type name of that attribute, and the result is cast to the matching query
   * interface.
   */
  public AttributeCharIF getAccessor()
  {
    return getAccessor(null);
  }
  public AttributeCharIF getAccessor(String alias)
  {
    // The string "com.cynenix.mojo.system.metadata.MdAttributeCharacter" tells the factory to
    // build a character attribute. That is why the cast to AttributeCharIF is expected to hold.
    return (AttributeCharIF)this.getComponentQuery().attributeFactory(MdAttributeConcrete.ACCESSOR,"com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
  }
  
  public AttributeCharIF getAttributeName()
  {
    return getAttributeName(null);
  }
  public AttributeCharIF getAttributeName(String alias)
  {
    // Same character-attribute lookup as the accessor selector, keyed by the ATTRIBUTENAME
    // constant.
    return (AttributeCharIF)this.getComponentQuery().attributeFactory(MdAttributeConcrete.ATTRIBUTENAME,"com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
  }
  
  public MdClassQuery.MdClassQueryReferenceIF getDefiningMdClass()
  {
    return getDefiningMdClass(null);
  }
  /**
   * References do not use attributeFactory. The attribute's metadata is looked up by name in the
   * component query's map, then passed with this query to internalAttributeFactory.
   */
  public MdClassQuery.MdClassQueryReferenceIF getDefiningMdClass(String alias)
  {
    // The map key "definingMdClass" is also the name that referenceFactory below tests for. That
    // override is what yields the MdClassQuery.MdClassQueryReference the cast on the next line
    // expects.
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("definingMdClass");
    // The result is cast to MdClassQuery.MdClassQueryReferenceIF, so the caller can chain into the
    // columns of the defining class.
    return (MdClassQuery.MdClassQueryReferenceIF)this.getComponentQuery().internalAttributeFactory(MdAttributeConcrete.DEFININGMDCLASS, mdAttributeIF, this, alias);
  }
  
  public AttributeCharIF getDisplayLabel()
  {
    return getDisplayLabel(null);
  }
  public AttributeCharIF getDisplayLabel(String alias)
  {
    // Character-attribute lookup for the display label column.
    return (AttributeCharIF)this.getComponentQuery().attributeFactory(MdAttributeConcrete.DISPLAYLABEL,"com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
  }
  
  public VisibilityModifierMasterQuery.VisibilityModifierQueryIF getGetterVisibility()
  {
    return getGetterVisibility(null);
  }
  /**
   * Enumeration attributes follow the reference path: metadata is fetched from the map and handed
   * to internalAttributeFactory. The literal "getterVisibility" must match the name
   * enumerationFactory checks, or the cast to VisibilityModifierQueryIF would not line up with the
   * object built.
   */
  public VisibilityModifierMasterQuery.VisibilityModifierQueryIF getGetterVisibility(String alias)
  {
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("getterVisibility");
    return (VisibilityModifierMasterQuery.VisibilityModifierQueryIF)this.getComponentQuery().internalAttributeFactory("getterVisibility", mdAttributeIF, this, alias);
  }
  
  public AttributeBooleanIF getImmutable()
  {
    return getImmutable(null);
  }
  public AttributeBooleanIF getImmutable(String alias)
  {
    // The "com.cynenix.mojo.system.metadata.MdAttributeBoolean" type name makes the factory build
    // a boolean attribute. The cast to AttributeBooleanIF relies on that.
    return (AttributeBooleanIF)this.getComponentQuery().attributeFactory(MdAttributeConcrete.IMMUTABLE,"com.cynenix.mojo.system.metadata.MdAttributeBoolean", alias);
  }
  
  public AttributeCharIF getIndexName()
  {
    return getIndexName(null);
  }
  public AttributeCharIF getIndexName(String alias)
  {
    // Character-attribute lookup for the index name column.
    return (AttributeCharIF)this.getComponentQuery().attributeFactory(MdAttributeConcrete.INDEXNAME,"com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
  }
  
  public IndexTypesQuery.MdAttributeIndicesQueryIF getIndexType()
  {
    return getIndexType(null);
  }
  /**
   * The map key and the attribute name are both "indexType". For that name, enumerationFactory
   * builds IndexTypesQuery.MdAttributeIndicesQuery, matching the cast to
   * MdAttributeIndicesQueryIF.
   */
  public IndexTypesQuery.MdAttributeIndicesQueryIF getIndexType(String alias)
  {
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("indexType");
    return (IndexTypesQuery.MdAttributeIndicesQueryIF)this.getComponentQuery().internalAttributeFactory("indexType", mdAttributeIF, this, alias);
  }
  
  public AttributeBooleanIF getRequired()
  {
    return getRequired(null);
  }
  public AttributeBooleanIF getRequired(String alias)
  {
    // Boolean-attribute lookup for the required flag.
    return (AttributeBooleanIF)this.getComponentQuery().attributeFactory(MdAttributeConcrete.REQUIRED,"com.cynenix.mojo.system.metadata.MdAttributeBoolean", alias);
  }
  
  public VisibilityModifierMasterQuery.VisibilityModifierQueryIF getSetterVisibility()
  {
    return getSetterVisibility(null);
  }
  /**
   * Uses the same wrapper type as the getter visibility. In enumerationFactory, "getterVisibility"
   * and "setterVisibility" both map to VisibilityModifierMasterQuery.VisibilityModifierQuery.
   */
  public VisibilityModifierMasterQuery.VisibilityModifierQueryIF getSetterVisibility(String alias)
  {
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("setterVisibility");
    return (VisibilityModifierMasterQuery.VisibilityModifierQueryIF)this.getComponentQuery().internalAttributeFactory("setterVisibility", mdAttributeIF, this, alias);
  }
  
  public AttributeBooleanIF getSystem()
  {
    return getSystem(null);
  }
  public AttributeBooleanIF getSystem(String alias)
  {
    // Boolean-attribute lookup for the system flag.
    return (AttributeBooleanIF)this.getComponentQuery().attributeFactory(MdAttributeConcrete.SYSTEM,"com.cynenix.mojo.system.metadata.MdAttributeBoolean", alias);
  }
  
  /**
   * Chooses the wrapper for a reference attribute by comparing its defined name with equals, which
   * is case-sensitive. "definingMdClass" gets an MdClassQuery.MdClassQueryReference, so the
   * MdClass selectors become available. Every other name falls through to the superclass
   * unchanged.
   */
  protected AttributeReference referenceFactory(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName,
      String definingTableAlias, MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias,
      ComponentQuery rootQuery, java.util.Set<Join> tableJoinSet, String userDefinedAlias)
  {
    // definesAttribute must not return null here, because equals is called on the result in the
    // next step.
    String name = mdAttributeIF.definesAttribute();


    if (name.equals("definingMdClass")) 
    {
      // All arguments are forwarded unchanged, so the new reference shares the caller's root
      // query, join set and user-defined alias.
      return new MdClassQuery.MdClassQueryReference(mdAttributeIF, attributeNamespace, definingTableName,
             definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
    }
    return super.referenceFactory(mdAttributeIF, attributeNamespace, definingTableName,
        definingTableAlias, referenceMdBusinessIF, referenceTableAlias,
        rootQuery, tableJoinSet, userDefinedAlias);
  }
  
  /**
   * Chooses the wrapper for an enumeration attribute by exact name. For example,
   * "setterVisibility" fails the first test, fails "indexType", and returns a
   * VisibilityModifierQuery at the third branch. An unlisted name reaches the superclass call at
   * the end.
   */
  protected AttributeEnumeration enumerationFactory(MdAttributeEnumerationDAOIF mdAttributeIF, String attributeNamespace, String definingTableName,
          String definingTableAlias, String mdEnumerationTableName, MdBusinessDAOIF masterListMdBusinessIF, String masterListTableAlias,
          ComponentQuery rootQuery, java.util.Set<Join> tableJoinSet, String userDefinedAlias)
  {
    String name = mdAttributeIF.definesAttribute();


    if (name.equals("getterVisibility")) 
    {
      // The getter and setter visibility share this wrapper type, so both answer to
      // VisibilityModifierMasterQuery.VisibilityModifierQueryIF.
      return new VisibilityModifierMasterQuery.VisibilityModifierQuery(mdAttributeIF, attributeNamespace, definingTableName,
             definingTableAlias, mdEnumerationTableName, masterListMdBusinessIF, masterListTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
    }
    else if (name.equals("indexType")) 
    {
      // The index type gets its own wrapper over the IndexTypes master list. This is the object
      // getIndexType casts to MdAttributeIndicesQueryIF.
      return new IndexTypesQuery.MdAttributeIndicesQuery(mdAttributeIF, attributeNamespace, definingTableName,
             definingTableAlias, mdEnumerationTableName, masterListMdBusinessIF, masterListTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
    }
    else if (name.equals("setterVisibility")) 
    {
      return new VisibilityModifierMasterQuery.VisibilityModifierQuery(mdAttributeIF, attributeNamespace, definingTableName,
             definingTableAlias, mdEnumerationTableName, masterListMdBusinessIF, masterListTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
    }
    return super.enumerationFactory(mdAttributeIF, attributeNamespace, definingTableName,
        definingTableAlias, mdEnumerationTableName, masterListMdBusinessIF, masterListTableAlias,
        rootQuery, tableJoinSet, userDefinedAlias);
  }	
	
  /**
   * Renders SQL from the component query, executes it and returns an iterator typed to
   * MdAttributeConcrete. No rows are read in this method; the ResultSet goes straight to the
   * BusinessIterator together with the entity metadata and column map.
   */
  public OIterator<? extends MdAttributeConcrete> getIterator()
  {
    String sqlStmt;
    
    // Paging applies only when both _limit and _skip are set. For example, _limit = 10 with _skip
    // = null takes the else branch, so the full unpaged SQL runs and the limit has no effect.
    if(_limit != null && _skip != null)
    {
       // intValue unboxes both fields; they are non-null here because of the test above.
       sqlStmt = this.getComponentQuery().getSQL(_limit.intValue(), _skip.intValue());
    }
    else
    {
       sqlStmt = this.getComponentQuery().getSQL();
    }
    
    // The column info map describes the columns of the generated SELECT. The iterator receives it
    // to read values out of the result set.
    java.util.Map<String, ColumnInfo> columnInfoMap = this.getComponentQuery().getColumnInfoMap();

    // The query runs immediately, so any database failure surfaces from this call rather than
    // during iteration setup.
    ResultSet results = Database.query(sqlStmt);

    return new BusinessIterator<MdAttributeConcrete>(this.getComponentQuery().getMdEntityIF(), columnInfoMap, results);
  }
  
  /**
   * Condition true for records that appear as the child in any ClassAttributeConcrete
   * relationship. A fresh, unrestricted relationship query is built each call.
   */
  public Condition definingClass()
  {
    QueryFactory queryFactory = this.getQueryFactory();

    // Relationship queries come from this query's own factory, so they join into the same query
    // context.
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassAttributeConcrete");

     return this.getBusinessQuery().isChildIn(relationshipQuery);
  }

  /**
   * Uses the caller's relationship query as given, including any conditions already placed on it.
   */
  public Condition definingClass(ClassAttributeConcreteQuery classAttributeConcreteQuery )
  {
    return this.getBusinessQuery().isChildIn(classAttributeConcreteQuery);
  }

  /**
   * Narrows a fresh ClassAttributeConcrete query to relationships whose parent matches
   * mdClassQuery. Only attributes defined by those classes then satisfy isChildIn.
   */
  public Condition definingClass(MdClassQuery mdClassQuery )
  {
    QueryFactory queryFactory = this.getQueryFactory();

    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassAttributeConcrete");
    // AND adds the parent restriction to the relationship query itself, before it is used in the
    // membership test.
    relationshipQuery.AND(relationshipQuery.hasParent(mdClassQuery));

    return this.getBusinessQuery().isChildIn(relationshipQuery);
  }

  /**
   * ANDs the parent restriction onto the caller's classAttributeConcreteQuery object, so the
   * restriction stays on it afterwards. Calling this twice with the same query adds the
   * restriction twice.
   */
  public Condition definingClass(MdClassQuery mdClassQuery, ClassAttributeConcreteQuery classAttributeConcreteQuery)
  {
    classAttributeConcreteQuery.AND(classAttributeConcreteQuery.hasParent(mdClassQuery));

    return this.getBusinessQuery().isChildIn(classAttributeConcreteQuery);
  }

  /**
   * Negated form of definingClass(). It matches records that are not the child of any
   * ClassAttributeConcrete relationship.
   */
  public Condition NOT_IN_definingClass()
  {
    QueryFactory queryFactory = this.getQueryFactory();

    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassAttributeConcrete");

    return this.getBusinessQuery().isNotChildIn(relationshipQuery);
  }

  /**
   * Negated test against the caller's relationship query as given.
   */
  public Condition NOT_IN_definingClass(ClassAttributeConcreteQuery classAttributeConcreteQuery)
  {
    return this.getBusinessQuery().isNotChildIn(classAttributeConcreteQuery);
  }

  /**
   * Negated form restricted by parent. It matches records not defined by any class matched by
   * mdClassQuery, which includes records with no relationship at all.
   */
  public Condition NOT_IN_definingClass(MdClassQuery mdClassQuery)
  {
    QueryFactory queryFactory = this.getQueryFactory();

    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassAttributeConcrete");
    relationshipQuery.AND(relationshipQuery.hasParent(mdClassQuery));

    return this.getBusinessQuery().isNotChildIn(relationshipQuery);
  }

  /**
   * Like the matching definingClass overload, this adds the parent restriction to the caller's
   * query object before negating membership.
   */
  public Condition NOT_IN_definingClass(MdClassQuery mdClassQuery, ClassAttributeConcreteQuery classAttributeConcreteQuery)
  {
    classAttributeConcreteQuery.AND(classAttributeConcreteQuery.hasParent(mdClassQuery));

    return this.getBusinessQuery().isNotChildIn(classAttributeConcreteQuery);
  }
  
  /**
   * Same shape as definingClass but over IndexAttribute. This type again sits on the child side,
   * so isChildIn is used.
   */
  public Condition index()
  {
    QueryFactory queryFactory = this.getQueryFactory();

    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.IndexAttribute");

    return this.getBusinessQuery().isChildIn(relationshipQuery);
  }
  
  /**
   * Membership test against a caller-supplied IndexAttribute query, used unchanged.
   */
  public Condition index(IndexAttributeQuery indexAttributeQuery)
  {
    return this.getBusinessQuery().isChildIn(indexAttributeQuery);
  }
  
  /**
   * Limits the IndexAttribute relationship to parents matched by mdIndexQuery, then tests child
   * membership.
   */
  public Condition index(MdIndexQuery mdIndexQuery)
  {
    QueryFactory queryFactory = this.getQueryFactory();

    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.IndexAttribute");

    relationshipQuery.AND(relationshipQuery.hasParent(mdIndexQuery));

    return this.getBusinessQuery().isChildIn(relationshipQuery);
  }
  
  /**
   * Adds the hasParent restriction to the caller's indexAttributeQuery; the restriction remains on
   * that object after the call.
   */
  public Condition index(MdIndexQuery mdIndexQuery, IndexAttributeQuery indexAttributeQuery)
  {
    indexAttributeQuery.AND(indexAttributeQuery.hasParent(mdIndexQuery));

    return this.getBusinessQuery().isChildIn(indexAttributeQuery);
  }
  
  /**
   * Matches records that are not the child of any IndexAttribute relationship.
   */
  public Condition NOT_IN_index()
  {
    QueryFactory queryFactory = this.getQueryFactory();

    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.IndexAttribute");

    return this.getBusinessQuery().isNotChildIn(relationshipQuery);
  }
  
  /**
   * Negated membership against the caller's IndexAttribute query.
   */
  public Condition NOT_IN_index(IndexAttributeQuery indexAttributeQuery)
  {
    return this.getBusinessQuery().isNotChildIn(indexAttributeQuery);
  }
  
  /**
   * Matches records that are not the child of an IndexAttribute whose parent matches mdIndexQuery.
   */
  public Condition NOT_IN_index(MdIndexQuery mdIndexQuery)
  {
    QueryFactory queryFactory = this.getQueryFactory();

    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.IndexAttribute");

    relationshipQuery.AND(relationshipQuery.hasParent(mdIndexQuery));

    return this.getBusinessQuery().isNotChildIn(relationshipQuery);
  }
  
  /**
   * Adds the parent restriction to the caller's query before the negated test.
   */
  public Condition NOT_IN_index(MdIndexQuery mdIndexQuery, IndexAttributeQuery indexAttributeQuery)
  {
    indexAttributeQuery.AND(indexAttributeQuery.hasParent(mdIndexQuery));

    return this.getBusinessQuery().isNotChildIn(indexAttributeQuery);
  }
  
  /**
   * Unlike the two families above, this type is the parent side of VirtualizeAttribute. The test
   * is therefore isParentIn, and restrictions use hasChild rather than hasParent.
   */
  public Condition virtualAttribute()
  {
    QueryFactory queryFactory = this.getQueryFactory();

    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.VirtualizeAttribute");

    return this.getBusinessQuery().isParentIn(relationshipQuery);
  }
  
  /**
   * Parent-membership test against the caller's VirtualizeAttribute query as given.
   */
  public Condition virtualAttribute(VirtualizeAttributeQuery virtualizeAttributeQuery)
  {
    return this.getBusinessQuery().isParentIn(virtualizeAttributeQuery);
  }
  
  /**
   * Restricts a fresh VirtualizeAttribute query to children matched by mdAttributeVirtualQuery. It
   * then keeps the concrete attributes that are the parent of such a relationship.
   */
  public Condition virtualAttribute(MdAttributeVirtualQuery mdAttributeVirtualQuery)
  {
    QueryFactory queryFactory = this.getQueryFactory();

    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.VirtualizeAttribute");

    relationshipQuery.AND(relationshipQuery.hasChild(mdAttributeVirtualQuery));

    return this.getBusinessQuery().isParentIn(relationshipQuery);
  }
  
  /**
   * Adds the hasChild restriction to the caller's virtualizeAttributeQuery, which keeps it
   * afterwards.
   */
  public Condition virtualAttribute(MdAttributeVirtualQuery mdAttributeVirtualQuery, VirtualizeAttributeQuery virtualizeAttributeQuery)
  {
    virtualizeAttributeQuery.AND(virtualizeAttributeQuery.hasChild(mdAttributeVirtualQuery));

    return this.getBusinessQuery().isParentIn(virtualizeAttributeQuery);
  }
  
  /**
   * Matches records that are not the parent of any VirtualizeAttribute relationship.
   */
  public Condition NOT_IN_virtualAttribute()
  {
    QueryFactory queryFactory = this.getQueryFactory();

    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.VirtualizeAttribute");

    return this.getBusinessQuery().isNotParentIn(relationshipQuery);
  }
  
  /**
   * Negated parent-membership test against the caller's query.
   */
  public Condition NOT_IN_virtualAttribute(VirtualizeAttributeQuery virtualizeAttributeQuery)
  {
    return this.getBusinessQuery().isNotParentIn(virtualizeAttributeQuery);
  }
  
  /**
   * Matches records that are not the parent of a VirtualizeAttribute whose child matches
   * mdAttributeVirtualQuery.
   */
  public Condition NOT_IN_virtualAttribute(MdAttributeVirtualQuery mdAttributeVirtualQuery)
  {
    QueryFactory queryFactory = this.getQueryFactory();

    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.VirtualizeAttribute");

    relationshipQuery.AND(relationshipQuery.hasChild(mdAttributeVirtualQuery));

    return this.getBusinessQuery().isNotParentIn(relationshipQuery);
  }
  
  /**
   * Adds the child restriction to the caller's query before the negated parent test.
   */
  public Condition NOT_IN_virtualAttribute(MdAttributeVirtualQuery mdAttributeVirtualQuery, VirtualizeAttributeQuery virtualizeAttributeQuery)
  {
    virtualizeAttributeQuery.AND(virtualizeAttributeQuery.hasChild(mdAttributeVirtualQuery));

    return this.getBusinessQuery().isNotParentIn(virtualizeAttributeQuery);
  }




  /**
   * Contract for a query reference to MdAttributeConcrete reached through another query's
   * reference attribute. It offers the same column selectors and relationship conditions as the
   * outer class, plus equality tests against a concrete object.
   */
  public static interface MdAttributeConcreteQueryReferenceIF extends MdAttributeQuery.MdAttributeQueryReferenceIF 
  {
    public com.cynenix.mojo.query.AttributeCharIF getAccessor();
    public com.cynenix.mojo.query.AttributeCharIF getAccessor(String alias);
    public com.cynenix.mojo.query.AttributeCharIF getAttributeName();
    public com.cynenix.mojo.query.AttributeCharIF getAttributeName(String alias);
    public MdClassQuery.MdClassQueryReferenceIF getDefiningMdClass();
    public MdClassQuery.MdClassQueryReferenceIF getDefiningMdClass(String alias);
    public com.cynenix.mojo.query.AttributeCharIF getDisplayLabel();
    public com.cynenix.mojo.query.AttributeCharIF getDisplayLabel(String alias);
    public VisibilityModifierMasterQuery.VisibilityModifierQueryIF getGetterVisibility();
    public VisibilityModifierMasterQuery.VisibilityModifierQueryIF getGetterVisibility(String alias);
    public com.cynenix.mojo.query.AttributeBooleanIF getImmutable();
    public com.cynenix.mojo.query.AttributeBooleanIF getImmutable(String alias);
    public com.cynenix.mojo.query.AttributeCharIF getIndexName();
    public com.cynenix.mojo.query.AttributeCharIF getIndexName(String alias);
    public IndexTypesQuery.MdAttributeIndicesQueryIF getIndexType();
    public IndexTypesQuery.MdAttributeIndicesQueryIF getIndexType(String alias);
    public com.cynenix.mojo.query.AttributeBooleanIF getRequired();
    public com.cynenix.mojo.query.AttributeBooleanIF getRequired(String alias);
    public VisibilityModifierMasterQuery.VisibilityModifierQueryIF getSetterVisibility();
    public VisibilityModifierMasterQuery.VisibilityModifierQueryIF getSetterVisibility(String alias);
    public com.cynenix.mojo.query.AttributeBooleanIF getSystem();
    public com.cynenix.mojo.query.AttributeBooleanIF getSystem(String alias);
    /**
     * EQ and NE compare the reference with a specific MdAttributeConcrete; the implementation
     * compares by id.
     */
    public com.cynenix.mojo.query.BasicCondition EQ(MdAttributeConcrete mdAttributeConcrete);
    public com.cynenix.mojo.query.BasicCondition NE(MdAttributeConcrete mdAttributeConcrete);

    
      public Condition virtualAttribute();
      public Condition virtualAttribute(MdAttributeVirtualQuery mdAttributeVirtualQuery);
      public Condition virtualAttribute(MdAttributeVirtualQuery mdAttributeVirtualQuery, VirtualizeAttributeQuery virtualizeAttributeQuery);
      public Condition NOT_IN_virtualAttribute();
      public Condition NOT_IN_virtualAttribute(MdAttributeVirtualQuery mdAttributeVirtualQuery);
      public Condition NOT_IN_virtualAttribute(MdAttributeVirtualQuery mdAttributeVirtualQuery, VirtualizeAttributeQuery virtualizeAttributeQuery);
      public Condition definingClass();
      public Condition definingClass(MdClassQuery mdClassQuery);
      public Condition definingClass(MdClassQuery mdClassQuery, ClassAttributeConcreteQuery classAttributeConcreteQuery);
      public Condition index();
      public Condition index(MdIndexQuery mdIndexQuery);
      public Condition index(MdIndexQuery mdIndexQuery, IndexAttributeQuery indexAttributeQuery);
      public Condition NOT_IN_definingClass();
      public Condition NOT_IN_definingClass(MdClassQuery mdClassQuery);
      public Condition NOT_IN_definingClass(MdClassQuery mdClassQuery, ClassAttributeConcreteQuery classAttributeConcreteQuery);
      public Condition NOT_IN_index();
      public Condition NOT_IN_index(MdIndexQuery mdIndexQuery);
      public Condition NOT_IN_index(MdIndexQuery mdIndexQuery, IndexAttributeQuery indexAttributeQuery);
  }  
  /**
   * Implementation used when MdAttributeConcrete is reached as a reference target. Its selectors
   * and conditions work on this reference through its own attributeFactory and membership methods,
   * rather than through a root business query.
   */
  public static class MdAttributeConcreteQueryReference extends MdAttributeQuery.MdAttributeQueryReference 
    implements MdAttributeConcreteQueryReferenceIF
  {


    private static final long serialVersionUID = 1239346778269L;

    /**
     * Forwards every argument to MdAttributeQueryReference; this class adds no state of its own.
     */
    public MdAttributeConcreteQueryReference(
          MdAttributeRefDAOIF mdAttributeIF, 
          String attributeNamespace, 
          String definingTableName,
          String definingTableAlias,
          MdBusinessDAOIF referenceMdBusinessIF, 
          String referenceTableAlias, 
          ComponentQuery rootQuery, java.util.Set<Join> tableJoinSet, String alias)
    {
    super(mdAttributeIF, attributeNamespace, definingTableName,
       definingTableAlias, referenceMdBusinessIF, referenceTableAlias,
    rootQuery, tableJoinSet, alias);

    }


    /**
     * Compares by the object's id, so two instances with the same id give the same condition. A
     * null argument throws NullPointerException from getId.
     */
    public BasicCondition EQ(MdAttributeConcrete mdAttributeConcrete)
    {
      return super.EQ(mdAttributeConcrete.getId());
    }
    
    /**
     * Inequality by id, with the same null behaviour as EQ.
     */
    public BasicCondition NE(MdAttributeConcrete mdAttributeConcrete)
    {
      return super.NE(mdAttributeConcrete.getId());
    }	      
    /**
     * Each selector pair here passes a null alias in the no-argument form. The alias form calls
     * this reference's attributeFactory with a literal attribute name and the metadata type name,
     * which must agree with the cast.
     */
    public AttributeCharIF getAccessor()
    {
      return this.getAccessor(null);
    }

    public AttributeCharIF getAccessor(String alias)
    {
      // The literal "accessor" is the attribute name; the outer class uses the
      // MdAttributeConcrete.ACCESSOR constant for the same selector.
      return (AttributeCharIF)this.attributeFactory("accessor", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
    }

    
    public AttributeCharIF getAttributeName()
    {
      return this.getAttributeName(null);
    }

    public AttributeCharIF getAttributeName(String alias)
    {
      // Character lookup for the attribute name, through this reference.
      return (AttributeCharIF)this.attributeFactory("attributeName", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
    }

    
    public MdClassQuery.MdClassQueryReferenceIF getDefiningMdClass()
    {
      return this.getDefiningMdClass(null);
    }

    /**
     * Passing the MdAttributeReference type name makes the factory treat "definingMdClass" as a
     * reference. This class's referenceFactory then supplies the MdClassQueryReference the cast
     * expects.
     */
    public MdClassQuery.MdClassQueryReferenceIF getDefiningMdClass(String alias)
    {
      return (MdClassQuery.MdClassQueryReferenceIF)this.attributeFactory("definingMdClass", "com.cynenix.mojo.system.metadata.MdAttributeReference", alias);
    }

    
    public AttributeCharIF getDisplayLabel()
    {
      return this.getDisplayLabel(null);
    }

    public AttributeCharIF getDisplayLabel(String alias)
    {
      // Character lookup for the display label, through this reference.
      return (AttributeCharIF)this.attributeFactory("displayLabel", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
    }

    
    public VisibilityModifierMasterQuery.VisibilityModifierQueryIF getGetterVisibility()
    {
      return this.getGetterVisibility(null);
    }

    public VisibilityModifierMasterQuery.VisibilityModifierQueryIF getGetterVisibility(String alias)
    {
      // The MdAttributeEnumeration type name routes "getterVisibility" to an enumeration. The
      // enumerationFactory of this class maps that name to VisibilityModifierQuery.
      return (VisibilityModifierMasterQuery.VisibilityModifierQueryIF)this.attributeFactory("getterVisibility", "com.cynenix.mojo.system.metadata.MdAttributeEnumeration", alias);
    }

    
    public AttributeBooleanIF getImmutable()
    {
      return this.getImmutable(null);
    }

    public AttributeBooleanIF getImmutable(String alias)
    {
      // Boolean lookup for the immutable flag, through this reference.
      return (AttributeBooleanIF)this.attributeFactory("immutable", "com.cynenix.mojo.system.metadata.MdAttributeBoolean", alias);
    }

    
    public AttributeCharIF getIndexName()
    {
      return this.getIndexName(null);
    }

    public AttributeCharIF getIndexName(String alias)
    {
      // Character lookup for the index name, through this reference.
      return (AttributeCharIF)this.attributeFactory("indexName", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
    }

    
    public IndexTypesQuery.MdAttributeIndicesQueryIF getIndexType()
    {
      return this.getIndexType(null);
    }

    public IndexTypesQuery.MdAttributeIndicesQueryIF getIndexType(String alias)
    {
      // "indexType" as an enumeration, which this class's enumerationFactory turns into an
      // MdAttributeIndicesQuery.
      return (IndexTypesQuery.MdAttributeIndicesQueryIF)this.attributeFactory("indexType", "com.cynenix.mojo.system.metadata.MdAttributeEnumeration", alias);
    }

    
    public AttributeBooleanIF getRequired()
    {
      return this.getRequired(null);
    }

    public AttributeBooleanIF getRequired(String alias)
    {
      // Boolean lookup for the required flag, through this reference.
      return (AttributeBooleanIF)this.attributeFactory("required", "com.cynenix.mojo.system.metadata.MdAttributeBoolean", alias);
    }

    
    public VisibilityModifierMasterQuery.VisibilityModifierQueryIF getSetterVisibility()
    {
      return this.getSetterVisibility(null);
    }

    public VisibilityModifierMasterQuery.VisibilityModifierQueryIF getSetterVisibility(String alias)
    {
      // Same wrapper path as the getter visibility, since both names map to
      // VisibilityModifierQuery.
      return (VisibilityModifierMasterQuery.VisibilityModifierQueryIF)this.attributeFactory("setterVisibility", "com.cynenix.mojo.system.metadata.MdAttributeEnumeration", alias);
    }

    
    public AttributeBooleanIF getSystem()
    {
      return this.getSystem(null);
    }

    public AttributeBooleanIF getSystem(String alias)
    {
      // Boolean lookup for the system flag, through this reference.
      return (AttributeBooleanIF)this.attributeFactory("system", "com.cynenix.mojo.system.metadata.MdAttributeBoolean", alias);
    }

    
    /**
     * Same VirtualizeAttribute parent test as the outer class. Here the condition is built on this
     * reference, so it applies to the rows reached through the join.
     */
    public Condition virtualAttribute()
    {
      QueryFactory queryFactory = this.getQueryFactory();
  
      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.VirtualizeAttribute");
  
      return this.isParentIn(relationshipQuery);
    }
  
    /**
     * Restricts a fresh VirtualizeAttribute query by child before the parent test on this
     * reference.
     */
    public Condition virtualAttribute(MdAttributeVirtualQuery mdAttributeVirtualQuery)
    {
      QueryFactory queryFactory = this.getQueryFactory();
  
      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.VirtualizeAttribute");
  
      relationshipQuery.AND(relationshipQuery.hasChild(mdAttributeVirtualQuery));
  
      return this.isParentIn(relationshipQuery);
    }
  
    /**
     * Adds the hasChild restriction to the caller's query object, which keeps it after the call.
     */
    public Condition virtualAttribute(MdAttributeVirtualQuery mdAttributeVirtualQuery, VirtualizeAttributeQuery virtualizeAttributeQuery)
    {
      virtualizeAttributeQuery.AND(virtualizeAttributeQuery.hasChild(mdAttributeVirtualQuery));
  
      return this.isParentIn(virtualizeAttributeQuery);
    }
  
    /**
     * Negated parent test on this reference over all VirtualizeAttribute relationships.
     */
    public Condition NOT_IN_virtualAttribute()
    {
      QueryFactory queryFactory = this.getQueryFactory();
  
      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.VirtualizeAttribute");
  
      return this.isNotParentIn(relationshipQuery);
    }
  
    /**
     * Negated parent test limited to relationships whose child matches mdAttributeVirtualQuery.
     */
    public Condition NOT_IN_virtualAttribute(MdAttributeVirtualQuery mdAttributeVirtualQuery)
    {
      QueryFactory queryFactory = this.getQueryFactory();
  
      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.VirtualizeAttribute");
  
      relationshipQuery.AND(relationshipQuery.hasChild(mdAttributeVirtualQuery));
  
      return this.isNotParentIn(relationshipQuery);
    }
  
    /**
     * Mutates the caller's query with the child restriction before the negated test.
     */
    public Condition NOT_IN_virtualAttribute(MdAttributeVirtualQuery mdAttributeVirtualQuery, VirtualizeAttributeQuery virtualizeAttributeQuery)
    {
      virtualizeAttributeQuery.AND(virtualizeAttributeQuery.hasChild(mdAttributeVirtualQuery));
  
      return this.isNotParentIn(virtualizeAttributeQuery);
    }
  

  



      /**
       * Child-membership test in ClassAttributeConcrete, built on this reference rather than a
       * business query.
       */
      public Condition definingClass()
      {
        QueryFactory queryFactory = this.getQueryFactory();
    
        RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassAttributeConcrete");
    
         return this.isChildIn(relationshipQuery);
      }
    
      /**
       * Restricts a fresh ClassAttributeConcrete query to parents matched by mdClassQuery before
       * the child test.
       */
      public Condition definingClass(MdClassQuery mdClassQuery)
      {
        QueryFactory queryFactory = this.getQueryFactory();
    
        RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassAttributeConcrete");
        relationshipQuery.AND(relationshipQuery.hasParent(mdClassQuery));
    
        return this.isChildIn(relationshipQuery);
      }
    
      /**
       * Adds the parent restriction to the caller's classAttributeConcreteQuery, which keeps it
       * afterwards.
       */
      public Condition definingClass(MdClassQuery mdClassQuery, ClassAttributeConcreteQuery classAttributeConcreteQuery)
      {
        classAttributeConcreteQuery.AND(classAttributeConcreteQuery.hasParent(mdClassQuery));
    
        return this.isChildIn(classAttributeConcreteQuery);
      }
    
      /**
       * Child-membership test in IndexAttribute, built on this reference.
       */
      public Condition index()
      {
        QueryFactory queryFactory = this.getQueryFactory();
    
        RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.IndexAttribute");
    
         return this.isChildIn(relationshipQuery);
      }
    
      /**
       * Limits the IndexAttribute relationship to parents matched by mdIndexQuery.
       */
      public Condition index(MdIndexQuery mdIndexQuery)
      {
        QueryFactory queryFactory = this.getQueryFactory();
    
        RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.IndexAttribute");
        relationshipQuery.AND(relationshipQuery.hasParent(mdIndexQuery));
    
        return this.isChildIn(relationshipQuery);
      }
    
      /**
       * Adds hasParent to the caller's indexAttributeQuery before the child test.
       */
      public Condition index(MdIndexQuery mdIndexQuery, IndexAttributeQuery indexAttributeQuery)
      {
        indexAttributeQuery.AND(indexAttributeQuery.hasParent(mdIndexQuery));
    
        return this.isChildIn(indexAttributeQuery);
      }
    
      /**
       * Matches referenced rows that are not the child of any ClassAttributeConcrete relationship.
       */
      public Condition NOT_IN_definingClass()
      {
        QueryFactory queryFactory = this.getQueryFactory();
    
        RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassAttributeConcrete");
    
        return this.isNotChildIn(relationshipQuery);
      }
    
      /**
       * Negated child test limited to parents matched by mdClassQuery.
       */
      public Condition NOT_IN_definingClass(MdClassQuery mdClassQuery)
      {
        QueryFactory queryFactory = this.getQueryFactory();
    
        RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassAttributeConcrete");
        relationshipQuery.AND(relationshipQuery.hasParent(mdClassQuery));
    
        return this.isNotChildIn(relationshipQuery);
      }
    
      /**
       * Mutates the caller's query with the parent restriction, then negates membership.
       */
      public Condition NOT_IN_definingClass(MdClassQuery mdClassQuery, ClassAttributeConcreteQuery classAttributeConcreteQuery)
      {
        classAttributeConcreteQuery.AND(classAttributeConcreteQuery.hasParent(mdClassQuery));
    
        return this.isNotChildIn(classAttributeConcreteQuery);
      }
    
      /**
       * Matches referenced rows that are not the child of any IndexAttribute relationship.
       */
      public Condition NOT_IN_index()
      {
        QueryFactory queryFactory = this.getQueryFactory();
    
        RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.IndexAttribute");
    
        return this.isNotChildIn(relationshipQuery);
      }
    
      /**
       * Negated child test limited to IndexAttribute parents matched by mdIndexQuery.
       */
      public Condition NOT_IN_index(MdIndexQuery mdIndexQuery)
      {
        QueryFactory queryFactory = this.getQueryFactory();
    
        RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.IndexAttribute");
        relationshipQuery.AND(relationshipQuery.hasParent(mdIndexQuery));
    
        return this.isNotChildIn(relationshipQuery);
      }
    
      /**
       * Adds the parent restriction to the caller's indexAttributeQuery before the negated test.
       */
      public Condition NOT_IN_index(MdIndexQuery mdIndexQuery, IndexAttributeQuery indexAttributeQuery)
      {
        indexAttributeQuery.AND(indexAttributeQuery.hasParent(mdIndexQuery));
    
        return this.isNotChildIn(indexAttributeQuery);
      }
    

		/**
		 * Same name-to-wrapper mapping as the outer class's referenceFactory. A definingMdClass
		 * reached through this reference is built as an MdClassQuery.MdClassQueryReference,
		 * matching the cast in getDefiningMdClass.
		 */
		protected AttributeReference referenceFactory(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName,
			      String definingTableAlias, MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias,
			      ComponentQuery rootQuery, java.util.Set<Join> tableJoinSet, String userDefinedAlias)
		{
			// equals is called on the returned name, so definesAttribute must give a non-null
			// value.
			String name = mdAttributeIF.definesAttribute();


					if (name.equals("definingMdClass")) 
					{
					  return new MdClassQuery.MdClassQueryReference(mdAttributeIF, attributeNamespace, definingTableName,
				             definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
					}
			return super.referenceFactory(mdAttributeIF, attributeNamespace, definingTableName,
			    definingTableAlias, referenceMdBusinessIF, referenceTableAlias,
			    rootQuery, tableJoinSet, userDefinedAlias);
		}
		/**
		 * Same enumeration mapping as the outer class. getterVisibility and setterVisibility map
		 * to VisibilityModifierQuery, indexType maps to MdAttributeIndicesQuery, and any other
		 * name goes to the superclass.
		 */
		protected AttributeEnumeration enumerationFactory(MdAttributeEnumerationDAOIF mdAttributeIF, String attributeNamespace, String definingTableName,
      String definingTableAlias, String mdEnumerationTableName, MdBusinessDAOIF masterListMdBusinessIF, String masterListTableAlias,
      ComponentQuery rootQuery, java.util.Set<Join> tableJoinSet, String userDefinedAlias)
    		{
    			String name = mdAttributeIF.definesAttribute();


    					if (name.equals("getterVisibility")) 
    					{
    					  // Shared wrapper type for the getter visibility, matching the cast in
    					  // this class's getGetterVisibility.
    					  return new VisibilityModifierMasterQuery.VisibilityModifierQuery(mdAttributeIF, attributeNamespace, definingTableName,
    				             definingTableAlias, mdEnumerationTableName, masterListMdBusinessIF, masterListTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
    					}
    					else if (name.equals("indexType")) 
    					{
    					  // Built for "indexType" so that getIndexType's cast to
    					  // MdAttributeIndicesQueryIF holds.
    					  return new IndexTypesQuery.MdAttributeIndicesQuery(mdAttributeIF, attributeNamespace, definingTableName,
    				             definingTableAlias, mdEnumerationTableName, masterListMdBusinessIF, masterListTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
    					}
    					else if (name.equals("setterVisibility")) 
    					{
    					  // The setter visibility uses the same wrapper type as the getter.
    					  return new VisibilityModifierMasterQuery.VisibilityModifierQuery(mdAttributeIF, attributeNamespace, definingTableName,
    				             definingTableAlias, mdEnumerationTableName, masterListMdBusinessIF, masterListTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
    					}
    			// Names not listed above keep whatever enumeration wrapper
    			// MdAttributeQueryReference provides.
    			return super.enumerationFactory(mdAttributeIF, attributeNamespace, definingTableName,
    			    definingTableAlias, mdEnumerationTableName, masterListMdBusinessIF, masterListTableAlias,
    			    rootQuery, tableJoinSet, userDefinedAlias);
    		}	
		

  }
  
}
