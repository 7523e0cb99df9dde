/*
 * Root of the relationships between metadata objects; TypeMethod extends it directly.
 */
package com.cynenix.mojo.system.metadata;

/**
 * Root of the relationships between metadata objects.
 */
public class MetaDataRelationship extends com.cynenix.mojo.business.Relationship
{
  public static final String CLASS = "com.cynenix.mojo.system.metadata.MetaDataRelationship";
  private static final long serialVersionUID = 1239346840050L;

  /**
   * Both ids go unchanged to Relationship.
   */
  public MetaDataRelationship(String parentId, String childId)
  {
    super(parentId, childId);
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }
}
