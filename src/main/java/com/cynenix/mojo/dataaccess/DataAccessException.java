package com.cynenix.mojo.dataaccess;

/**
 * A failure to read or write stored data.
 */
public class DataAccessException extends RuntimeException
{
  /**
   * Unchecked; wraps SQL, reflection and digest failures so callers need not declare them.
   */
  private static final long serialVersionUID = 1L;

  public DataAccessException(String message)
  {
    super(message);
  }

  public DataAccessException(Throwable cause)
  {
    super(cause);
  }
}
