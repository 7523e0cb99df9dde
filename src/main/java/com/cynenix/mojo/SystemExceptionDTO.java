package com.cynenix.mojo;

/**
 * Keeps the type it was built with until setBaseType replaces it with the name of SystemException.
 */
public class SystemExceptionDTO extends MojoExceptionDTO
{
  private static final long serialVersionUID = 4541379213506632874L;

  public SystemExceptionDTO(String type, String localizedMessage, String developerMessage)
  {
    super(type, localizedMessage, developerMessage);
  }

  /**
   * Sets the type to the server exception this DTO stands for.
   */
  public void setBaseType()
  {
    this.setType(SystemException.class.getName());
  }
}
