/*
 * Builds database query conditions and attribute selectors for MdView records, on top of the
 * MdSessionQuery query it extends. The constructor makes sure a business query exists, and every
 * selector and condition method then reads it through getComponentQuery() or getBusinessQuery().
 * Attribute getters ask the component query's factory for a typed attribute handle by attribute
 * name, attribute kind and optional alias. Relationship methods build or take a ViewInheritance or
 * ClassAttributeVirtual relationship query and wrap it in a child or parent membership test.
 * getIterator renders the SQL, runs it and wraps the rows, while the nested reference class and
 * its interface give the same selectors and conditions for an MdView reached through a reference
 * attribute.
 */
package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.BusinessIterator;
import com.cynenix.mojo.business.BusinessQuery;
import com.cynenix.mojo.business.RelationshipQuery;
import com.cynenix.mojo.dataaccess.MdAttributeDAOIF;
import com.cynenix.mojo.dataaccess.MdAttributeRefDAOIF;
import com.cynenix.mojo.dataaccess.MdBusinessDAOIF;
import com.cynenix.mojo.dataaccess.database.Database;
import com.cynenix.mojo.query.AttributeBlobIF;
import com.cynenix.mojo.query.AttributeCharIF;
import com.cynenix.mojo.query.AttributeReference;
import com.cynenix.mojo.query.BasicCondition;
import com.cynenix.mojo.query.ColumnInfo;
import com.cynenix.mojo.query.ComponentQuery;
import com.cynenix.mojo.query.Condition;
import com.cynenix.mojo.query.Join;
import com.cynenix.mojo.query.OIterator;
import com.cynenix.mojo.query.QueryFactory;

import java.sql.ResultSet;
import java.util.Set;

/**
 * Query over MdView records; the MdSession-level selectors and conditions come from the
 * superclass, and only the MdView-specific ones are added here.
 */
public class MdViewQuery extends MdSessionQuery
{
  private static final long serialVersionUID = 1239346823470L;
  
  /**
   * Calls the superclass constructor first, then creates a business query only if the superclass
   * left none. Every getter below dereferences getComponentQuery(), so it must not be null after
   * construction.
   */
  public MdViewQuery(QueryFactory componentQueryFactory)
  {
    super(componentQueryFactory);
    // The null check keeps a component query that the superclass already set up, instead of
    // replacing it with a fresh business query.
    if (getComponentQuery() == null)
    {
      BusinessQuery businessQuery = componentQueryFactory.businessQuery(this.getClassType());
      setBusinessQuery(businessQuery);
    }
  }
  

  /**
   * Type name the constructor passes to businessQuery. It is called from the constructor, so an
   * override runs before the subclass's own fields are set.
   */
  public String getClassType()
  {
    return "com.cynenix.mojo.system.metadata.MdView";
  }
  

