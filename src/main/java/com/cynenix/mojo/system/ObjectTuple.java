/*
 * Business type whose constants are the attribute names used to address its fields; the static
 * lock and unlock helpers load an instance by id, change its lock and return it so the caller can
 * keep using it.
 */
package com.cynenix.mojo.system;

import com.cynenix.mojo.business.Business;

/**
 * Ties a state master to an attribute definition. The constants are the attribute names.
 */
public class ObjectTuple extends Business
{
  public final static String CLASS = "com.cynenix.mojo.system.ObjectTuple";
  public static String CREATEDATE = "createDate";
  public static String CREATEDBY = "createdBy";
  public static String ENTITYDOMAIN = "entityDomain";
  public static String ID = "id";
  public static String KEYNAME = "keyName";
  public static String LASTUPDATEDATE = "lastUpdateDate";
  public static String LASTUPDATEDBY = "lastUpdatedBy";
  public static String LOCKEDBY = "lockedBy";
  /**
   * mdAttributeConcrete and stateMaster are the two attributes this type has beyond the common
   * ones EnumerationMaster also lists.
   */
  public static String MDATTRIBUTECONCRETE = "mdAttributeConcrete";
  public static String OWNER = "owner";
  public static String SEQ = "seq";
  public static String SITEMASTER = "siteMaster";
  public static String STATEMASTER = "stateMaster";
  public static String TYPE = "type";
  private static final long serialVersionUID = 1229405886560L;

  public ObjectTuple()
  {
    super();
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }

  /**
   * The result of Business.get is cast to ObjectTuple, so an id of another type fails with
   * ClassCastException before any lock is taken.
   */
  public static ObjectTuple lock(String id)
  {
    ObjectTuple _instance = (ObjectTuple) Business.get(id);
    _instance.lock();
    return _instance;
  }

  /**
   * Same lookup and cast as lock; the returned object is the one just unlocked.
   */
  public static ObjectTuple unlock(String id)
  {
    ObjectTuple _instance = (ObjectTuple) Business.get(id);
    _instance.unlock();
    return _instance;
  }
}
