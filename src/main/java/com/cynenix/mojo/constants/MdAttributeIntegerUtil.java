package com.cynenix.mojo.constants;

public class MdAttributeIntegerUtil
{
  /**
   * An unset value ("") reads as null.
   */
  public static Integer getTypeSafeValue(String value)
  {
    if (value == null || value.length() == 0)
    {
      return null;
    }

    // Whitespace-only text passes the empty check and throws NumberFormatException, as does a
    // number outside the int range.
    return Integer.valueOf(value.trim());
  }
}
