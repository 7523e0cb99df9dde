package com.cynenix.mojo.query;

/**
 * The query attribute of a character or text attribute.
 */
public interface AttributeCharIF
{
  /**
   * Attribute.EQ implements this for AttributeCharacter.
   */
  public BasicCondition EQ(String value);
}
