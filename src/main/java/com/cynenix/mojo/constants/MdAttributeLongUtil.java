package com.cynenix.mojo.constants;

public class MdAttributeLongUtil
{
  /**
   * An unset value ("") reads as null.
   */
  public static Long getTypeSafeValue(String value)
  {
    if (value == null || value.length() == 0)
    {
      return null;
    }

    // Whitespace-only text passes the empty check and throws NumberFormatException, as does a
    // number outside the long range.
    return Long.valueOf(value.trim());
  }
}
