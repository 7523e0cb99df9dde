package com.cynenix.mojo.constants;

public class MdAttributeBooleanUtil
{
  /**
   * The stored text "true" (any case) reads as true; an unset value ("") reads as null.
   */
  public static Boolean getTypeSafeValue(String value)
  {
    if (value == null || value.length() == 0)
    {
      return null;
    }

    // Any text other than "true", in any case, reads as false. So does whitespace only, because
    // the empty check runs before trim.
    return Boolean.valueOf(value.trim());
  }
}
