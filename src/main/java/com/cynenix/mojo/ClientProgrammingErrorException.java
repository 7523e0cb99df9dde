package com.cynenix.mojo;

/**
 * Call this exception when the programmer has used an objects' method(s) in an unintended way. 
 * Attributes that cannot be set, or methods that cannot be run 
 * 
 */
public class ClientProgrammingErrorException extends ApplicationException
{
  private static final long serialVersionUID = 6617347337899082889L;

  /**
   * Inherits the generic localized message, so users never see the developer message given here.
   */
  public ClientProgrammingErrorException(String devMessage)
  {
    super(devMessage);
  }
  
  public ClientProgrammingErrorException(String devMessage, Throwable cause)
  {
    super(devMessage, cause);
  }
  
  public ClientProgrammingErrorException(Throwable cause)
  {
    super(cause);
  }
}
