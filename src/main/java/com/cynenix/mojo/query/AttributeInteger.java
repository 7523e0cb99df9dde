package com.cynenix.mojo.query;

/**
 * The query attribute of an integer attribute.
 */
public class AttributeInteger extends Attribute implements AttributeIntegerIF
{
  AttributeInteger(String attributeName, String definingTableAlias, ComponentQuery rootQuery)
  {
    // Adds no tests of its own; EQ and NE come from Attribute.
    super(attributeName, definingTableAlias, rootQuery);
  }
}
