package com.cynenix.mojo.system.metadata;

/**
 * All members come from MdViewBase, which reports MdView.CLASS as its type.
 */
public class MdView extends MdViewBase
{
  private static final long serialVersionUID = 1229405888364L;

  /**
   * There is no getDeclaredType override here, so the reported type comes from MdViewBase.
   */
  public MdView()
  {
    super();
  }
}
