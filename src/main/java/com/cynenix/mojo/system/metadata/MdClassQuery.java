package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.BusinessIterator;
import com.cynenix.mojo.business.BusinessQuery;
import com.cynenix.mojo.business.RelationshipQuery;
import com.cynenix.mojo.dataaccess.MdAttributeRefDAOIF;
import com.cynenix.mojo.dataaccess.MdBusinessDAOIF;
import com.cynenix.mojo.dataaccess.database.Database;
import com.cynenix.mojo.query.AttributeBlobIF;
import com.cynenix.mojo.query.AttributeBooleanIF;
import com.cynenix.mojo.query.AttributeCharIF;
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

public class MdClassQuery extends MdTypeQuery
{
  private static final long serialVersionUID = 1239346819784L;

  /**
   * Construct the component query.
   */
  public MdClassQuery(QueryFactory componentQueryFactory)
  {
    super(componentQueryFactory);
    // The superclass constructor may already have set up the component query. A BusinessQuery for
    // MdClass is only created when it has not, so an existing one is never replaced.
    if(this.getComponentQuery() == null)
    {
      BusinessQuery businessQuery = componentQueryFactory.businessQuery(this.getClassType());

      // Set the attribute query on the embedded component
      this.setBusinessQuery(businessQuery);
    }
  }

  /**
   *
   *
   * @return fully qualified type name for MdClass
   */
  public String getClassType()
  {
    return "com.cynenix.mojo.system.metadata.MdClass";
  }

  /**
   * Returns a reference to the attribute "Publish".
   *
   * @return a reference to the attribute "Publish".
   */
  public AttributeBooleanIF getPublish()
  {
    return getPublish(null);
  }

  /**
   * Returns a reference to the attribute "Publish".
   *
   * @param alias
   *          user defined name used to rename the attribute
   * @return a reference to the attribute "Publish".
   */
  public AttributeBooleanIF getPublish(String alias)
  {
    return (AttributeBooleanIF) this.getComponentQuery().attributeFactory(MdClass.PUBLISH, "com.cynenix.mojo.system.metadata.MdAttributeBoolean", alias);
  }

  /**
   * Returns a reference to the attribute "Stub.Class".
   *
   * @return a reference to the attribute "Stub.Class".
   */
  public AttributeBlobIF getStubClass()
  {
    return getStubClass(null);
  }

  /**
   * Returns a reference to the attribute "Stub.Class".
   *
   * @param alias
   *          user defined name used to rename the attribute
   * @return a reference to the attribute "Stub.Class".
   */
  public AttributeBlobIF getStubClass(String alias)
  {
    return (AttributeBlobIF) this.getComponentQuery().attributeFactory(MdClass.STUBCLASS, "com.cynenix.mojo.system.metadata.MdAttributeBlob", alias);
  }

  /**
   * Returns a reference to the attribute "Stub.DTO.Class".
   *
   * @return a reference to the attribute "Stub.DTO.Class".
   */
  public AttributeBlobIF getStubDTOClass()
  {
    return getStubDTOClass(null);
  }

  /**
   * Returns a reference to the attribute "Stub.DTO.Class".
   *
   * @param alias
   *          user defined name used to rename the attribute
   * @return a reference to the attribute "Stub.DTO.Class".
   */
  public AttributeBlobIF getStubDTOClass(String alias)
  {
    return (AttributeBlobIF) this.getComponentQuery().attributeFactory(MdClass.STUBDTOCLASS, "com.cynenix.mojo.system.metadata.MdAttributeBlob", alias);
  }

  /**
   * Returns a reference to the attribute "Stub.DTO.Source".
   *
   * @return a reference to the attribute "Stub.DTO.Source".
   */
  public AttributeCharIF getStubDTOSource()
  {
    return getStubDTOSource(null);
  }

  /**
   * Returns a reference to the attribute "Stub.DTO.Source".
   *
   * @param alias
   *          user defined name used to rename the attribute
   * @return a reference to the attribute "Stub.DTO.Source".
   */
  public AttributeCharIF getStubDTOSource(String alias)
  {
    return (AttributeCharIF) this.getComponentQuery().attributeFactory(MdClass.STUBDTOSOURCE, "com.cynenix.mojo.system.metadata.MdAttributeText", alias);
  }

