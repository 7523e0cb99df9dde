/*
 * Turns a long into its decimal string, padded on the left with zeros to at least 16 characters;
 * 42 becomes 0000000000000042, and longer values stay as they are.
 */
package com.cynenix.mojo.dataaccess.io;

public class TimeFormat
{
  private long time;

  public TimeFormat(long time)
  {
    this.time = time;
  }

  public String format()
  {
    String formatted = new Long(time).toString();

    // Left-pad with zeros to 16 characters
    while (formatted.length() < 16)
    {
      formatted = "0".concat(formatted);
    }

    return formatted;
  }
}
