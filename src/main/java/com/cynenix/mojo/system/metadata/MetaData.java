package com.cynenix.mojo.system.metadata;

/**
 * Root of the metadata types. The constants name the system attributes every metadata object
 * carries; MetaDataQuery builds its attribute queries from them.
 */
public class MetaData extends com.cynenix.mojo.business.Business
{
  /**
   * Each subclass shown overrides getDeclaredType with its own CLASS, so an object reports its
   * most specific type.
   */
  public static final String CLASS = "com.cynenix.mojo.system.metadata.MetaData";
  /**
   * Attribute names shared by all metadata. A subclass adds its own, as MdRelationship does.
   */
  public static String CREATEDATE = "createDate";
  public static String CREATEDBY = "createdBy";
  public static String DESCRIPTION = "description";
  /**
   * Its value refers to an MdDomain.
   */
  public static String ENTITYDOMAIN = "entityDomain";
  public static String ID = "id";
  public static String KEYNAME = "keyName";
  public static String LASTUPDATEDATE = "lastUpdateDate";
  public static String LASTUPDATEDBY = "lastUpdatedBy";
  public static String LOCKEDBY = "lockedBy";
  public static String OWNER = "owner";
  public static String REMOVE = "remove";
  public static String SEQ = "seq";
  public static String SITEMASTER = "siteMaster";
  public static String TYPE = "type";
  private static final long serialVersionUID = 1239346789455L;

  public MetaData()
  {
    super();
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }
}