  /**
   * Returns a reference to the attribute "Stub.Source".
   *
   * @return a reference to the attribute "Stub.Source".
   */
  public AttributeCharIF getStubSource()
  {
    return getStubSource(null);
  }

  /**
   * Returns a reference to the attribute "Stub.Source".
   *
   * @param alias
   *          user defined name used to rename the attribute
   * @return a reference to the attribute "Stub.Source".
   */
  public AttributeCharIF getStubSource(String alias)
  {
    return (AttributeCharIF) this.getComponentQuery().attributeFactory(MdClass.STUBSOURCE, "com.cynenix.mojo.system.metadata.MdAttributeText", alias);
  }

  /**
   * Returns an iterator for all instances of the given type
   *
   * @return an iterator for all instances of the given type
   */
  @SuppressWarnings("unchecked")
  public OIterator<? extends MdClass> getIterator()
  {
    String sqlStmt = null;

    // Paging is applied only when both limit and skip are set; if just one of them is set, it is
    // ignored and the unpaged SQL is run.
    if ((_limit != null) && (_skip != null))
    {
      sqlStmt = this.getComponentQuery().getSQL(_limit.intValue(), _skip.intValue());
    }
    else
    {
      sqlStmt = this.getComponentQuery().getSQL();
    }

    Map<String, ColumnInfo> columnInfoMap = this.getComponentQuery().getColumnInfoMap();

    // The ResultSet is handed to the iterator and is not closed here, so the caller has to finish
    // or close the returned iterator to release it.
    ResultSet results = Database.query(sqlStmt);

    // Rows are built from the entity metadata of the component query, so the iterator yields
    // MdClass instances of whatever concrete type each row describes.
    return new BusinessIterator<MdClass>(this.getComponentQuery().getMdEntityIF(), columnInfoMap, results);
  }

  /**
   * Matches classes that appear as the child of some ClassInheritance relationship. Here this
   * query is the child side and the parent side is left open.
   */
  public Condition inheritsFromEntity()
  {
    QueryFactory queryFactory = this.getQueryFactory();

    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassInheritance");

    // isChildIn puts this query on the child end of the relationship. Swapping it for isParentIn
    // would turn this into the subEntity condition.
    return this.getBusinessQuery().isChildIn(relationshipQuery);
  }

  /**
   * The supplied relationship query is used as given, so any conditions already on it also
   * restrict the result.
   */
  public Condition inheritsFromEntity(ClassInheritanceQuery classInheritanceQuery)
  {

    return this.getBusinessQuery().isChildIn(classInheritanceQuery);
  }

  /**
   * Limits the match to classes whose ClassInheritance parent is matched by the given
   * MdClassQuery.
   */
  public Condition inheritsFromEntity(MdClassQuery mdClassQuery)
  {
    QueryFactory queryFactory = this.getQueryFactory();

    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassInheritance");

    // A new ClassInheritance query is built on every call, so the parent restriction applies only
    // to this condition.
    relationshipQuery.AND(relationshipQuery.hasParent(mdClassQuery));

    return this.getBusinessQuery().isChildIn(relationshipQuery);
  }

  public Condition inheritsFromEntity(MdClassQuery mdClassQuery, ClassInheritanceQuery classInheritanceQuery)
  {
    // The caller's ClassInheritanceQuery is changed in place. The parent restriction is ANDed onto
    // it, so reusing the same instance in later calls stacks the restrictions.
    classInheritanceQuery.AND(classInheritanceQuery.hasParent(mdClassQuery));

    return this.getBusinessQuery().isChildIn(classInheritanceQuery);
  }

  /**
   * This is the negated form of inheritsFromEntity(). It matches classes that are not the child in
   * any ClassInheritance relationship.
   */
  public Condition NOT_IN_inheritsFromEntity()
  {
    QueryFactory queryFactory = this.getQueryFactory();

    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassInheritance");

    return this.getBusinessQuery().isNotChildIn(relationshipQuery);
  }

