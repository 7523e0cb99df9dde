package com.cynenix.mojo.system.metadata;

/**
 * Relationship from a type (parent) to a method it defines (child).
 */
public class TypeMethod extends MetaDataRelationship
{
  public static final String CLASS = "com.cynenix.mojo.system.metadata.TypeMethod";
  private static final long serialVersionUID = 1239346818349L;

  /**
   * parentId is the defining type and childId the method. Both pass unchanged to
   * MetaDataRelationship.
   */
  public TypeMethod(String parentId, String childId)
  {
    super(parentId, childId);
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }
}
