package com.cynenix.mojo.system.metadata;

/**
 * Relationship from an MdView (parent) to an MdView that extends it (child).
 */
public class ViewInheritance extends ClassInheritance
{
  public static final String CLASS = "com.cynenix.mojo.system.metadata.ViewInheritance";
  private static final long serialVersionUID = 1239346823620L;

  /**
   * parentId is the MdView being extended and childId the MdView extending it. Both pass
   * unchanged.
   */
  public ViewInheritance(String parentId, String childId)
  {
    super(parentId, childId);
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }
}
