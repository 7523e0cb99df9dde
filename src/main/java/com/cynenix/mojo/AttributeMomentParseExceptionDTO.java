/*
 * Transfer form for date, time and date-time parse errors, passing type and both messages to
 * AttributeParseExceptionDTO.
 */
package com.cynenix.mojo;

public class AttributeMomentParseExceptionDTO extends AttributeParseExceptionDTO 
{

  private static final long serialVersionUID = 2350416204719402750L;

  public AttributeMomentParseExceptionDTO(String type,String localizedMessage, String developerMessage)
  {
    super(type, localizedMessage, developerMessage);
  }

}
