package com.cynenix.mojo;

import java.util.Locale;

/**
 * User messages of the exceptions raised on the client side.
 */
public class ClientExceptionMessageLocalizer
{
  /**
   * No arguments are passed, so a placeholder in this template is left as written, for example
   * {0}.
   */
  public static String unspecifiedException(Locale locale)
  {
    return CommonExceptionMessageLocalizer.localize(locale, "unspecifiedException");
  }
}
