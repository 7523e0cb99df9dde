/*
 * Date-time form of the moment parse error, forwarding label, invalid value and expected format to
 * AttributeMomentParseException, which keeps the format.
 */
package com.cynenix.mojo;

public class AttributeDateTimeParseException extends AttributeMomentParseException
{
  private static final long serialVersionUID = 6203560171347440721L;

  public AttributeDateTimeParseException(String devMessage, String attributeDisplayLabel, String invalidValue, String format)
  {
    super(devMessage, attributeDisplayLabel, invalidValue, format);
  }
  
  public AttributeDateTimeParseException(String devMessage, Throwable cause, String attributeDisplayLabel, String invalidValue, String format)
  {
    super(devMessage, cause, attributeDisplayLabel, invalidValue, format);
  }
  
  public AttributeDateTimeParseException(Throwable cause, String attributeDisplayLabel, String invalidValue, String format)
  {
    super(cause, attributeDisplayLabel, invalidValue, format);
  }
  
  /**
   * Asks the localizer for date-time text in the current locale, Locale.US unless changed, using
   * the label, the rejected value and the expected format.
   */
  @Override
  public String getLocalizedMessage()
  {
    return CommonExceptionMessageLocalizer.dateTimeParseException(locale, this.getAttributeDisplayLabel(), this.getInvalidValue(), this.getFormat());
  }
}
