package com.cynenix.mojo.query;

/**
 * The query attribute of a blob attribute.
 */
public class AttributeBlob extends Attribute implements AttributeBlobIF
{
  /**
   * Adds no tests of its own; EQ and NE come from Attribute.
   */
  AttributeBlob(String attributeName, String definingTableAlias, ComponentQuery rootQuery)
  {
    super(attributeName, definingTableAlias, rootQuery);
  }
}
