package com.cynenix.mojo.dataaccess.cache;

import com.cynenix.mojo.dataaccess.DataAccessException;

/**
 * No stored object has the id, or no type definition has the name, that was asked for.
 */
public class DataNotFoundException extends DataAccessException
{
  /**
   * Kept fixed so serialized instances stay compatible.
   */
  private static final long serialVersionUID = 1L;

  public DataNotFoundException(String message)
  {
    super(message);
  }
}
