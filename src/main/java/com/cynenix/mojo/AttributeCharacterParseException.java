/*
 * Parse error for a character attribute; each constructor hands label and rejected value to
 * AttributeParseException, and the class adds only its message.
 */
package com.cynenix.mojo;

public class AttributeCharacterParseException extends AttributeParseException
{
  private static final long serialVersionUID = 1198277845667552633L;

  public AttributeCharacterParseException(String devMessage, String attributeDisplayLabel, String invalidValue)
  {
    super(devMessage, attributeDisplayLabel, invalidValue);
  }

  public AttributeCharacterParseException(String devMessage, Throwable cause, String attributeDisplayLabel, String invalidValue)
  {
    super(devMessage, cause, attributeDisplayLabel, invalidValue);
  }

  public AttributeCharacterParseException(Throwable cause, String attributeDisplayLabel, String invalidValue)
  {
    super(cause, attributeDisplayLabel, invalidValue);
  }

  /**
   * Uses the inherited locale, Locale.US by default, with the stored label and rejected value to
   * ask the localizer for the character-specific text.
   */
  @Override
  public String getLocalizedMessage()
  {
    return CommonExceptionMessageLocalizer.characterParseException(locale, this.getAttributeDisplayLabel(), this.getInvalidValue());
  }
}
