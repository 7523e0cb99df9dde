package com.cynenix.mojo.system.metadata;

/**
 * All members come from InformationInheritanceBase, which reports InformationInheritance.CLASS as
 * its type.
 */
public class InformationInheritance extends InformationInheritanceBase
{
  private static final long serialVersionUID = 1229405888249L;

  public InformationInheritance(String parentId, String childId)
  {
    // Both ids pass unchanged to InformationInheritanceBase; no check is made here.
    super(parentId, childId);
  }
}
