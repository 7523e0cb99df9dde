package com.cynenix.mojo.system.metadata;

/**
 * Definition of a parameter of a method or an action; the child end of MetadataParameter.
 */
public class MdParameter extends MetaData
{
  /**
   * getDeclaredType reports this name, so parameters are typed as MdParameter and not as MetaData.
   */
  public static final String CLASS = "com.cynenix.mojo.system.metadata.MdParameter";
  private static final long serialVersionUID = 1239346840187L;

  public MdParameter()
  {
    super();
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }
}
