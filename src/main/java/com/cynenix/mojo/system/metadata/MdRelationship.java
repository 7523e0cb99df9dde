/*
 * Definition of a relationship type between a parent and a child MdBusiness; it extends MdElement
 * and reports CLASS as its declared type, while the constants name the attributes a relationship
 * definition carries.
 */
package com.cynenix.mojo.system.metadata;

/**
 * Definition of a relationship type between a parent and a child MdBusiness.
 */
public class MdRelationship extends MdElement
{
  public static final String CLASS = "com.cynenix.mojo.system.metadata.MdRelationship";
  /**
   * These constants name attributes of a relationship definition: its parent and child ends
   * (MdBusiness, cardinality, display label, method), composition, two index names, the sort
   * attribute and the relationship it extends.
   */
  public static String CHILDCARDINALITY = "childCardinality";
  public static String CHILDDISPLAYLABEL = "childDisplayLabel";
  public static String CHILDMDBUSINESS = "childMdBusiness";
  public static String CHILDMETHOD = "childMethod";
  public static String COMPOSITION = "composition";
  public static String INDEX1NAME = "index1Name";
  public static String INDEX2NAME = "index2Name";
  public static String PARENTCARDINALITY = "parentCardinality";
  public static String PARENTDISPLAYLABEL = "parentDisplayLabel";
  public static String PARENTMDBUSINESS = "parentMdBusiness";
  public static String PARENTMETHOD = "parentMethod";
  public static String SORTMDATTRIBUTE = "sortMdAttribute";
  public static String SUPERMDRELATIONSHIP = "superMdRelationship";
  private static final long serialVersionUID = 1239346827961L;

  public MdRelationship()
  {
    super();
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }
}