  public Condition NOT_IN_inheritsFromEntity(ClassInheritanceQuery classInheritanceQuery)
  {

    return this.getBusinessQuery().isNotChildIn(classInheritanceQuery);
  }

  public Condition NOT_IN_inheritsFromEntity(MdClassQuery mdClassQuery)
  {
    QueryFactory queryFactory = this.getQueryFactory();

    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassInheritance");

    relationshipQuery.AND(relationshipQuery.hasParent(mdClassQuery));

    return this.getBusinessQuery().isNotChildIn(relationshipQuery);
  }

  public Condition NOT_IN_inheritsFromEntity(MdClassQuery mdClassQuery, ClassInheritanceQuery classInheritanceQuery)
  {
    // The NOT_IN forms also change the caller's relationship query in place before negating it.
    classInheritanceQuery.AND(classInheritanceQuery.hasParent(mdClassQuery));

    return this.getBusinessQuery().isNotChildIn(classInheritanceQuery);
  }

  /**
   * Matches classes that are the parent in some ClassInheritance relationship. This query is the
   * parent side; in the overloads below an MdClassQuery restricts the children.
   */
  public Condition subEntity()
  {
    QueryFactory queryFactory = this.getQueryFactory();

    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassInheritance");

    return this.getBusinessQuery().isParentIn(relationshipQuery);
  }

  public Condition subEntity(ClassInheritanceQuery classInheritanceQuery)
  {

    return this.getBusinessQuery().isParentIn(classInheritanceQuery);
  }

  public Condition subEntity(MdClassQuery mdClassQuery)
  {
    QueryFactory queryFactory = this.getQueryFactory();

    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassInheritance");

    // Unlike inheritsFromEntity, the restriction here is placed on the child end, because this
    // query is the parent.
    relationshipQuery.AND(relationshipQuery.hasChild(mdClassQuery));

    return this.getBusinessQuery().isParentIn(relationshipQuery);
  }

  public Condition subEntity(MdClassQuery mdClassQuery, ClassInheritanceQuery classInheritanceQuery)
  {
    // The caller's ClassInheritanceQuery is changed in place, so later calls with the same
    // instance will also carry this child restriction.
    classInheritanceQuery.AND(classInheritanceQuery.hasChild(mdClassQuery));

    return this.getBusinessQuery().isParentIn(classInheritanceQuery);
  }

  public Condition NOT_IN_subEntity()
  {
    QueryFactory queryFactory = this.getQueryFactory();

    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassInheritance");

    return this.getBusinessQuery().isNotParentIn(relationshipQuery);
  }

  public Condition NOT_IN_subEntity(ClassInheritanceQuery classInheritanceQuery)
  {

    return this.getBusinessQuery().isNotParentIn(classInheritanceQuery);
  }

  public Condition NOT_IN_subEntity(MdClassQuery mdClassQuery)
  {
    QueryFactory queryFactory = this.getQueryFactory();

    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassInheritance");

    relationshipQuery.AND(relationshipQuery.hasChild(mdClassQuery));

    return this.getBusinessQuery().isNotParentIn(relationshipQuery);
  }

  public Condition NOT_IN_subEntity(MdClassQuery mdClassQuery, ClassInheritanceQuery classInheritanceQuery)
  {
    classInheritanceQuery.AND(classInheritanceQuery.hasChild(mdClassQuery));

    return this.getBusinessQuery().isNotParentIn(classInheritanceQuery);
  }

  /**
   * Matches classes that are the parent in some ClassAttributeConcrete relationship, with the
   * attribute on the child side.
   */
  public Condition concreteAttribute()
  {
    QueryFactory queryFactory = this.getQueryFactory();

    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassAttributeConcrete");

    return this.getBusinessQuery().isParentIn(relationshipQuery);
  }

  public Condition concreteAttribute(ClassAttributeConcreteQuery classAttributeConcreteQuery)
  {

    return this.getBusinessQuery().isParentIn(classAttributeConcreteQuery);
  }

