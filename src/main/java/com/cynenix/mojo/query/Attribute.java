package com.cynenix.mojo.query;

/**
 * An attribute of a query's objects, or of the objects reached from them. Its conditions test the
 * stored values: one row of entity_values per value; id and type are the entities columns.
 */
public class Attribute
{
  protected final String         attributeName;

  protected final String         definingTableAlias;

  protected final ComponentQuery rootQuery;

  protected Attribute(String attributeName, String definingTableAlias, ComponentQuery rootQuery)
  {
    this.attributeName = attributeName;
    this.definingTableAlias = definingTableAlias;
    this.rootQuery = rootQuery;
  }

  public BasicCondition EQ(String value)
  {
    return new BasicCondition(this.owner().member(this.withValue(value)));
  }

  public BasicCondition NE(String value)
  {
    // This is the negation of EQ, so objects with no value of this attribute also match.
    return new BasicCondition(Fragment.of("NOT (", this.owner().member(this.withValue(value)), ")"));
  }

  /**
   * The ids of the objects whose value of this attribute equals the given one.
   */
  private Fragment withValue(String value)
  {
    // id and type are columns of entities. Any other name is matched against entity_values rows.
    if (attributeName.equals("id") || attributeName.equals("type"))
    {
      return Fragment.values("SELECT e.id FROM entities e WHERE e." + attributeName + " = ?", value);
    }

    return Fragment.values("SELECT v.id FROM entity_values v WHERE v.attribute = ? AND v.value = ?", attributeName, value);
  }

  protected Subject owner()
  {
    // Gives the query or the reached subject registered under the alias, or null when none is.
    return rootQuery.subject(definingTableAlias);
  }
}
