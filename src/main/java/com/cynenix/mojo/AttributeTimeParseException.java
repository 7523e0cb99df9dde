/*
 * Time form of the moment parse error, forwarding label, invalid value and expected format to
 * AttributeMomentParseException, which stores the format.
 */
package com.cynenix.mojo;

public class AttributeTimeParseException extends AttributeMomentParseException
{
  private static final long serialVersionUID = 3004778226967865077L;

  public AttributeTimeParseException(String devMessage, String attributeDisplayLabel, String invalidValue, String format)
  {
    super(devMessage, attributeDisplayLabel, invalidValue, format);
  }
  
  public AttributeTimeParseException(String devMessage, Throwable cause, String attributeDisplayLabel, String invalidValue, String format)
  {
    super(devMessage, cause, attributeDisplayLabel, invalidValue, format);
  }
  
  public AttributeTimeParseException(Throwable cause, String attributeDisplayLabel, String invalidValue, String format)
  {
    super(cause, attributeDisplayLabel, invalidValue, format);
  }
  
  /**
   * Produces time-specific text in the current locale, Locale.US unless changed, from the label,
   * the rejected value and the format it should have matched.
   */
  @Override
  public String getLocalizedMessage()
  {
    return CommonExceptionMessageLocalizer.timeParseException(locale, this.getAttributeDisplayLabel(), this.getInvalidValue(), this.getFormat());
  }
}
