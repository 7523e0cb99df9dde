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
import com.cynenix.mojo.query.AttributeReference;
import com.cynenix.mojo.query.BasicCondition;
import com.cynenix.mojo.query.ColumnInfo;
import com.cynenix.mojo.query.ComponentQuery;
import com.cynenix.mojo.query.Condition;
import com.cynenix.mojo.query.Join;
import com.cynenix.mojo.query.OIterator;
import com.cynenix.mojo.query.QueryFactory;
import com.cynenix.mojo.system.ControllerActionQuery;

import java.sql.ResultSet;
import java.util.Map;
import java.util.Set;

public class MdActionQuery extends MetaDataQuery 
{
  /**
   * Generated Serial Version UID
   */
  private static final long serialVersionUID = 1239346834786L;

  /**
   * Constructor
   * 
   * @param  componentQueryFactory
   */
  public MdActionQuery(QueryFactory componentQueryFactory)
  {
    super(componentQueryFactory);

    // The superclass constructor may already have set up a component query. A new BusinessQuery
    // for MdAction is created only when it has not, so an existing one is never replaced.
    if(this.getComponentQuery()==null)
    {
      // getClassType is called here on the object still under construction. A subclass override
      // would run before that subclass's own fields are set, so it must return a constant.
      BusinessQuery businessQuery = componentQueryFactory.businessQuery(this.getClassType());
      this.setBusinessQuery(businessQuery);
    }
  }

  @Override
  public String getClassType()
  {
    // This type name is used to build the backing BusinessQuery. It must match the MdAction
    // business type, or the queried table will be wrong.
    return "com.cynenix.mojo.system.metadata.MdAction";
  }

  /**
   * Returns the a wrapped AttributeCharacterDAOIF representing actionName 
   * @return a wrapped AttributeCharacterDAOIF representing actionName 
   */
  public AttributeCharIF getActionName()
  {
    return this.getActionName(null);
  }

