/*
 * Abstract base shared by the date, time and date-time parse errors, keeping the expected format
 * beside the label and value held by AttributeParseException.
 */
package com.cynenix.mojo;

public abstract class AttributeMomentParseException extends AttributeParseException
{
  /**
   * Assigned once in each constructor with no check, so a null argument stays null.
   */
  private String format;
  
  public AttributeMomentParseException(String devMessage, String attributeDisplayLabel, String invalidValue, String format)
  {
    super(devMessage, attributeDisplayLabel, invalidValue);
    this.format = format;
  }

  public AttributeMomentParseException(String devMessage, Throwable cause, String attributeDisplayLabel, String invalidValue, String format)
  {
    super(devMessage, cause, attributeDisplayLabel, invalidValue);
    this.format = format;
  }
  
  public AttributeMomentParseException(Throwable cause, String attributeDisplayLabel, String invalidValue, String format)
  {
    super(cause, attributeDisplayLabel, invalidValue);
    this.format = format;
  }
  
  protected String getFormat()
  {
    return this.format;
  }
  
}
