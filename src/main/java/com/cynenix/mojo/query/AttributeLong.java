package com.cynenix.mojo.query;

/**
 * The query attribute of a long attribute.
 */
public class AttributeLong extends Attribute implements AttributeLongIF
{
  AttributeLong(String attributeName, String definingTableAlias, ComponentQuery rootQuery)
  {
    // Adds no tests of its own; EQ and NE come from Attribute.
    super(attributeName, definingTableAlias, rootQuery);
  }
}
