package com.cynenix.mojo.dataaccess;

import com.cynenix.mojo.SystemExceptionDTO;

public class ProgrammingErrorExceptionDTO extends SystemExceptionDTO
{
  private static final long serialVersionUID = -6303870455180734716L;

  public ProgrammingErrorExceptionDTO(String type, String localizedMessage, String developerMessage)
  {
    super(type, localizedMessage, developerMessage);
  }

  /**
   * Sets the type to the server exception this DTO stands for.
   */
  @Override
  public void setBaseType()
  {
    // A DTO of this class therefore carries the type name
    // com.cynenix.mojo.dataaccess.ProgrammingErrorException.
    this.setType(ProgrammingErrorException.class.getName());
  }
}
