package com.cynenix.mojo.system.metadata;

/**
 * Definition of a view attribute that stands for a concrete attribute of another class.
 */
public class MdAttributeVirtual extends MdAttribute
{
  public static final String CLASS = "com.cynenix.mojo.system.metadata.MdAttributeVirtual";
  private static final long serialVersionUID = 1239346823925L;

  public MdAttributeVirtual()
  {
    super();
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }
}
