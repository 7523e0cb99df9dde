package com.cynenix.mojo.dataaccess;

import com.cynenix.mojo.SystemException;

/**
 * Thrown when the program itself is at fault (misuse of an API, a bad setting).
 */
public class ProgrammingErrorException extends SystemException
{
  /**
   * Kept fixed so serialized instances stay readable while the class changes compatibly.
   */
  private static final long serialVersionUID = 1956217390452786430L;

  public ProgrammingErrorException(String devMessage)
  {
    super(devMessage);
  }

  public ProgrammingErrorException(String devMessage, Throwable cause)
  {
    super(devMessage, cause);
  }

  public ProgrammingErrorException(Throwable cause)
  {
    super(cause);
  }
}
