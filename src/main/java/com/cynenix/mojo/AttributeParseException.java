package com.cynenix.mojo;

/**
 * Raised when a value given for an attribute cannot be parsed. It keeps the display label of the
 * attribute and the rejected value for the user message.
 */
public class AttributeParseException extends ApplicationException
{
  /**
   * Changing this number makes instances serialized under the old number fail to deserialize.
   */
  private static final long serialVersionUID = -5408826587330398465L;

  private String            attributeDisplayLabel;

  private String            invalidValue;

  /**
   * The label and the invalid value are stored as given, null included. The message passed to
   * super is for developers only.
   */
  public AttributeParseException(String devMessage, String attributeDisplayLabel, String invalidValue)
  {
    super(devMessage);
    this.attributeDisplayLabel = attributeDisplayLabel;
    this.invalidValue = invalidValue;
  }

  public AttributeParseException(String devMessage, Throwable cause, String attributeDisplayLabel, String invalidValue)
  {
    super(devMessage, cause);
    this.attributeDisplayLabel = attributeDisplayLabel;
    this.invalidValue = invalidValue;
  }

  public AttributeParseException(Throwable cause, String attributeDisplayLabel, String invalidValue)
  {
    super(cause);
    this.attributeDisplayLabel = attributeDisplayLabel;
    this.invalidValue = invalidValue;
  }

  public String getAttributeDisplayLabel()
  {
    return this.attributeDisplayLabel;
  }

  public String getInvalidValue()
  {
    return this.invalidValue;
  }
}
