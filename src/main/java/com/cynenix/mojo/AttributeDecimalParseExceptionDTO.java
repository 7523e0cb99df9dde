/*
 * Transfer form of a decimal attribute parse error, handing type and both messages unchanged to
 * its parent.
 */
package com.cynenix.mojo;

public class AttributeDecimalParseExceptionDTO extends AttributeParseExceptionDTO 
{

  private static final long serialVersionUID = -4093531027514258459L;

  public AttributeDecimalParseExceptionDTO(String type,String localizedMessage, String developerMessage)
  {
    super(type, localizedMessage, developerMessage);
  }

}