  public Condition concreteAttribute(MdAttributeConcreteQuery mdAttributeConcreteQuery)
  {
    QueryFactory queryFactory = this.getQueryFactory();

    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassAttributeConcrete");

    // A new ClassAttributeConcrete query is built on every call, so this child restriction does
    // not leak into other conditions.
    relationshipQuery.AND(relationshipQuery.hasChild(mdAttributeConcreteQuery));

    return this.getBusinessQuery().isParentIn(relationshipQuery);
  }

  public Condition concreteAttribute(MdAttributeConcreteQuery mdAttributeConcreteQuery, ClassAttributeConcreteQuery classAttributeConcreteQuery)
  {
    // The caller's ClassAttributeConcreteQuery is changed in place by this AND.
    classAttributeConcreteQuery.AND(classAttributeConcreteQuery.hasChild(mdAttributeConcreteQuery));

    return this.getBusinessQuery().isParentIn(classAttributeConcreteQuery);
  }

  public Condition NOT_IN_concreteAttribute()
  {
    QueryFactory queryFactory = this.getQueryFactory();

    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassAttributeConcrete");

    return this.getBusinessQuery().isNotParentIn(relationshipQuery);
  }

  public Condition NOT_IN_concreteAttribute(ClassAttributeConcreteQuery classAttributeConcreteQuery)
  {

    return this.getBusinessQuery().isNotParentIn(classAttributeConcreteQuery);
  }

  public Condition NOT_IN_concreteAttribute(MdAttributeConcreteQuery mdAttributeConcreteQuery)
  {
    QueryFactory queryFactory = this.getQueryFactory();

    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassAttributeConcrete");

    relationshipQuery.AND(relationshipQuery.hasChild(mdAttributeConcreteQuery));

    return this.getBusinessQuery().isNotParentIn(relationshipQuery);
  }

  public Condition NOT_IN_concreteAttribute(MdAttributeConcreteQuery mdAttributeConcreteQuery, ClassAttributeConcreteQuery classAttributeConcreteQuery)
  {
    classAttributeConcreteQuery.AND(classAttributeConcreteQuery.hasChild(mdAttributeConcreteQuery));

    return this.getBusinessQuery().isNotParentIn(classAttributeConcreteQuery);
  }

  /**
   * Matches classes that are the parent in some ClassAttribute relationship, with the attribute on
   * the child side.
   */
  public Condition attribute()
  {
    QueryFactory queryFactory = this.getQueryFactory();

    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassAttribute");

    return this.getBusinessQuery().isParentIn(relationshipQuery);
  }

  public Condition attribute(ClassAttributeQuery classAttributeQuery)
  {

    return this.getBusinessQuery().isParentIn(classAttributeQuery);
  }

  public Condition attribute(MdAttributeQuery mdAttributeQuery)
  {
    QueryFactory queryFactory = this.getQueryFactory();

    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassAttribute");

    relationshipQuery.AND(relationshipQuery.hasChild(mdAttributeQuery));

    return this.getBusinessQuery().isParentIn(relationshipQuery);
  }

  public Condition attribute(MdAttributeQuery mdAttributeQuery, ClassAttributeQuery classAttributeQuery)
  {
    // The caller's ClassAttributeQuery is changed in place by this AND.
    classAttributeQuery.AND(classAttributeQuery.hasChild(mdAttributeQuery));

    return this.getBusinessQuery().isParentIn(classAttributeQuery);
  }

  public Condition NOT_IN_attribute()
  {
    QueryFactory queryFactory = this.getQueryFactory();

    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassAttribute");

    return this.getBusinessQuery().isNotParentIn(relationshipQuery);
  }

  public Condition NOT_IN_attribute(ClassAttributeQuery classAttributeQuery)
  {

    return this.getBusinessQuery().isNotParentIn(classAttributeQuery);
  }

  public Condition NOT_IN_attribute(MdAttributeQuery mdAttributeQuery)
  {
    QueryFactory queryFactory = this.getQueryFactory();

    RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassAttribute");

    relationshipQuery.AND(relationshipQuery.hasChild(mdAttributeQuery));

    return this.getBusinessQuery().isNotParentIn(relationshipQuery);
  }

  public Condition NOT_IN_attribute(MdAttributeQuery mdAttributeQuery, ClassAttributeQuery classAttributeQuery)
  {
    classAttributeQuery.AND(classAttributeQuery.hasChild(mdAttributeQuery));

    return this.getBusinessQuery().isNotParentIn(classAttributeQuery);
  }

