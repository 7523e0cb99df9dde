package com.cynenix.mojo.query;

/**
 * The query attribute of a boolean attribute.
 */
public class AttributeBoolean extends Attribute implements AttributeBooleanIF
{
  AttributeBoolean(String attributeName, String definingTableAlias, ComponentQuery rootQuery)
  {
    // Adds no tests of its own; EQ and NE come from Attribute.
    super(attributeName, definingTableAlias, rootQuery);
  }
}
