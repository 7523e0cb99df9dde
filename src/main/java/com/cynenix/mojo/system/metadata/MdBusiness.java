package com.cynenix.mojo.system.metadata;

/**
 * Definition of a business type. SUPERMDBUSINESS holds the id of the MdBusiness it extends.
 */
public class MdBusiness extends MdElement
{
  public static final String CLASS = "com.cynenix.mojo.system.metadata.MdBusiness";
  /**
   * Holds the attribute name "superMdBusiness", not an id; the id is the stored value.
   */
  public static String SUPERMDBUSINESS = "superMdBusiness";
  private static final long serialVersionUID = 1239346776589L;

  public MdBusiness()
  {
    super();
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }
}