    /**
     * A null alias is passed on to the factory.
     */
    public AttributeBlobIF getQueryBaseClass()
    {
      return this.getQueryBaseClass(null);
    }
    /**
     * The factory call pairs the MdView.QUERYBASECLASS name with the blob attribute kind. The cast
     * to AttributeBlobIF holds only while the factory returns a blob handle for that kind;
     * otherwise it throws ClassCastException.
     */
    public AttributeBlobIF getQueryBaseClass(String alias)
    {
      return (AttributeBlobIF)this.getComponentQuery().attributeFactory(MdView.QUERYBASECLASS, "com.cynenix.mojo.system.metadata.MdAttributeBlob", alias);
    }
    public AttributeCharIF getQueryBaseSource()
    {
      return this.getQueryBaseSource(null);
    }
    /**
     * Text attributes are returned through the character interface AttributeCharIF, not a
     * dedicated text type.
     */
    public AttributeCharIF getQueryBaseSource(String alias)
    {
      return (AttributeCharIF)this.getComponentQuery().attributeFactory(MdView.QUERYBASESOURCE, "com.cynenix.mojo.system.metadata.MdAttributeText", alias);
    }
    public AttributeBlobIF getQueryDTOClass()
    {
      return this.getQueryDTOClass(null);
    }
    public AttributeBlobIF getQueryDTOClass(String alias)
    {
      return (AttributeBlobIF)this.getComponentQuery().attributeFactory(MdView.QUERYDTOCLASS, "com.cynenix.mojo.system.metadata.MdAttributeBlob", alias);
    }
    public AttributeCharIF getQueryDTOSource()
    {
      return this.getQueryDTOSource(null);
    }
    public AttributeCharIF getQueryDTOSource(String alias)
    {
      return (AttributeCharIF)this.getComponentQuery().attributeFactory(MdView.QUERYDTOSOURCE, "com.cynenix.mojo.system.metadata.MdAttributeText", alias);
    }
    public AttributeBlobIF getQueryStubClass()
    {
      return this.getQueryStubClass(null);
    }
    public AttributeBlobIF getQueryStubClass(String alias)
    {
      return (AttributeBlobIF)this.getComponentQuery().attributeFactory(MdView.QUERYSTUBCLASS, "com.cynenix.mojo.system.metadata.MdAttributeBlob", alias);
    }
    public AttributeCharIF getQueryStubSource()
    {
      return this.getQueryStubSource(null);
    }
    public AttributeCharIF getQueryStubSource(String alias)
    {
      return (AttributeCharIF)this.getComponentQuery().attributeFactory(MdView.QUERYSTUBSOURCE, "com.cynenix.mojo.system.metadata.MdAttributeText", alias);
    }
    public MdViewQueryReferenceIF getSuperMdView()
    {
      return this.getSuperMdView(null);
    }
    /**
     * Unlike the plain attribute getters, this looks up the attribute's metadata and goes through
     * internalAttributeFactory, passing this query as the owner. The cast holds when the reference
     * built for this attribute is an MdViewQueryReference, which is what referenceFactory below
     * returns for the name superMdView.
     */
    public MdViewQueryReferenceIF getSuperMdView(String alias)
    {
      // The map key is the literal "superMdView", while the next line uses MdView.SUPERMDVIEW;
      // both must name the same attribute.
      MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("superMdView");
      return (MdViewQueryReferenceIF)this.getComponentQuery().internalAttributeFactory(MdView.SUPERMDVIEW, mdAttributeIF, this, alias);
    }
  