  /**
   * This is a query over MdClass reached through a reference attribute of another query. The
   * relationship conditions here apply to that referenced class.
   */
  public static class MdClassQueryReference extends MdTypeQueryReference implements MdClassQueryReferenceIF
  {
    private static final long serialVersionUID = 1239346820105L;

    public MdClassQueryReference(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String alias)
    {
      super(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, alias);
    }

    /**
     * Compares by id only. A null component fails on getId before any condition is built.
     */
    public BasicCondition EQ(MdClass component)
    {
      return super.EQ(component.getId());
    }

    /**
     * Compares by id only, in the same way as EQ, so a null component also fails here.
     */
    public BasicCondition NE(MdClass component)
    {
      return super.NE(component.getId());
    }

    /**
     * Returns a reference to the attribute "Publish".
     * 
     * @return a reference to the attribute "Publish".
     */
    public AttributeBooleanIF getPublish()
    {
      return getPublish(null);
    }

    /**
     * Returns a reference to the attribute "Publish".
     * 
     * @param alias
     *          user defined name used to rename the attribute
     * @return a reference to the attribute "Publish".
     */
    public AttributeBooleanIF getPublish(String alias)
    {
      // The attribute names here are literal strings, while the outer class uses the MdClass
      // constants. The two have to stay equal for both paths to reach the same column.
      return (AttributeBooleanIF) attributeFactory("publish", "com.cynenix.mojo.system.metadata.MdAttributeBoolean", alias);
    }

    /**
     * Returns a reference to the attribute "Stub.Class".
     * 
     * @return a reference to the attribute "Stub.Class".
     */
    public AttributeBlobIF getStubClass()
    {
      return getStubClass(null);
    }

    /**
     * Returns a reference to the attribute "Stub.Class".
     * 
     * @param alias
     *          user defined name used to rename the attribute
     * @return a reference to the attribute "Stub.Class".
     */
    public AttributeBlobIF getStubClass(String alias)
    {
      return (AttributeBlobIF) attributeFactory("stubClass", "com.cynenix.mojo.system.metadata.MdAttributeBlob", alias);
    }

    /**
     * Returns a reference to the attribute "Stub.DTO.Class".
     * 
     * @return a reference to the attribute "Stub.DTO.Class".
     */
    public AttributeBlobIF getStubDTOClass()
    {
      return getStubDTOClass(null);
    }

    /**
     * Returns a reference to the attribute "Stub.DTO.Class".
     * 
     * @param alias
     *          user defined name used to rename the attribute
     * @return a reference to the attribute "Stub.DTO.Class".
     */
    public AttributeBlobIF getStubDTOClass(String alias)
    {
      return (AttributeBlobIF) attributeFactory("stubDTOClass", "com.cynenix.mojo.system.metadata.MdAttributeBlob", alias);
    }

    /**
     * Returns a reference to the attribute "Stub.DTO.Source".
     * 
     * @return a reference to the attribute "Stub.DTO.Source".
     */
    public AttributeCharIF getStubDTOSource()
    {
      return getStubDTOSource(null);
    }

    /**
     * Returns a reference to the attribute "Stub.DTO.Source".
     * 
     * @param alias
     *          user defined name used to rename the attribute
     * @return a reference to the attribute "Stub.DTO.Source".
     */
    public AttributeCharIF getStubDTOSource(String alias)
    {
      return (AttributeCharIF) attributeFactory("stubDTOSource", "com.cynenix.mojo.system.metadata.MdAttributeText", alias);
    }

    /**
     * Returns a reference to the attribute "Stub.Source".
     * 
     * @return a reference to the attribute "Stub.Source".
     */
    public AttributeCharIF getStubSource()
    {
      return getStubSource(null);
    }

    /**
     * Returns a reference to the attribute "Stub.Source".
     * 
     * @param alias
     *          user defined name used to rename the attribute
     * @return a reference to the attribute "Stub.Source".
     */
    public AttributeCharIF getStubSource(String alias)
    {
      return (AttributeCharIF) attributeFactory("stubSource", "com.cynenix.mojo.system.metadata.MdAttributeText", alias);
    }

