/*
 * Parse error for an integer attribute whose constructors pass label and invalid value straight to
 * AttributeParseException, adding only a localized message.
 */
package com.cynenix.mojo;

public class AttributeIntegerParseException extends AttributeParseException
{
  private static final long serialVersionUID = -7762044622483481940L;

  public AttributeIntegerParseException(String devMessage, String attributeDisplayLabel, String invalidValue)
  {
    super(devMessage, attributeDisplayLabel, invalidValue);
  }

  public AttributeIntegerParseException(String devMessage, Throwable cause, String attributeDisplayLabel, String invalidValue)
  {
    super(devMessage, cause, attributeDisplayLabel, invalidValue);
  }

  public AttributeIntegerParseException(Throwable cause, String attributeDisplayLabel, String invalidValue)
  {
    super(cause, attributeDisplayLabel, invalidValue);
  }
  
  /**
   * Builds integer-specific text from the locale field, Locale.US unless setLocale changed it, and
   * the stored label and invalid value.
   */
  @Override
  public String getLocalizedMessage()
  {
    return CommonExceptionMessageLocalizer.integerParseException(locale, this.getAttributeDisplayLabel(), this.getInvalidValue());
  }
}
