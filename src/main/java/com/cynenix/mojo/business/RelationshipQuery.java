/*
 * Builds conditions that match relationships by the objects at their parent or child end: each
 * method hands hasEnd that end's id column, the component query of the given business query, and
 * whether the end must match (true) or must not (false).
 */
package com.cynenix.mojo.business;

import com.cynenix.mojo.dataaccess.MdEntityDAOIF;
import com.cynenix.mojo.query.Condition;
import com.cynenix.mojo.query.EntityQuery;
import com.cynenix.mojo.query.GeneratedBusinessQuery;
import com.cynenix.mojo.query.QueryFactory;

/**
 * A query over the relationships of a type and its subtypes, with conditions on their ends.
 */
public class RelationshipQuery extends EntityQuery
{
  public RelationshipQuery(QueryFactory queryFactory, MdEntityDAOIF mdEntity)
  {
    super(queryFactory, mdEntity);
  }

  public Condition hasParent(GeneratedBusinessQuery parentQuery)
  {
    // hasParent and doesNotHaveParent differ only in this flag, so over one parent query they are
    // complements.
    return this.hasEnd(PARENT_ID, parentQuery.getComponentQuery(), true);
  }

  public Condition doesNotHaveParent(GeneratedBusinessQuery parentQuery)
  {
    return this.hasEnd(PARENT_ID, parentQuery.getComponentQuery(), false);
  }

  public Condition hasChild(GeneratedBusinessQuery childQuery)
  {
    return this.hasEnd(CHILD_ID, childQuery.getComponentQuery(), true);
  }

  public Condition doesNotHaveChild(GeneratedBusinessQuery childQuery)
  {
    return this.hasEnd(CHILD_ID, childQuery.getComponentQuery(), false);
  }
}
