package com.cynenix.mojo.system.metadata;

/**
 * Relationship from an MdView (parent) to a virtual attribute it defines (child).
 */
public class ClassAttributeVirtual extends MetaDataRelationship
{
  public static final String CLASS = "com.cynenix.mojo.system.metadata.ClassAttributeVirtual";
  private static final long serialVersionUID = 1239346824093L;

  /**
   * parentId is the MdView and childId the virtual attribute; swapping them joins the wrong ends.
   */
  public ClassAttributeVirtual(String parentId, String childId)
  {
    super(parentId, childId);
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }
}
