/*
 * Business type at the root of the enumeration item types; its constants are the attribute names
 * used to address its fields, and getDeclaredType reports CLASS as its type.
 */
package com.cynenix.mojo.system;

import com.cynenix.mojo.business.Business;

/**
 * Root of the enumeration item types. Each item is a stored object named by its enumName.
 */
public class EnumerationMaster extends Business
{
  /**
   * The type name this object reports through getDeclaredType; it equals the class's fully
   * qualified name.
   */
  public final static String CLASS = "com.cynenix.mojo.system.EnumerationMaster";
  public static String CREATEDATE = "createDate";
  public static String CREATEDBY = "createdBy";
  public static String DISPLAYLABEL = "displayLabel";
  public static String ENTITYDOMAIN = "entityDomain";
  public static String ENUMNAME = "enumName";
  public static String ID = "id";
  public static String KEYNAME = "keyName";
  public static String LASTUPDATEDATE = "lastUpdateDate";
  public static String LASTUPDATEDBY = "lastUpdatedBy";
  public static String LOCKEDBY = "lockedBy";
  public static String OWNER = "owner";
  public static String SEQ = "seq";
  public static String SITEMASTER = "siteMaster";
  public static String TYPE = "type";
  private static final long serialVersionUID = 1229405885180L;

  public EnumerationMaster()
  {
    super();
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }
}
