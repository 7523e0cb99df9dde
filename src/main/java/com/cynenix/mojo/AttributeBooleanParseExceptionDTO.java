/*
 * Carries a boolean attribute parse error as type, localized message and developer message,
 * forwarding all three unchanged.
 */
package com.cynenix.mojo;

public class AttributeBooleanParseExceptionDTO extends AttributeParseExceptionDTO 
{

  private static final long serialVersionUID = -739653813024881410L;

  public AttributeBooleanParseExceptionDTO(String type,String localizedMessage, String developerMessage)
  {
    super(type,localizedMessage, developerMessage);
  }

}
