package com.cynenix.mojo.constants;

import java.util.Date;

public class MdAttributeDateUtil
{
  /**
   * The form in which a date attribute is stored.
   */
  public static final String FORMAT = "yyyy-MM-dd";

  /**
   * An unset value ("") reads as null.
   */
  public static Date getTypeSafeValue(String value)
  {
    // Uses the same rules as date and time: null for empty, IllegalArgumentException for
    // unparsable text.
    return MdAttributeDateTimeUtil.parse(value, FORMAT);
  }
}
