package com.cynenix.mojo.constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MdAttributeDateTimeUtil
{
  /**
   * The form in which a date and time attribute is stored.
   */
  public static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

  /**
   * An unset value ("") reads as null.
   */
  public static Date getTypeSafeValue(String value)
  {
    return parse(value, FORMAT);
  }

  static Date parse(String value, String format)
  {
    if (value == null || value.length() == 0)
    {
      return null;
    }

    try
    {
      // A new formatter on each call, since SimpleDateFormat is not thread-safe. Whitespace-only
      // text passes the empty check and fails here as IllegalArgumentException.
      return new SimpleDateFormat(format).parse(value.trim());
    }
    catch (ParseException e)
    {
      throw new IllegalArgumentException("[" + value + "] is not a date of the form " + format, e);
    }
  }
}
