package com.cynenix.mojo.query;

/**
 * A condition that compares one attribute with a value.
 */
public class BasicCondition extends Condition
{
  /**
   * Package-private, so conditions are built through the attributes and queries of this package.
   */
  BasicCondition(Fragment fragment)
  {
    super(fragment);
  }
}
