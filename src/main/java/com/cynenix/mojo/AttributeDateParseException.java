/*
 * Date form of the moment parse error, forwarding label, invalid value and expected format to
 * AttributeMomentParseException, which stores the format.
 */
package com.cynenix.mojo;

public class AttributeDateParseException extends AttributeMomentParseException
{
  private static final long serialVersionUID = 3501787737960017107L;

  public AttributeDateParseException(String devMessage, String attributeDisplayLabel, String invalidValue, String format)
  {
    super(devMessage, attributeDisplayLabel, invalidValue, format);
  }
  
  public AttributeDateParseException(String devMessage, Throwable cause, String attributeDisplayLabel, String invalidValue, String format)
  {
    super(devMessage, cause, attributeDisplayLabel, invalidValue, format);
  }
  
  public AttributeDateParseException(Throwable cause, String attributeDisplayLabel, String invalidValue, String format)
  {
    super(cause, attributeDisplayLabel, invalidValue, format);
  }
  
  /**
   * The message is built in the current locale, Locale.US unless changed, from the label, the
   * rejected value and the format it should have matched.
   */
  @Override
  public String getLocalizedMessage()
  {
    return CommonExceptionMessageLocalizer.dateParseException(locale, this.getAttributeDisplayLabel(), this.getInvalidValue(), this.getFormat());
  }
}