  /**
   * Returns an alias wrapped AttributeCharacterDAOIF representing actionName 
   * @return an alias wrapped AttributeCharacterDAOIF representing actionName 
   */
  public AttributeCharIF getActionName(String alias)
  {
    return (AttributeCharIF)this.getComponentQuery().attributeFactory(MdAction.ACTIONNAME, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
  }

  /**
   * Returns the a wrapped AttributeCharacterDAOIF representing displayLabel 
   * @return a wrapped AttributeCharacterDAOIF representing displayLabel 
   */
  public AttributeCharIF getDisplayLabel()
  {
    return this.getDisplayLabel(null);
  }

  /**
   * Returns an alias wrapped AttributeCharacterDAOIF representing displayLabel 
   * @return an alias wrapped AttributeCharacterDAOIF representing displayLabel 
   */
  public AttributeCharIF getDisplayLabel(String alias)
  {
    return (AttributeCharIF)this.getComponentQuery().attributeFactory(MdAction.DISPLAYLABEL, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
  }

  /**
   * Returns the a wrapped AttributeReferenceDAOIF representing enclosingMdController 
   * @return a wrapped AttributeReferenceDAOIF representing enclosingMdController 
   */
  public MdControllerQuery.MdControllerQueryReferenceIF getEnclosingMdController()
  {
    return this.getEnclosingMdController(null);
  }

  /**
   * Returns an alias wrapped AttributeReferenceDAOIF representing enclosingMdController 
   * @return an alias wrapped AttributeReferenceDAOIF representing enclosingMdController 
   */
  public MdControllerQuery.MdControllerQueryReferenceIF getEnclosingMdController(String alias)
  {
    // The metadata is looked up by the literal name "enclosingMdController", while the factory
    // gets MdAction.ENCLOSINGMDCONTROLLER. Both must name the same attribute.
    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("enclosingMdController");
    // Passing this as the query lets the reference be built through this class's referenceFactory
    // override rather than the generic one.
    return (MdControllerQuery.MdControllerQueryReferenceIF)this.getComponentQuery().internalAttributeFactory(MdAction.ENCLOSINGMDCONTROLLER, mdAttributeIF,this,alias);
  }

  /**
   * Returns the a wrapped AttributeBooleanDAOIF representing isPost 
   * @return a wrapped AttributeBooleanDAOIF representing isPost 
   */
  public AttributeBooleanIF getIsPost()
  {
    return this.getIsPost(null);
  }

  /**
   * Returns an alias wrapped AttributeBooleanDAOIF representing isPost 
   * @return an alias wrapped AttributeBooleanDAOIF representing isPost 
   */
  public AttributeBooleanIF getIsPost(String alias)
  {
    return (AttributeBooleanIF)this.getComponentQuery().attributeFactory(MdAction.ISPOST, "com.cynenix.mojo.system.metadata.MdAttributeBoolean", alias);
  }

  /**
   * Returns the a wrapped AttributeBooleanDAOIF representing isQuery 
   * @return a wrapped AttributeBooleanDAOIF representing isQuery 
   */
  public AttributeBooleanIF getIsQuery()
  {
    return this.getIsQuery(null);
  }

  /**
   * Returns an alias wrapped AttributeBooleanDAOIF representing isQuery 
   * @return an alias wrapped AttributeBooleanDAOIF representing isQuery 
   */
  public AttributeBooleanIF getIsQuery(String alias)
  {
    return (AttributeBooleanIF)this.getComponentQuery().attributeFactory(MdAction.ISQUERY, "com.cynenix.mojo.system.metadata.MdAttributeBoolean", alias);
  }

  /**
   * This method is used internally by component query implmentations.  Customizations should be done
   * by overriding the appropriate wrapped attribute reference query methods.
   * 
   * Instantiates an AttributeReference
   */
  @Override
  protected AttributeReference referenceFactory(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias,
      MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String userDefinedAlias)
  {
    // Dispatch is on the attribute name the metadata defines. A renamed attribute would no longer
    // match and would fall through to the generic reference.
    String name = mdAttributeIF.definesAttribute();

    // Only enclosingMdController gets the controller-specific reference type.
    // getEnclosingMdController casts the factory result to MdControllerQueryReferenceIF, so the
    // two must stay in step.
    if(name.equals("enclosingMdController"))
    {
      return new MdControllerQuery.MdControllerQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
    }
    else
    {
      return super.referenceFactory(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
    }

  }

  @Override
  public OIterator<? extends MdAction> getIterator()
  {
    String sqlStmt;

    // Paging is applied only when both _limit and _skip are set; if just one of them is set, it is
    // ignored and the full unpaged SQL is issued.
    if(this._limit != null && this._skip != null)
    {
      sqlStmt = this.getComponentQuery().getSQL(this._limit, this._skip);
    }
    else
    {
      sqlStmt = this.getComponentQuery().getSQL();
    }

    // The column map is taken from the same component query that produced the SQL. This keeps the
    // iterator's column lookups matched to the selected columns.
    Map<String, ColumnInfo> columnInfoMap = this.getComponentQuery().getColumnInfoMap();

    // The query runs as soon as getIterator is called, not when the iterator is first advanced.
    // The ResultSet is handed to the BusinessIterator, which then reads from it.
    ResultSet results = Database.query(sqlStmt);

    return new BusinessIterator<MdAction>(this.getComponentQuery().getMdEntityIF(), columnInfoMap, results);
  }

  /**
   * Refines the SQL binary relationship query when it is used in the Condition of another query
   */
  public Condition mdController()
  {
    QueryFactory queryFactory = this.getQueryFactory();

    // This builds a fresh ControllerAction relationship query with no extra conditions. The result
    // matches any MdAction that is the child in at least one ControllerAction row.
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.ControllerAction");
    // isChildIn places this MdAction on the child side of ControllerAction, so the controller is
    // on the parent side.
    return this.getBusinessQuery().isChildIn(relationshipQuery);
  }

  /**
   * Refines the SQL binary relationship query when it is used in the Condition of another query
   */
  public Condition mdController(ControllerActionQuery controllerActionQuery)
  {
    return this.getBusinessQuery().isChildIn(controllerActionQuery);
  }

  /**
   * Refines the SQL binary relationship query when it is used in the Condition of another query
   */
  public Condition mdController(MdControllerQuery mdControllerQuery)
  {
    QueryFactory queryFactory = this.getQueryFactory();

    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.ControllerAction");
    // This restricts the relationship rows to those whose parent is in mdControllerQuery. That
    // limits the match to actions attached to those controllers.
    relationshipQuery.AND(relationshipQuery.hasParent(mdControllerQuery));
    return this.getBusinessQuery().isChildIn(relationshipQuery);
  }

  /**
   * Refines the SQL binary relationship query when it is used in the Condition of another query
   */
  public Condition mdController(MdControllerQuery mdControllerQuery, ControllerActionQuery controllerActionQuery)
  {
    // This adds a parent condition to the caller's controllerActionQuery itself. The caller's
    // query stays changed after this returns, and calling twice adds the condition twice.
    controllerActionQuery.AND(controllerActionQuery.hasParent(mdControllerQuery));
    return this.getBusinessQuery().isChildIn(controllerActionQuery);
  }

  /**
   * Refines the SQL binary relationship query when it is used in the Condition of another query
   */
  public Condition NOT_IN_mdController()
  {
    QueryFactory queryFactory = this.getQueryFactory();

    // This is the negated form: it matches MdActions that are not the child of any
    // ControllerAction row.
    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.ControllerAction");
    return this.getBusinessQuery().isNotChildIn(relationshipQuery);
  }

  /**
   * Refines the SQL binary relationship query when it is used in the Condition of another query
   */
  public Condition NOT_IN_mdController(ControllerActionQuery controllerActionQuery)
  {
    return this.getBusinessQuery().isNotChildIn(controllerActionQuery);
  }

  /**
   * Refines the SQL binary relationship query when it is used in the Condition of another query
   */
  public Condition NOT_IN_mdController(MdControllerQuery mdControllerQuery)
  {
    QueryFactory queryFactory = this.getQueryFactory();

    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.ControllerAction");
    // The parent restriction is applied before the negation. The result excludes only actions
    // linked to the given controllers; actions linked to other controllers still match.
    relationshipQuery.AND(relationshipQuery.hasParent(mdControllerQuery));
    return this.getBusinessQuery().isNotChildIn(relationshipQuery);
  }

  /**
   * Refines the SQL binary relationship query when it is used in the Condition of another query
   */
  public Condition NOT_IN_mdController(MdControllerQuery mdControllerQuery, ControllerActionQuery controllerActionQuery)
  {
    // As with mdController, the caller's controllerActionQuery is changed in place before the
    // negation is applied.
    controllerActionQuery.AND(controllerActionQuery.hasParent(mdControllerQuery));
    return this.getBusinessQuery().isNotChildIn(controllerActionQuery);
  }

  /**
   * A reference to an MdAction from another type's query. It offers the same attribute and
   * relationship accessors as MdActionQuery, with the attributes reached through the join.
   */
  public static interface MdActionQueryReferenceIF extends MetaDataQueryReferenceIF
  {
    /**
     * EQ operator allows direct querying such as <class attribute> = <mojoQuery attribute>
     */
    public BasicCondition EQ(MdAction value);

    /**
     * NE operator allows direct querying such as <class attribute> != <mojoQuery attribute>
     */
    public BasicCondition NE(MdAction value);

    /**
     * Returns the a wrapped AttributeCharacterDAOIF representing actionName 
     * @return a wrapped AttributeCharacterDAOIF representing actionName 
     */
    public AttributeCharIF getActionName();

    /**
     * Returns an alias wrapped AttributeCharacterDAOIF representing actionName 
     * @return an alias wrapped AttributeCharacterDAOIF representing actionName 
     */
    public AttributeCharIF getActionName(String alias);

    /**
     * Returns the a wrapped AttributeCharacterDAOIF representing displayLabel 
     * @return a wrapped AttributeCharacterDAOIF representing displayLabel 
     */
    public AttributeCharIF getDisplayLabel();

    /**
     * Returns an alias wrapped AttributeCharacterDAOIF representing displayLabel 
     * @return an alias wrapped AttributeCharacterDAOIF representing displayLabel 
     */
    public AttributeCharIF getDisplayLabel(String alias);

    /**
     * Returns the a wrapped AttributeReferenceDAOIF representing enclosingMdController 
     * @return a wrapped AttributeReferenceDAOIF representing enclosingMdController 
     */
    public MdControllerQuery.MdControllerQueryReferenceIF getEnclosingMdController();

    /**
     * Returns an alias wrapped AttributeReferenceDAOIF representing enclosingMdController 
     * @return an alias wrapped AttributeReferenceDAOIF representing enclosingMdController 
     */
    public MdControllerQuery.MdControllerQueryReferenceIF getEnclosingMdController(String alias);

    /**
     * Returns the a wrapped AttributeBooleanDAOIF representing isPost 
     * @return a wrapped AttributeBooleanDAOIF representing isPost 
     */
    public AttributeBooleanIF getIsPost();

    /**
     * Returns an alias wrapped AttributeBooleanDAOIF representing isPost 
     * @return an alias wrapped AttributeBooleanDAOIF representing isPost 
     */
    public AttributeBooleanIF getIsPost(String alias);

    /**
     * Returns the a wrapped AttributeBooleanDAOIF representing isQuery 
     * @return a wrapped AttributeBooleanDAOIF representing isQuery 
     */
    public AttributeBooleanIF getIsQuery();

    /**
     * Returns an alias wrapped AttributeBooleanDAOIF representing isQuery 
     * @return an alias wrapped AttributeBooleanDAOIF representing isQuery 
     */
    public AttributeBooleanIF getIsQuery(String alias);

    /**
     * Refines the SQL binary relationship query when it is used in the Condition of another query
     */
    public Condition mdController();

    /**
     * Refines the SQL binary relationship query when it is used in the Condition of another query
     */
    public Condition mdController(MdControllerQuery mdControllerQuery);

    /**
     * Refines the SQL binary relationship query when it is used in the Condition of another query
     */
    public Condition mdController(MdControllerQuery mdControllerQuery, ControllerActionQuery controllerActionQuery);

    /**
     * Refines the SQL binary relationship query when it is used in the Condition of another query
     */
    public Condition NOT_IN_mdController();

    /**
     * Refines the SQL binary relationship query when it is used in the Condition of another query
     */
    public Condition NOT_IN_mdController(MdControllerQuery mdControllerQuery);

    /**
     * Refines the SQL binary relationship query when it is used in the Condition of another query
     */
    public Condition NOT_IN_mdController(MdControllerQuery mdControllerQuery, ControllerActionQuery controllerActionQuery);

  }

  /**
   * This reference type is used when another query joins to MdAction through a reference
   * attribute.
   */
  public static class MdActionQueryReference extends MetaDataQueryReference implements MdActionQueryReferenceIF
  {
    /**
     * Generated serial version UID.
     */
    private static final long serialVersionUID = 1239346835067L;

    public MdActionQueryReference(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, MdBusinessDAOIF referenceMdBusinessIF,
        String referenceTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String alias)
    {
      super(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, alias);
    }

    /**
     * EQ operator allows direct querying such as <class attribute> = <mojoQuery attribute>
     */
    public BasicCondition EQ(MdAction mdAction)
    {
      // Equality compares by id only, so mdAction must not be null. Two MdAction objects with the
      // same id give the same condition.
      return this.EQ(mdAction.getId());
    }

    /**
     * NE operator allows direct querying such as <class attribute> != <mojoQuery attribute>
     */
    public BasicCondition NE(MdAction mdAction)
    {
      // Inequality also compares by id, and mdAction must not be null.
      return this.NE(mdAction.getId());
    }

    /**
     * Returns the a wrapped AttributeCharacterDAOIF representing actionName 
     * @return a wrapped AttributeCharacterDAOIF representing actionName 
     */
    public AttributeCharIF getActionName()
    {
      return this.getActionName(null);
    }

    /**
     * Returns an alias wrapped AttributeCharacterDAOIF representing actionName 
     * @return an alias wrapped AttributeCharacterDAOIF representing actionName 
     */
    public AttributeCharIF getActionName(String alias)
    {
      // Here the attribute name is a string literal rather than the MdAction constant, so a rename
      // has to be made in both places.
      return (AttributeCharIF)attributeFactory("actionName", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
    }

    /**
     * Returns the a wrapped AttributeCharacterDAOIF representing displayLabel 
     * @return a wrapped AttributeCharacterDAOIF representing displayLabel 
     */
    public AttributeCharIF getDisplayLabel()
    {
      return this.getDisplayLabel(null);
    }

    /**
     * Returns an alias wrapped AttributeCharacterDAOIF representing displayLabel 
     * @return an alias wrapped AttributeCharacterDAOIF representing displayLabel 
     */
    public AttributeCharIF getDisplayLabel(String alias)
    {
      return (AttributeCharIF)attributeFactory("displayLabel", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
    }

    /**
     * Returns the a wrapped AttributeReferenceDAOIF representing enclosingMdController 
     * @return a wrapped AttributeReferenceDAOIF representing enclosingMdController 
     */
    public MdControllerQuery.MdControllerQueryReferenceIF getEnclosingMdController()
    {
      return this.getEnclosingMdController(null);
    }

    /**
     * Returns an alias wrapped AttributeReferenceDAOIF representing enclosingMdController 
     * @return an alias wrapped AttributeReferenceDAOIF representing enclosingMdController 
     */
    public MdControllerQuery.MdControllerQueryReferenceIF getEnclosingMdController(String alias)
    {
      // This goes through attributeFactory with the reference metadata type. The result is cast to
      // the controller reference interface, which relies on the referenceFactory override below.
      return (MdControllerQuery.MdControllerQueryReferenceIF)attributeFactory("enclosingMdController", "com.cynenix.mojo.system.metadata.MdAttributeReference", alias);
    }

    /**
     * Returns the a wrapped AttributeBooleanDAOIF representing isPost 
     * @return a wrapped AttributeBooleanDAOIF representing isPost 
     */
    public AttributeBooleanIF getIsPost()
    {
      return this.getIsPost(null);
    }

    /**
     * Returns an alias wrapped AttributeBooleanDAOIF representing isPost 
     * @return an alias wrapped AttributeBooleanDAOIF representing isPost 
     */
    public AttributeBooleanIF getIsPost(String alias)
    {
      return (AttributeBooleanIF)attributeFactory("isPost", "com.cynenix.mojo.system.metadata.MdAttributeBoolean", alias);
    }

    /**
     * Returns the a wrapped AttributeBooleanDAOIF representing isQuery 
     * @return a wrapped AttributeBooleanDAOIF representing isQuery 
     */
    public AttributeBooleanIF getIsQuery()
    {
      return this.getIsQuery(null);
    }

    /**
     * Returns an alias wrapped AttributeBooleanDAOIF representing isQuery 
     * @return an alias wrapped AttributeBooleanDAOIF representing isQuery 
     */
    public AttributeBooleanIF getIsQuery(String alias)
    {
      return (AttributeBooleanIF)attributeFactory("isQuery", "com.cynenix.mojo.system.metadata.MdAttributeBoolean", alias);
    }

    /**
     * Refines the SQL binary relationship query when it is used in the Condition of another query
     */
    public Condition mdController()
    {
      QueryFactory queryFactory = this.getQueryFactory();

      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.ControllerAction");
      // The child-in test is applied to the referenced MdAction through this join, not to the root
      // query's own rows.
      return this.isChildIn(relationshipQuery);
    }

    /**
     * Refines the SQL binary relationship query when it is used in the Condition of another query
     */
    public Condition mdController(MdControllerQuery mdControllerQuery)
    {
      QueryFactory queryFactory = this.getQueryFactory();

      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.ControllerAction");
      // The parent restriction limits matches to actions whose ControllerAction parent is in
      // mdControllerQuery.
      relationshipQuery.AND(relationshipQuery.hasParent(mdControllerQuery));
      return this.isChildIn(relationshipQuery);
    }

    /**
     * Refines the SQL binary relationship query when it is used in the Condition of another query
     */
    public Condition mdController(MdControllerQuery mdControllerQuery, ControllerActionQuery controllerActionQuery)
    {
      // The caller's controllerActionQuery is changed in place by this added parent condition.
      controllerActionQuery.AND(controllerActionQuery.hasParent(mdControllerQuery));
      return this.isChildIn(controllerActionQuery);
    }

    /**
     * Refines the SQL binary relationship query when it is used in the Condition of another query
     */
    public Condition NOT_IN_mdController()
    {
      QueryFactory queryFactory = this.getQueryFactory();

      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.ControllerAction");
      return this.isNotChildIn(relationshipQuery);
    }

    /**
     * Refines the SQL binary relationship query when it is used in the Condition of another query
     */
    public Condition NOT_IN_mdController(MdControllerQuery mdControllerQuery)
    {
      QueryFactory queryFactory = this.getQueryFactory();

      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.ControllerAction");
      relationshipQuery.AND(relationshipQuery.hasParent(mdControllerQuery));
      // The negation is applied after the parent restriction. Only links to the given controllers
      // make a referenced action fail to match.
      return this.isNotChildIn(relationshipQuery);
    }

    /**
     * Refines the SQL binary relationship query when it is used in the Condition of another query
     */
    public Condition NOT_IN_mdController(MdControllerQuery mdControllerQuery, ControllerActionQuery controllerActionQuery)
    {
      // The caller's controllerActionQuery is changed in place before the negated child-in test.
      controllerActionQuery.AND(controllerActionQuery.hasParent(mdControllerQuery));
      return this.isNotChildIn(controllerActionQuery);
    }

    /**
     * This method is used internally by component query implmentations.  Customizations should be done
     * by overriding the appropriate wrapped attribute reference query methods.
     * 
     * Instantiates an AttributeReference
     */
    @Override
    protected AttributeReference referenceFactory(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias,
        MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String userDefinedAlias)
    {
      String name = mdAttributeIF.definesAttribute();

      // This must match the override in the outer class, so that nested references to
      // enclosingMdController also give MdControllerQueryReference.
      if(name.equals("enclosingMdController"))
      {
        return new MdControllerQuery.MdControllerQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
      }
      else
      {
        return super.referenceFactory(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
      }

    }

  }

}
