/*
 * Parse error for a boolean attribute whose constructors forward the label and invalid value
 * unchanged to AttributeParseException, adding only a localized message.
 */
package com.cynenix.mojo;

public class AttributeBooleanParseException extends AttributeParseException
{
  private static final long serialVersionUID = 2741964908863409780L;

  public AttributeBooleanParseException(String devMessage, String attributeDisplayLabel, String invalidValue)
  {
    super(devMessage, attributeDisplayLabel, invalidValue);
  }
  
  public AttributeBooleanParseException(String devMessage, Throwable cause, String attributeDisplayLabel, String invalidValue)
  {
    super(devMessage, cause, attributeDisplayLabel, invalidValue);
  }
  
  public AttributeBooleanParseException(Throwable cause, String attributeDisplayLabel, String invalidValue)
  {
    super(cause, attributeDisplayLabel, invalidValue);
  }
  
  /**
   * Builds the user message from the locale field, which is Locale.US unless setLocale changed it,
   * plus the stored label and invalid value.
   */
  @Override
  public String getLocalizedMessage()
  {
    return CommonExceptionMessageLocalizer.booleanParseException(locale, this.getAttributeDisplayLabel(), this.getInvalidValue());
  }
}