    public Condition subEntity()
    {
      QueryFactory queryFactory = this.getQueryFactory();

      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassInheritance");

      // isParentIn is applied to this reference itself rather than to a separate business query.
      // The condition therefore ties to the referenced class.
      return this.isParentIn(relationshipQuery);
    }

    public Condition subEntity(MdClassQuery mdClassQuery)
    {
      QueryFactory queryFactory = this.getQueryFactory();

      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassInheritance");

      relationshipQuery.AND(relationshipQuery.hasChild(mdClassQuery));

      return this.isParentIn(relationshipQuery);
    }

    public Condition subEntity(MdClassQuery mdClassQuery, ClassInheritanceQuery classInheritanceQuery)
    {
      // The caller's ClassInheritanceQuery is changed in place by this AND.
      classInheritanceQuery.AND(classInheritanceQuery.hasChild(mdClassQuery));

      return this.isParentIn(classInheritanceQuery);
    }

    public Condition concreteAttribute()
    {
      QueryFactory queryFactory = this.getQueryFactory();

      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassAttributeConcrete");

      return this.isParentIn(relationshipQuery);
    }

    public Condition concreteAttribute(MdAttributeConcreteQuery mdAttributeConcreteQuery)
    {
      QueryFactory queryFactory = this.getQueryFactory();

      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassAttributeConcrete");

      relationshipQuery.AND(relationshipQuery.hasChild(mdAttributeConcreteQuery));

      return this.isParentIn(relationshipQuery);
    }

    public Condition concreteAttribute(MdAttributeConcreteQuery mdAttributeConcreteQuery, ClassAttributeConcreteQuery classAttributeConcreteQuery)
    {
      // The caller's ClassAttributeConcreteQuery is changed in place by this AND.
      classAttributeConcreteQuery.AND(classAttributeConcreteQuery.hasChild(mdAttributeConcreteQuery));

      return this.isParentIn(classAttributeConcreteQuery);
    }

    public Condition attribute()
    {
      QueryFactory queryFactory = this.getQueryFactory();

      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassAttribute");

      return this.isParentIn(relationshipQuery);
    }

    public Condition attribute(MdAttributeQuery mdAttributeQuery)
    {
      QueryFactory queryFactory = this.getQueryFactory();

      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassAttribute");

      relationshipQuery.AND(relationshipQuery.hasChild(mdAttributeQuery));

      return this.isParentIn(relationshipQuery);
    }

    public Condition attribute(MdAttributeQuery mdAttributeQuery, ClassAttributeQuery classAttributeQuery)
    {
      // The caller's ClassAttributeQuery is changed in place by this AND.
      classAttributeQuery.AND(classAttributeQuery.hasChild(mdAttributeQuery));

      return this.isParentIn(classAttributeQuery);
    }

    public Condition NOT_IN_subEntity()
    {
      QueryFactory queryFactory = this.getQueryFactory();

      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassInheritance");

      return this.isNotParentIn(relationshipQuery);
    }

    public Condition NOT_IN_subEntity(MdClassQuery mdClassQuery)
    {
      QueryFactory queryFactory = this.getQueryFactory();

      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassInheritance");

      relationshipQuery.AND(relationshipQuery.hasChild(mdClassQuery));

      return this.isNotParentIn(relationshipQuery);
    }

    public Condition NOT_IN_subEntity(MdClassQuery mdClassQuery, ClassInheritanceQuery classInheritanceQuery)
    {
      classInheritanceQuery.AND(classInheritanceQuery.hasChild(mdClassQuery));

      return this.isNotParentIn(classInheritanceQuery);
    }

    public Condition NOT_IN_concreteAttribute()
    {
      QueryFactory queryFactory = this.getQueryFactory();

      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassAttributeConcrete");

      return this.isNotParentIn(relationshipQuery);
    }

    public Condition NOT_IN_concreteAttribute(MdAttributeConcreteQuery mdAttributeConcreteQuery)
    {
      QueryFactory queryFactory = this.getQueryFactory();

      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassAttributeConcrete");

      relationshipQuery.AND(relationshipQuery.hasChild(mdAttributeConcreteQuery));

      return this.isNotParentIn(relationshipQuery);
    }

