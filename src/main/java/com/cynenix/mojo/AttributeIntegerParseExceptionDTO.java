/*
 * Transfer form of an integer attribute parse error, passing type, localized and developer
 * messages unchanged upward.
 */
package com.cynenix.mojo;

public class AttributeIntegerParseExceptionDTO extends AttributeParseExceptionDTO 
{

  private static final long serialVersionUID = -3432905970533614694L;

  public AttributeIntegerParseExceptionDTO(String type,String localizedMessage, String developerMessage)
  {
    super(type, localizedMessage, developerMessage);
  }

}
