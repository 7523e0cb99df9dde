package com.cynenix.mojo.query;

/**
 * The query attribute of a character, text or clob attribute.
 */
public class AttributeCharacter extends Attribute implements AttributeCharIF
{
  AttributeCharacter(String attributeName, String definingTableAlias, ComponentQuery rootQuery)
  {
    // Adds no tests of its own; EQ and NE come from Attribute.
    super(attributeName, definingTableAlias, rootQuery);
  }
}
