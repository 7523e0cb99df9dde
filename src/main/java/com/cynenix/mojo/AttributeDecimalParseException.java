/*
 * Parse error for a decimal attribute; every constructor forwards label and rejected value to
 * AttributeParseException, and only the message is added here.
 */
package com.cynenix.mojo;

public class AttributeDecimalParseException extends AttributeParseException
{
  private static final long serialVersionUID = -6908143904978284475L;

  public AttributeDecimalParseException(String devMessage, String attributeDisplayLabel, String invalidValue)
  {
    super(devMessage, attributeDisplayLabel, invalidValue);
  }

  public AttributeDecimalParseException(String devMessage, Throwable cause, String attributeDisplayLabel, String invalidValue)
  {
    super(devMessage, cause, attributeDisplayLabel, invalidValue);
  }

  public AttributeDecimalParseException(Throwable cause, String attributeDisplayLabel, String invalidValue)
  {
    super(cause, attributeDisplayLabel, invalidValue);
  }
  
  /**
   * Produces the decimal-specific text from the inherited locale, Locale.US by default, together
   * with the stored label and rejected value.
   */
  @Override
  public String getLocalizedMessage()
  {
    return CommonExceptionMessageLocalizer.decimalParseException(locale, this.getAttributeDisplayLabel(), this.getInvalidValue());
  }
}
