package com.cynenix.mojo.system.metadata;

/**
 * A domain that entities belong to; the target of every entityDomain reference.
 */
public class MdDomain extends MetaData
{
  public static final String CLASS = "com.cynenix.mojo.system.metadata.MdDomain";
  private static final long serialVersionUID = 1239346801764L;

  public MdDomain()
  {
    super();
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }

  /**
   * Casts whatever Business.get returns, so an id of an object that is not an MdDomain throws
   * ClassCastException.
   */
  public static MdDomain get(String id)
  {
    return (MdDomain) com.cynenix.mojo.business.Business.get(id);
  }
}
