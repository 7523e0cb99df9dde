/*
 * Checks that the parse exceptions build their localized message from the display label, the bad
 * value and, for dates, the format. getMessage keeps returning the developer text given first to
 * the constructor.
 */
package com.cynenix.mojo;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class ParseExceptionTest
{
  @Test
  public void localizedMessageNamesLabelValueAndFormat()
  {
    AttributeDateParseException e = new AttributeDateParseException("dev", "Birth date", "31.02.x", "yyyy-MM-dd");

    assertEquals("The value [31.02.x] of [Birth date] is not a valid date; the format is [yyyy-MM-dd].", e.getLocalizedMessage());
    assertEquals("dev", e.getMessage());

    // A locale without its own bundle gets the English messages.
    AttributeIntegerParseException i = new AttributeIntegerParseException("dev", "Count", "ten");
    i.setLocale(Locale.JAPAN);
    assertEquals("The value [ten] of [Count] is not a valid integer.", i.getLocalizedMessage());
  }
}