    public Condition NOT_IN_concreteAttribute(MdAttributeConcreteQuery mdAttributeConcreteQuery, ClassAttributeConcreteQuery classAttributeConcreteQuery)
    {
      classAttributeConcreteQuery.AND(classAttributeConcreteQuery.hasChild(mdAttributeConcreteQuery));

      return this.isNotParentIn(classAttributeConcreteQuery);
    }

    public Condition NOT_IN_attribute()
    {
      QueryFactory queryFactory = this.getQueryFactory();

      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassAttribute");

      return this.isNotParentIn(relationshipQuery);
    }

    public Condition NOT_IN_attribute(MdAttributeQuery mdAttributeQuery)
    {
      QueryFactory queryFactory = this.getQueryFactory();

      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassAttribute");

      relationshipQuery.AND(relationshipQuery.hasChild(mdAttributeQuery));

      return this.isNotParentIn(relationshipQuery);
    }

    public Condition NOT_IN_attribute(MdAttributeQuery mdAttributeQuery, ClassAttributeQuery classAttributeQuery)
    {
      classAttributeQuery.AND(classAttributeQuery.hasChild(mdAttributeQuery));

      return this.isNotParentIn(classAttributeQuery);
    }

    /**
     * Matches when the referenced class is the child of some ClassInheritance relationship.
     */
    public Condition inheritsFromEntity()
    {
      QueryFactory queryFactory = this.getQueryFactory();

      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassInheritance");

      return this.isChildIn(relationshipQuery);
    }

    public Condition inheritsFromEntity(MdClassQuery mdClassQuery)
    {
      QueryFactory queryFactory = this.getQueryFactory();

      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassInheritance");

      relationshipQuery.AND(relationshipQuery.hasParent(mdClassQuery));

      return this.isChildIn(relationshipQuery);
    }

    public Condition inheritsFromEntity(MdClassQuery mdClassQuery, ClassInheritanceQuery classInheritanceQuery)
    {
      // The caller's ClassInheritanceQuery is changed in place with a parent restriction, because
      // the referenced class is the child side.
      classInheritanceQuery.AND(classInheritanceQuery.hasParent(mdClassQuery));

      return this.isChildIn(classInheritanceQuery);
    }

    public Condition NOT_IN_inheritsFromEntity()
    {
      QueryFactory queryFactory = this.getQueryFactory();

      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassInheritance");

      return this.isNotChildIn(relationshipQuery);
    }

    public Condition NOT_IN_inheritsFromEntity(MdClassQuery mdClassQuery)
    {
      QueryFactory queryFactory = this.getQueryFactory();

      RelationshipQuery relationshipQuery = queryFactory.relationshipQuery("com.cynenix.mojo.system.metadata.ClassInheritance");

      relationshipQuery.AND(relationshipQuery.hasParent(mdClassQuery));

      return this.isNotChildIn(relationshipQuery);
    }

    public Condition NOT_IN_inheritsFromEntity(MdClassQuery mdClassQuery, ClassInheritanceQuery classInheritanceQuery)
    {
      // The caller's ClassInheritanceQuery is changed in place before the negated child-membership
      // test is applied.
      classInheritanceQuery.AND(classInheritanceQuery.hasParent(mdClassQuery));

      return this.isNotChildIn(classInheritanceQuery);
    }
  }

  /**
   * <code>MdClassQueryReferenceIF</code> which represents the structure of MdClass Query.
   *
   */
  public interface MdClassQueryReferenceIF extends MdTypeQueryReferenceIF
  {

    /**
     * Returns a reference to the attribute "Publish".
     * 
     * @return a reference to the attribute "Publish".
     */
    public AttributeBooleanIF getPublish();

    /**
     * Returns a reference to the attribute "Publish".
     * 
     * @param alias
     *          user defined name used to rename the attribute
     * @return a reference to the attribute "Publish".
     */
    public AttributeBooleanIF getPublish(String alias);

