package com.cynenix.mojo.dataaccess;

/**
 * A failure of the core outside data access, for example bad program arguments.
 */
public class CoreException extends RuntimeException
{
  private static final long serialVersionUID = 1L;

  /**
   * Unchecked, so callers need not declare it.
   */
  public CoreException(String message)
  {
    super(message);
  }

  public CoreException(Throwable cause)
  {
    super(cause);
  }
}
