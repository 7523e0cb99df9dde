package com.cynenix.mojo.dataaccess.database;

/**
 * Splits a full type name ("a.b.C") into its package ("a.b") and class name ("C").
 */
public class BusinessDAOFactory
{
  public static String getClassNameFromType(String type)
  {
    // With no dot, lastIndexOf gives -1 and the whole type is returned.
    return type.substring(type.lastIndexOf('.') + 1);
  }

  public static String getPackageFromType(String type)
  {
    // "a.b.C" gives 3; with no dot, the package is "".
    int dot = type.lastIndexOf('.');

    return dot < 0 ? "" : type.substring(0, dot);
  }
}
