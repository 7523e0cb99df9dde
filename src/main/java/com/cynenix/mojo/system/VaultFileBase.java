/*
 * Abstract base for vault files. CLASS names the type, and the string constants hold the attribute
 * names of a file's fields. The static lock and unlock helpers load a VaultFile by id, change its
 * lock and return it.
 */
package com.cynenix.mojo.system;

import com.cynenix.mojo.business.Business;

/**
 * Base of VaultFile: a file kept in a vault. The constants are the attribute names.
 */
public abstract class VaultFileBase extends Business
{
  public final static String CLASS = "com.cynenix.mojo.system.VaultFile";
  public static String CREATEDATE = "createDate";
  public static String CREATEDBY = "createdBy";
  public static String ENTITYDOMAIN = "entityDomain";
  public static String FILEEXTENSION = "fileExtension";
  public static String FILENAME = "fileName";
  public static String FILESIZE = "fileSize";
  public static String ID = "id";
  public static String KEYNAME = "keyName";
  public static String LASTUPDATEDATE = "lastUpdateDate";
  public static String LASTUPDATEDBY = "lastUpdatedBy";
  public static String LOCKEDBY = "lockedBy";
  public static String OWNER = "owner";
  public static String SEQ = "seq";
  public static String SITEMASTER = "siteMaster";
  public static String TYPE = "type";
  public static String VAULTNAME = "vaultName";
  public static String VAULTPATH = "vaultPath";
  public static String VAULTREFERENCE = "vaultReference";
  private static final long serialVersionUID = 1239346841232L;

  public VaultFileBase()
  {
    super();
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }

  public static VaultFile lock(String id)
  {
    // The cast throws ClassCastException when the id belongs to another type. The object is
    // returned after lock(), so a caller can go on using the locked instance.
    VaultFile _instance = (VaultFile) Business.get(id);
    _instance.lock();
    return _instance;
  }

  public static VaultFile unlock(String id)
  {
    // The same cast rule applies here, and the object is returned after unlock().
    VaultFile _instance = (VaultFile) Business.get(id);
    _instance.unlock();
    return _instance;
  }
}
