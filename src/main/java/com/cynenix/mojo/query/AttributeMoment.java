package com.cynenix.mojo.query;

/**
 * The query attribute of a date, time or date-time attribute.
 */
public class AttributeMoment extends Attribute implements AttributeMomentIF
{
  AttributeMoment(String attributeName, String definingTableAlias, ComponentQuery rootQuery)
  {
    // Adds no tests of its own; EQ and NE come from Attribute.
    super(attributeName, definingTableAlias, rootQuery);
  }
}
