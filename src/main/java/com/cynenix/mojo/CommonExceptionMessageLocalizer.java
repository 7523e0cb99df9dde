/*
 * Turns an exception key and its arguments into a user message for a locale. Each public method
 * fixes one key of the bundle and passes its arguments in order, so they fill the template's
 * placeholders {0}, {1} and {2}. For example, dateParseException gives the label as {0}, the
 * rejected value as {1} and the expected format as {2}.
 */
package com.cynenix.mojo;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * User messages of the exceptions that clients and the server share. The templates come from the
 * resource bundle MojoExceptionMessages; a locale without its own bundle gets the English one.
 */
public class CommonExceptionMessageLocalizer
{
  private static final String BUNDLE = "MojoExceptionMessages";

  /**
   * Fills the template stored under the key for the locale with the arguments.
   */
  static String localize(Locale locale, String key, Object... arguments)
  {
    // The no-fallback control skips the JVM's default locale, so the lookup runs only through the
    // given locale's candidates and then the base bundle. FORMAT_PROPERTIES admits .properties
    // files only. A missing bundle or key throws MissingResourceException.
    ResourceBundle bundle = ResourceBundle.getBundle(BUNDLE, locale, ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES));

    // MessageFormat formats number and date arguments by the locale. A lone single quote in a
    // template starts quoted text, so a literal quote needs two.
    return new MessageFormat(bundle.getString(key), locale).format(arguments);
  }

  public static String booleanParseException(Locale locale, String attributeDisplayLabel, String invalidValue)
  {
    return localize(locale, "booleanParseException", attributeDisplayLabel, invalidValue);
  }

  public static String characterParseException(Locale locale, String attributeDisplayLabel, String invalidValue)
  {
    return localize(locale, "characterParseException", attributeDisplayLabel, invalidValue);
  }

  public static String decimalParseException(Locale locale, String attributeDisplayLabel, String invalidValue)
  {
    return localize(locale, "decimalParseException", attributeDisplayLabel, invalidValue);
  }

  public static String integerParseException(Locale locale, String attributeDisplayLabel, String invalidValue)
  {
    return localize(locale, "integerParseException", attributeDisplayLabel, invalidValue);
  }

  public static String dateParseException(Locale locale, String attributeDisplayLabel, String invalidValue, String format)
  {
    return localize(locale, "dateParseException", attributeDisplayLabel, invalidValue, format);
  }

  public static String dateTimeParseException(Locale locale, String attributeDisplayLabel, String invalidValue, String format)
  {
    return localize(locale, "dateTimeParseException", attributeDisplayLabel, invalidValue, format);
  }

  public static String timeParseException(Locale locale, String attributeDisplayLabel, String invalidValue, String format)
  {
    return localize(locale, "timeParseException", attributeDisplayLabel, invalidValue, format);
  }
}
