package com.cynenix.mojo.system.metadata;

/**
 * Relationship from a class (parent) to a class that extends it (child).
 */
public class ClassInheritance extends MetaDataRelationship
{
  public static final String CLASS = "com.cynenix.mojo.system.metadata.ClassInheritance";
  private static final long serialVersionUID = 1239346820088L;

  /**
   * parentId is the class extended and childId the extending class; the order matters.
   */
  public ClassInheritance(String parentId, String childId)
  {
    super(parentId, childId);
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }
}
