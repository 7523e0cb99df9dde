package com.cynenix.mojo.system.metadata;

/**
 * Definition of an information message type; the ends of InformationInheritance.
 */
public class MdInformation extends MdSession
{
  /**
   * getDeclaredType reports this name, not MdSession's, although the class extends MdSession.
   */
  public static final String CLASS = "com.cynenix.mojo.system.metadata.MdInformation";
  private static final long serialVersionUID = 1239346840121L;

  public MdInformation()
  {
    super();
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }
}
