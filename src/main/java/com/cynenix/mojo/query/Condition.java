package com.cynenix.mojo.query;

/**
 * A condition of a query's WHERE clause: a boolean SQL expression with its values.
 */
public class Condition
{
  private final Fragment fragment;

  /**
   * Package-private, so only classes in this package can turn a fragment into a condition.
   */
  Condition(Fragment fragment)
  {
    this.fragment = fragment;
  }

  Fragment getFragment()
  {
    return fragment;
  }
}
