package com.cynenix.mojo.query;

/**
 * What attributes belong to: the objects of a query, or the objects an attribute of them points
 * to (a reference, the items of an enumeration, a struct).
 */
interface Subject
{
  /**
   * A condition that holds for the query's objects whose subject lies in the given set of ids.
   */
  public Fragment member(Fragment ids);
}
