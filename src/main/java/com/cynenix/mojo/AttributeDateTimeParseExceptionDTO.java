/*
 * Transfer form of a date-time parse error, passing type, localized and developer messages
 * unchanged to its parent.
 */
package com.cynenix.mojo;

public class AttributeDateTimeParseExceptionDTO extends AttributeMomentParseExceptionDTO 
{

  private static final long serialVersionUID = -9190512074745770530L;

  public AttributeDateTimeParseExceptionDTO(String type,String localizedMessage, String developerMessage)
  {
    super(type, localizedMessage, developerMessage);
  }

}