  /**
   * Overrides the hook that creates reference attribute handles, choosing the class by the
   * attribute's name. For superMdView it returns an MdViewQueryReference, so callers get the
   * MdView selectors and conditions on the referenced view. Any other reference name, such as one
   * declared on MdSession, goes to the superclass unchanged.
   */
  protected AttributeReference referenceFactory(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, 
      String definingTableAlias, MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String userDefinedAlias)
  {
    String name = mdAttributeIF.definesAttribute();
    if (name.equals("superMdView"))
    {
      return new MdViewQueryReference(mdAttributeIF, attributeNamespace, definingTableName, 
      definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
    }
    return super.referenceFactory(mdAttributeIF, attributeNamespace, definingTableName, 
        definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
  }
  
  
  /**
   * Renders SQL from the component query, runs it at once through Database.query, and hands the
   * ResultSet to a BusinessIterator typed by the query's entity metadata.
   */
  public OIterator<? extends MdView > getIterator()
  {
    String sqlStmt = null;
    // Paging applies only when both _limit and _skip are set. For example, _limit = 10 with _skip
    // = null falls through to the unpaged getSQL(), and the limit is ignored.
    if (_limit != null && _skip != null)
    {
      sqlStmt = (getComponentQuery()).getSQL(_limit.intValue(), _skip.intValue());
    }
    else
    {
      sqlStmt = (getComponentQuery()).getSQL();
    }
    
    // The column map comes from the same component query that produced sqlStmt; the iterator uses
    // it to read that statement's columns.
    java.util.Map<String, ColumnInfo> columnInfoMap = (getComponentQuery()).getColumnInfoMap();
    
    ResultSet results = Database.query(sqlStmt);
    
    return new BusinessIterator<MdView>(getComponentQuery().getMdEntityIF(), columnInfoMap, results);
  }
  
  
/**
 * Matches views that are the child in at least one ViewInheritance row, that is, views that have
 * some parent. A fresh, unfiltered relationship query comes from the query factory.
 */
public Condition parentView(
)
  {
    QueryFactory queryFactory = this.getQueryFactory();
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ViewInheritance");
    return this.getBusinessQuery().isChildIn(relationshipQuery);
  }

  /**
   * The caller's relationship query is used as given, so any conditions already placed on it limit
   * which inheritance rows count.
   */
  public Condition parentView(
ViewInheritanceQuery viewInheritanceQuery)
  {
    return this.getBusinessQuery().isChildIn(viewInheritanceQuery);
  }

  
/**
 * Adds a hasParent filter before the membership test. If mdViewQuery selects one view P, the
 * result matches only views whose parent is P.
 */
public Condition parentView(
MdViewQuery mdViewQuery)
  {
    QueryFactory queryFactory = this.getQueryFactory();
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ViewInheritance");
      relationshipQuery.AND(relationshipQuery.hasParent(mdViewQuery));
    return this.getBusinessQuery().isChildIn(relationshipQuery);
  }

  /**
   * ANDs the parent filter onto the caller's viewInheritanceQuery itself, so that object keeps the
   * restriction if it is reused in other conditions.
   */
  public Condition parentView(
MdViewQuery mdViewQuery,ViewInheritanceQuery viewInheritanceQuery)
  {
      viewInheritanceQuery.AND(viewInheritanceQuery.hasParent(mdViewQuery));
    return this.getBusinessQuery().isChildIn(viewInheritanceQuery);
  }

  
  
/**
 * Negated form, using isNotChildIn: matches views with no ViewInheritance row naming them as
 * child, that is, views without a parent.
 */
public Condition NOT_IN_parentView(
)
  {
    QueryFactory queryFactory = this.getQueryFactory();
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ViewInheritance");
    return this.getBusinessQuery().isNotChildIn(relationshipQuery);
  }

  public Condition NOT_IN_parentView(
ViewInheritanceQuery viewInheritanceQuery)
  {
    return this.getBusinessQuery().isNotChildIn(viewInheritanceQuery);
  }

  
/**
 * Excludes only views whose parent matches mdViewQuery. A view with a parent outside that match
 * still passes.
 */
public Condition NOT_IN_parentView(
MdViewQuery mdViewQuery)
  {
    QueryFactory queryFactory = this.getQueryFactory();
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ViewInheritance");
      relationshipQuery.AND(relationshipQuery.hasParent(mdViewQuery));
    return this.getBusinessQuery().isNotChildIn(relationshipQuery);
  }

  /**
   * Like the positive two-argument form, this changes the caller's viewInheritanceQuery by ANDing
   * the parent filter onto it.
   */
  public Condition NOT_IN_parentView(
MdViewQuery mdViewQuery,ViewInheritanceQuery viewInheritanceQuery)
  {
      viewInheritanceQuery.AND(viewInheritanceQuery.hasParent(mdViewQuery));
    return this.getBusinessQuery().isNotChildIn(viewInheritanceQuery);
  }

  
  
/**
 * Mirror of parentView with this view on the parent side, through isParentIn: matches views that
 * have at least one child view.
 */
public Condition childViews(
)
  {
    QueryFactory queryFactory = this.getQueryFactory();
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ViewInheritance");
    return this.getBusinessQuery().isParentIn(relationshipQuery);
  }

  public Condition childViews(
ViewInheritanceQuery viewInheritanceQuery)
  {
    return this.getBusinessQuery().isParentIn(viewInheritanceQuery);
  }

  
/**
 * hasChild restricts the rows to those whose child matches mdViewQuery. If it selects view C, the
 * result is the views that C inherits from directly.
 */
public Condition childViews(
MdViewQuery mdViewQuery)
  {
    QueryFactory queryFactory = this.getQueryFactory();
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ViewInheritance");
      relationshipQuery.AND(relationshipQuery.hasChild(mdViewQuery));
    return this.getBusinessQuery().isParentIn(relationshipQuery);
  }

  /**
   * The child filter is ANDed onto the caller's query object, which stays changed after the call.
   */
  public Condition childViews(
MdViewQuery mdViewQuery,ViewInheritanceQuery viewInheritanceQuery)
  {
      viewInheritanceQuery.AND(viewInheritanceQuery.hasChild(mdViewQuery));
    return this.getBusinessQuery().isParentIn(viewInheritanceQuery);
  }

  
  
/**
 * Matches views with no ViewInheritance row naming them as parent, that is, views without
 * children.
 */
public Condition NOT_IN_childViews(
)
  {
    QueryFactory queryFactory = this.getQueryFactory();
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ViewInheritance");
    return this.getBusinessQuery().isNotParentIn(relationshipQuery);
  }

  public Condition NOT_IN_childViews(
ViewInheritanceQuery viewInheritanceQuery)
  {
    return this.getBusinessQuery().isNotParentIn(viewInheritanceQuery);
  }

  
/**
 * Excludes only views that have a child matching mdViewQuery; views whose children all fall
 * outside it still match.
 */
public Condition NOT_IN_childViews(
MdViewQuery mdViewQuery)
  {
    QueryFactory queryFactory = this.getQueryFactory();
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ViewInheritance");
      relationshipQuery.AND(relationshipQuery.hasChild(mdViewQuery));
    return this.getBusinessQuery().isNotParentIn(relationshipQuery);
  }

  public Condition NOT_IN_childViews(
MdViewQuery mdViewQuery,ViewInheritanceQuery viewInheritanceQuery)
  {
      viewInheritanceQuery.AND(viewInheritanceQuery.hasChild(mdViewQuery));
    return this.getBusinessQuery().isNotParentIn(viewInheritanceQuery);
  }

  
  
/**
 * Tests this view as the parent side of ClassAttributeVirtual rows, matching views linked to at
 * least one virtual attribute.
 */
public Condition virtualAttribute(
)
  {
    QueryFactory queryFactory = this.getQueryFactory();
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassAttributeVirtual");
    return this.getBusinessQuery().isParentIn(relationshipQuery);
  }

  public Condition virtualAttribute(
ClassAttributeVirtualQuery classAttributeVirtualQuery)
  {
    return this.getBusinessQuery().isParentIn(classAttributeVirtualQuery);
  }

  
/**
 * hasChild limits the linked rows to virtual attributes matched by mdAttributeVirtualQuery before
 * the parent membership test.
 */
public Condition virtualAttribute(
MdAttributeVirtualQuery mdAttributeVirtualQuery)
  {
    QueryFactory queryFactory = this.getQueryFactory();
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassAttributeVirtual");
      relationshipQuery.AND(relationshipQuery.hasChild(mdAttributeVirtualQuery));
    return this.getBusinessQuery().isParentIn(relationshipQuery);
  }

  /**
   * Changes the caller's classAttributeVirtualQuery by ANDing the child filter onto it.
   */
  public Condition virtualAttribute(
MdAttributeVirtualQuery mdAttributeVirtualQuery,ClassAttributeVirtualQuery classAttributeVirtualQuery)
  {
      classAttributeVirtualQuery.AND(classAttributeVirtualQuery.hasChild(mdAttributeVirtualQuery));
    return this.getBusinessQuery().isParentIn(classAttributeVirtualQuery);
  }

  
  
/**
 * Matches views with no ClassAttributeVirtual row at all on their parent side.
 */
public Condition NOT_IN_virtualAttribute(
)
  {
    QueryFactory queryFactory = this.getQueryFactory();
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassAttributeVirtual");
    return this.getBusinessQuery().isNotParentIn(relationshipQuery);
  }

  public Condition NOT_IN_virtualAttribute(
ClassAttributeVirtualQuery classAttributeVirtualQuery)
  {
    return this.getBusinessQuery().isNotParentIn(classAttributeVirtualQuery);
  }

  
/**
 * Excludes only views linked to a virtual attribute matched by mdAttributeVirtualQuery; views
 * whose virtual attributes all fall outside it still match.
 */
public Condition NOT_IN_virtualAttribute(
MdAttributeVirtualQuery mdAttributeVirtualQuery)
  {
    QueryFactory queryFactory = this.getQueryFactory();
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassAttributeVirtual");
      relationshipQuery.AND(relationshipQuery.hasChild(mdAttributeVirtualQuery));
    return this.getBusinessQuery().isNotParentIn(relationshipQuery);
  }

  public Condition NOT_IN_virtualAttribute(
MdAttributeVirtualQuery mdAttributeVirtualQuery,ClassAttributeVirtualQuery classAttributeVirtualQuery)
  {
      classAttributeVirtualQuery.AND(classAttributeVirtualQuery.hasChild(mdAttributeVirtualQuery));
    return this.getBusinessQuery().isNotParentIn(classAttributeVirtualQuery);
  }

  
  /**
   * Handle for an MdView reached through a reference attribute such as superMdView. Its conditions
   * call isParentIn and isChildIn on the reference itself, so they test the joined view rather
   * than the root MdView of the query.
   */
  public static class MdViewQueryReference extends MdSessionQueryReference implements MdViewQueryReferenceIF
  {
    private static final long serialVersionUID = 1239346823761L;
    
    /**
     * All join and alias details pass unchanged to the superclass, which owns them.
     */
    public MdViewQueryReference(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, 
        String definingTableAlias, MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery,
        Set<Join> tableJoinSet, String alias)
    {
      super(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, 
          referenceTableAlias, rootQuery, tableJoinSet, alias);
    }

  /**
   * Compares the reference with the id of the given MdView; a null argument throws
   * NullPointerException when getId is called.
   */
  public BasicCondition EQ(MdView mdView)
  {
    return this.EQ(mdView.getId());
  }
  public BasicCondition NE(MdView mdView)
  {
    return this.NE(mdView.getId());
  }

     /**
      * These getters pass literal attribute names such as "queryBaseClass", where the outer query
      * uses MdView constants; both must name the same attributes for outer and reference selectors
      * to agree.
      */
     public AttributeBlobIF getQueryBaseClass()
      {
        return this.getQueryBaseClass(null);
      }
      public AttributeBlobIF getQueryBaseClass(String alias)
      {
        return (AttributeBlobIF)this.attributeFactory("queryBaseClass", "com.cynenix.mojo.system.metadata.MdAttributeBlob", alias);
      }
      public AttributeCharIF getQueryBaseSource()
      {
        return this.getQueryBaseSource(null);
      }
      public AttributeCharIF getQueryBaseSource(String alias)
      {
        return (AttributeCharIF)this.attributeFactory("queryBaseSource", "com.cynenix.mojo.system.metadata.MdAttributeText", alias);
      }
      public AttributeBlobIF getQueryDTOClass()
      {
        return this.getQueryDTOClass(null);
      }
      public AttributeBlobIF getQueryDTOClass(String alias)
      {
        return (AttributeBlobIF)this.attributeFactory("queryDTOClass", "com.cynenix.mojo.system.metadata.MdAttributeBlob", alias);
      }
      public AttributeCharIF getQueryDTOSource()
      {
        return this.getQueryDTOSource(null);
      }
      public AttributeCharIF getQueryDTOSource(String alias)
      {
        return (AttributeCharIF)this.attributeFactory("queryDTOSource", "com.cynenix.mojo.system.metadata.MdAttributeText", alias);
      }
      public AttributeBlobIF getQueryStubClass()
      {
        return this.getQueryStubClass(null);
      }
      public AttributeBlobIF getQueryStubClass(String alias)
      {
        return (AttributeBlobIF)this.attributeFactory("queryStubClass", "com.cynenix.mojo.system.metadata.MdAttributeBlob", alias);
      }
      public AttributeCharIF getQueryStubSource()
      {
        return this.getQueryStubSource(null);
      }
      public AttributeCharIF getQueryStubSource(String alias)
      {
        return (AttributeCharIF)this.attributeFactory("queryStubSource", "com.cynenix.mojo.system.metadata.MdAttributeText", alias);
      }
      public MdViewQueryReferenceIF getSuperMdView()
      {
        return this.getSuperMdView(null);
      }
      /**
       * The reference kind name makes the factory build a reference handle; the cast relies on
       * referenceFactory below returning an MdViewQueryReference for superMdView.
       */
      public MdViewQueryReferenceIF getSuperMdView(String alias)
      {
        return (MdViewQueryReferenceIF)this.attributeFactory("superMdView", "com.cynenix.mojo.system.metadata.MdAttributeReference", alias);
      }
  
      
      public Condition childViews(
)
      {
        QueryFactory queryFactory = this.getQueryFactory();
        RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ViewInheritance");
        // Applied to this reference, so the condition holds when the joined view, not the root,
        // has children.
        return this.isParentIn(relationshipQuery);
      }
    
      public Condition childViews(
    MdViewQuery mdViewQuery)
      {
        QueryFactory queryFactory = this.getQueryFactory();
        RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ViewInheritance");
            // Restricts to inheritance rows whose child matches mdViewQuery before testing the
            // joined view as parent.
            relationshipQuery.AND(relationshipQuery.hasChild(mdViewQuery));
              
          return this.isParentIn(relationshipQuery);
      }
    
      public Condition childViews(
    MdViewQuery mdViewQuery,ViewInheritanceQuery viewInheritanceQuery)
      {
          // ANDs the child filter into the caller's viewInheritanceQuery, which stays changed.
          viewInheritanceQuery.AND(viewInheritanceQuery.hasChild(mdViewQuery));
        return this.isParentIn(viewInheritanceQuery);
      }
    
      
      
      public Condition virtualAttribute(
)
      {
        QueryFactory queryFactory = this.getQueryFactory();
        RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassAttributeVirtual");
        // Holds when the joined view is the parent in at least one ClassAttributeVirtual row.
        return this.isParentIn(relationshipQuery);
      } 
    
      public Condition virtualAttribute(
    MdAttributeVirtualQuery mdAttributeVirtualQuery)
      {
        QueryFactory queryFactory = this.getQueryFactory();
        RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassAttributeVirtual");
            relationshipQuery.AND(relationshipQuery.hasChild(mdAttributeVirtualQuery));
              
          return this.isParentIn(relationshipQuery);
      }
    
      public Condition virtualAttribute(
    MdAttributeVirtualQuery mdAttributeVirtualQuery,ClassAttributeVirtualQuery classAttributeVirtualQuery)
      {
          // Changes the caller's classAttributeVirtualQuery in place by ANDing the child filter
          // onto it.
          classAttributeVirtualQuery.AND(classAttributeVirtualQuery.hasChild(mdAttributeVirtualQuery));
        return this.isParentIn(classAttributeVirtualQuery);
      }
    
      
      
      public Condition NOT_IN_childViews(
)
      {
        QueryFactory queryFactory = this.getQueryFactory();
        RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ViewInheritance");
        // Holds when the joined view has no children at all.
        return this.isNotParentIn(relationshipQuery);
      }
    
      
    public Condition NOT_IN_childViews(
    MdViewQuery mdViewQuery)
      {
        QueryFactory queryFactory = this.getQueryFactory();
        RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ViewInheritance");
            relationshipQuery.AND(relationshipQuery.hasChild(mdViewQuery));
              
          // Excludes the joined view only if one of its children matches mdViewQuery.
          return this.isNotParentIn(relationshipQuery);
      }
    
      public Condition NOT_IN_childViews(
    MdViewQuery mdViewQuery,ViewInheritanceQuery viewInheritanceQuery)
      {
          viewInheritanceQuery.AND(viewInheritanceQuery.hasChild(mdViewQuery));
        return this.isNotParentIn(viewInheritanceQuery);
      }
    
      
      
      public Condition NOT_IN_virtualAttribute(
)
      {
        QueryFactory queryFactory = this.getQueryFactory();
        RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassAttributeVirtual");
        // Holds when the joined view has no linked virtual attributes.
        return this.isNotParentIn(relationshipQuery);
      }
    
      
    public Condition NOT_IN_virtualAttribute(
    MdAttributeVirtualQuery mdAttributeVirtualQuery)
      {
        QueryFactory queryFactory = this.getQueryFactory();
        RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassAttributeVirtual");
            relationshipQuery.AND(relationshipQuery.hasChild(mdAttributeVirtualQuery));
              
          // Excludes the joined view only if it is linked to a virtual attribute matched by
          // mdAttributeVirtualQuery.
          return this.isNotParentIn(relationshipQuery);
      }
    
      public Condition NOT_IN_virtualAttribute(
    MdAttributeVirtualQuery mdAttributeVirtualQuery,ClassAttributeVirtualQuery classAttributeVirtualQuery)
      {
          classAttributeVirtualQuery.AND(classAttributeVirtualQuery.hasChild(mdAttributeVirtualQuery));
        return this.isNotParentIn(classAttributeVirtualQuery);
      }
    
      
      
      public Condition parentView(
    )
      {
        QueryFactory queryFactory = this.getQueryFactory();
        RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ViewInheritance");
      // Holds when the joined view is the child in some inheritance row, that is, when it has a
      // parent.
      return this.isChildIn(relationshipQuery);
      }
    
      
    public Condition parentView(
    MdViewQuery mdViewQuery)
      {
        QueryFactory queryFactory = this.getQueryFactory();
        RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ViewInheritance");
            relationshipQuery.AND(relationshipQuery.hasParent(mdViewQuery));
              
          // If mdViewQuery selects view P, this holds when the joined view's parent is P.
          return this.isChildIn(relationshipQuery);
      }
    
      public Condition parentView(
    MdViewQuery mdViewQuery,ViewInheritanceQuery viewInheritanceQuery)
      {
          viewInheritanceQuery.AND(viewInheritanceQuery.hasParent(mdViewQuery));
        return this.isChildIn(viewInheritanceQuery);
      }
    
      
      
      public Condition NOT_IN_parentView(
    )
      {
        QueryFactory queryFactory = this.getQueryFactory();
        RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ViewInheritance");
        // Holds when the joined view has no parent.
        return this.isNotChildIn(relationshipQuery);
      }
    
      
    public Condition NOT_IN_parentView(
    MdViewQuery mdViewQuery)
      {
        QueryFactory queryFactory = this.getQueryFactory();
        RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ViewInheritance");
            relationshipQuery.AND(relationshipQuery.hasParent(mdViewQuery));
              
          // Excludes the joined view only if its parent matches mdViewQuery.
          return this.isNotChildIn(relationshipQuery);
      }
    
      public Condition NOT_IN_parentView(
    MdViewQuery mdViewQuery,ViewInheritanceQuery viewInheritanceQuery)
      {
          viewInheritanceQuery.AND(viewInheritanceQuery.hasParent(mdViewQuery));
        // The caller's viewInheritanceQuery keeps the ANDed parent filter after this returns.
        return this.isNotChildIn(viewInheritanceQuery);
      }
    
      
    
    /**
     * Same name-based dispatch as the outer query. When called for superMdView from a reference,
     * it builds another MdViewQueryReference, so a chain of superMdView steps keeps the
     * MdView-specific methods at each level.
     */
    protected AttributeReference referenceFactory(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, 
        String definingTableAlias, MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, 
        String userDefinedAlias)
    {
      String name = mdAttributeIF.definesAttribute();
      if (name.equals("superMdView"))
      {
        return new MdViewQueryReference(mdAttributeIF, attributeNamespace, definingTableName, 
        definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
      }
      return super.referenceFactory(mdAttributeIF, attributeNamespace, definingTableName, 
          definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
    }
  }
  
  /**
   * Contract for the handle that getSuperMdView returns; MdViewQueryReference implements it, and
   * it extends the MdSession reference contract.
   */
  public interface MdViewQueryReferenceIF extends com.cynenix.mojo.system.metadata.MdSessionQuery.MdSessionQueryReferenceIF
  {
    /**
     * Equality tests against a concrete MdView, compared by its id.
     */
    public BasicCondition EQ(MdView mdView);
    public BasicCondition NE(MdView mdView);
  
    /**
     * Each selector has a no-alias form and a form taking a user-defined alias.
     */
    public AttributeBlobIF getQueryBaseClass();
    public AttributeBlobIF getQueryBaseClass(String alias);
    public AttributeCharIF getQueryBaseSource();
    public AttributeCharIF getQueryBaseSource(String alias);
    public AttributeBlobIF getQueryDTOClass();
    public AttributeBlobIF getQueryDTOClass(String alias);
    public AttributeCharIF getQueryDTOSource();
    public AttributeCharIF getQueryDTOSource(String alias);
    public AttributeBlobIF getQueryStubClass();
    public AttributeBlobIF getQueryStubClass(String alias);
    public AttributeCharIF getQueryStubSource();
    public AttributeCharIF getQueryStubSource(String alias);
    public MdViewQueryReferenceIF getSuperMdView();
    public MdViewQueryReferenceIF getSuperMdView(String alias);
  
  
    /**
     * Relationship conditions evaluated on the referenced view. In the implementation, the forms
     * that take a relationship query change that query by ANDing the extra filter onto it.
     */
    public Condition childViews(
  );
    public Condition childViews(
      MdViewQuery mdViewQuery);
    public Condition childViews(
      MdViewQuery mdViewQuery,ViewInheritanceQuery viewInheritanceQuery);
    public Condition virtualAttribute(
  );
    public Condition virtualAttribute(
      MdAttributeVirtualQuery mdAttributeVirtualQuery);
    public Condition virtualAttribute(
      MdAttributeVirtualQuery mdAttributeVirtualQuery,ClassAttributeVirtualQuery classAttributeVirtualQuery);
    public Condition NOT_IN_childViews(
  );
    public Condition NOT_IN_childViews(
      MdViewQuery mdViewQuery);
    public Condition NOT_IN_childViews(
      MdViewQuery mdViewQuery,ViewInheritanceQuery viewInheritanceQuery);
    public Condition NOT_IN_virtualAttribute(
  );
    public Condition NOT_IN_virtualAttribute(
      MdAttributeVirtualQuery mdAttributeVirtualQuery);
    public Condition NOT_IN_virtualAttribute(
      MdAttributeVirtualQuery mdAttributeVirtualQuery,ClassAttributeVirtualQuery classAttributeVirtualQuery);
    public Condition parentView(
  );
    public Condition parentView(
      MdViewQuery mdViewQuery);
    public Condition parentView(
      MdViewQuery mdViewQuery,ViewInheritanceQuery viewInheritanceQuery);
    public Condition NOT_IN_parentView(
  );
    public Condition NOT_IN_parentView(
      MdViewQuery mdViewQuery);
    public Condition NOT_IN_parentView(
      MdViewQuery mdViewQuery,ViewInheritanceQuery viewInheritanceQuery);
  }

}
