package com.cynenix.mojo.query;

/**
 * Thrown when a query is built or read in a way its metadata does not allow.
 */
public class QueryException extends RuntimeException
{
  private static final long serialVersionUID = 1L;

  /**
   * Unchecked, so query methods can throw it without declaring it.
   */
  public QueryException(String message)
  {
    super(message);
  }

  public QueryException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
