package com.cynenix.mojo;

/**
 * A stored component: a data access object or the business object that wraps one.
 */
public interface ComponentIF
{
  public String getId();

  /**
   * The name of the stored type, as a string.
   */
  public String getType();
}
