package com.cynenix.mojo.query;

import com.cynenix.mojo.dataaccess.MdAttributeEnumerationDAOIF;
import com.cynenix.mojo.dataaccess.MdAttributeRefDAOIF;
import com.cynenix.mojo.dataaccess.MdAttributeStructDAOIF;
import com.cynenix.mojo.dataaccess.MdBusinessDAOIF;
import com.cynenix.mojo.dataaccess.MdStructDAOIF;

import java.util.Set;

/**
 * The base of the generated typed queries: each wraps a component query of its type and pages its
 * results by _limit and _skip when both are set.
 */
public abstract class GeneratedComponentQuery
{
  /**
   * Null until setLimitAndSkip is called. The subclasses page only when both this and _skip are
   * non-null.
   */
  protected Integer _limit;

  protected Integer _skip;

  /**
   * Pages the results of getIterator(): at most limit objects, after the first skip ones.
   */
  public void setLimitAndSkip(int limit, int skip)
  {
    // Both are set together, so this call always makes the query pageable.
    this._limit = limit;
    this._skip = skip;
  }

  public abstract ComponentQuery getComponentQuery();

  /**
   * The name of the type queried.
   */
  public abstract String getClassType();

  public abstract OIterator<?> getIterator();

  /**
   * Fails with a NullPointerException while getComponentQuery() still returns null.
   */
  public QueryFactory getQueryFactory()
  {
    return this.getComponentQuery().getQueryFactory();
  }

  /**
   * The cast throws a ClassCastException unless attributeFactory returns an AttributeCharIF for
   * the character attribute type named here.
   */
  public AttributeCharIF getId()
  {
    return (AttributeCharIF) this.getComponentQuery().attributeFactory("id", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", null);
  }

  /**
   * Factory method for references. Subclasses override it to return their typed references.
   */
  protected AttributeReference referenceFactory(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String userDefinedAlias)
  {
    // The arguments pass through in the same order, and an override must keep that order of table
    // names, aliases and query.
    return new AttributeReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
  }

  /**
   * Factory method for enumerations. Subclasses override it to return their typed enumerations.
   */
  protected AttributeEnumeration enumerationFactory(MdAttributeEnumerationDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, String mdEnumerationTableName, MdBusinessDAOIF masterListMdBusinessIF, String masterListTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String userDefinedAlias)
  {
    return new AttributeEnumeration(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, mdEnumerationTableName, masterListMdBusinessIF, masterListTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
  }

  /**
   * Factory method for structs. Subclasses override it to return their typed structs.
   */
  protected AttributeStruct structFactory(MdAttributeStructDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, MdStructDAOIF mdStructIF, String structTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String userDefinedAlias)
  {
    return new AttributeStruct(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, mdStructIF, structTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
  }
}
