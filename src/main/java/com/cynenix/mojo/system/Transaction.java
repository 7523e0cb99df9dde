package com.cynenix.mojo.system;

import com.cynenix.mojo.business.Struct;

/**
 * Struct that records one action of a transaction on a data object. The constants are the
 * attribute names.
 */
public class Transaction extends Struct
{
  public final static String CLASS = "com.cynenix.mojo.system.Transaction";
  /**
   * Attribute names of the struct; each must equal that attribute's name in the Transaction type
   * definition.
   */
  public static String ACTION = "action";
  public static String DATAOBJECTID = "dataObjectID";
  public static String ID = "id";
  public static String KEYNAME = "keyName";
  public static String SITEMASTER = "siteMaster";
  public static String TRANSACTIONID = "transactionID";
  private static final long serialVersionUID = 1229405888251L;

  public Transaction()
  {
    super();
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }
}
