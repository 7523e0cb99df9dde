package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.BusinessQuery;
import com.cynenix.mojo.dataaccess.MdAttributeRefDAOIF;
import com.cynenix.mojo.dataaccess.MdBusinessDAOIF;
import com.cynenix.mojo.query.ComponentQuery;
import com.cynenix.mojo.query.Join;
import com.cynenix.mojo.query.QueryFactory;

import java.util.Set;

/**
 * Query over MdElement metadata, the base of MdBusinessQuery and MdRelationshipQuery.
 */
public class MdElementQuery extends MdClassQuery
{
  private static final long serialVersionUID = 1239346776302L;

  /**
   * The superclass constructor runs first and may already have set the component query.
   */
  public MdElementQuery(QueryFactory componentQueryFactory)
  {
    super(componentQueryFactory);

    // A business query is built only when the superclass constructor left none.
    if (this.getComponentQuery() == null)
    {
      // getClassType dispatches to the runtime class. A subclass such as MdBusinessQuery therefore
      // gets a query for its own type, and its own null check then skips.
      BusinessQuery businessQuery = componentQueryFactory.businessQuery(this.getClassType());
      this.setBusinessQuery(businessQuery);
    }
  }

  @Override
  public String getClassType()
  {
    // Must equal MdElement.CLASS, because the constructor builds the business query from this
    // name.
    return "com.cynenix.mojo.system.metadata.MdElement";
  }

  /**
   * The operations on a reference attribute whose target is an MdElement.
   */
  public static interface MdElementQueryReferenceIF extends MdClassQueryReferenceIF
  {
  }

  /**
   * An MdElement reached through a reference attribute of another query; conditions built here
   * apply to the referenced object.
   */
  public static class MdElementQueryReference extends MdClassQueryReference implements MdElementQueryReferenceIF
  {
    private static final long serialVersionUID = 1239346776303L;

    /**
     * Passes every argument unchanged to MdClassQueryReference. The reference query adds no state
     * of its own.
     */
    public MdElementQueryReference(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String alias)
    {
      super(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, alias);
    }
  }
}