    /**
     * Returns a reference to the attribute "Stub.Class".
     * 
     * @return a reference to the attribute "Stub.Class".
     */
    public AttributeBlobIF getStubClass();

    /**
     * Returns a reference to the attribute "Stub.Class".
     * 
     * @param alias
     *          user defined name used to rename the attribute
     * @return a reference to the attribute "Stub.Class".
     */
    public AttributeBlobIF getStubClass(String alias);

    /**
     * Returns a reference to the attribute "Stub.DTO.Class".
     * 
     * @return a reference to the attribute "Stub.DTO.Class".
     */
    public AttributeBlobIF getStubDTOClass();

    /**
     * Returns a reference to the attribute "Stub.DTO.Class".
     * 
     * @param alias
     *          user defined name used to rename the attribute
     * @return a reference to the attribute "Stub.DTO.Class".
     */
    public AttributeBlobIF getStubDTOClass(String alias);

    /**
     * Returns a reference to the attribute "Stub.DTO.Source".
     * 
     * @return a reference to the attribute "Stub.DTO.Source".
     */
    public AttributeCharIF getStubDTOSource();

    /**
     * Returns a reference to the attribute "Stub.DTO.Source".
     * 
     * @param alias
     *          user defined name used to rename the attribute
     * @return a reference to the attribute "Stub.DTO.Source".
     */
    public AttributeCharIF getStubDTOSource(String alias);

    /**
     * Returns a reference to the attribute "Stub.Source".
     * 
     * @return a reference to the attribute "Stub.Source".
     */
    public AttributeCharIF getStubSource();

    /**
     * Returns a reference to the attribute "Stub.Source".
     * 
     * @param alias
     *          user defined name used to rename the attribute
     * @return a reference to the attribute "Stub.Source".
     */
    public AttributeCharIF getStubSource(String alias);

    /**
     * Compares the reference against the id of the given MdClass, which therefore must not be
     * null.
     */
    public BasicCondition EQ(MdClass component);

    public BasicCondition NE(MdClass component);

    public Condition subEntity();

    public Condition subEntity(MdClassQuery mdClassQuery);

    public Condition subEntity(MdClassQuery mdClassQuery, ClassInheritanceQuery classInheritanceQuery);

    public Condition concreteAttribute();

    public Condition concreteAttribute(MdAttributeConcreteQuery mdAttributeConcreteQuery);

    public Condition concreteAttribute(MdAttributeConcreteQuery mdAttributeConcreteQuery, ClassAttributeConcreteQuery classAttributeConcreteQuery);

    public Condition attribute();

    public Condition attribute(MdAttributeQuery mdAttributeQuery);

    public Condition attribute(MdAttributeQuery mdAttributeQuery, ClassAttributeQuery classAttributeQuery);

    public Condition NOT_IN_subEntity();

    public Condition NOT_IN_subEntity(MdClassQuery mdClassQuery);

    public Condition NOT_IN_subEntity(MdClassQuery mdClassQuery, ClassInheritanceQuery classInheritanceQuery);

    public Condition NOT_IN_concreteAttribute();

    public Condition NOT_IN_concreteAttribute(MdAttributeConcreteQuery mdAttributeConcreteQuery);

    public Condition NOT_IN_concreteAttribute(MdAttributeConcreteQuery mdAttributeConcreteQuery, ClassAttributeConcreteQuery classAttributeConcreteQuery);

    public Condition NOT_IN_attribute();

    public Condition NOT_IN_attribute(MdAttributeQuery mdAttributeQuery);

    public Condition NOT_IN_attribute(MdAttributeQuery mdAttributeQuery, ClassAttributeQuery classAttributeQuery);

    public Condition inheritsFromEntity();

    public Condition inheritsFromEntity(MdClassQuery mdClassQuery);

    public Condition inheritsFromEntity(MdClassQuery mdClassQuery, ClassInheritanceQuery classInheritanceQuery);

    public Condition NOT_IN_inheritsFromEntity();

    public Condition NOT_IN_inheritsFromEntity(MdClassQuery mdClassQuery);

    public Condition NOT_IN_inheritsFromEntity(MdClassQuery mdClassQuery, ClassInheritanceQuery classInheritanceQuery);
  }
}
