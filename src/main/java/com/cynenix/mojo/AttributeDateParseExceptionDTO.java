/*
 * Transfer form of a date parse error, handing type, localized and developer messages unchanged to
 * its parent.
 */
package com.cynenix.mojo;

public class AttributeDateParseExceptionDTO extends AttributeMomentParseExceptionDTO 
{
  private static final long serialVersionUID = -1444659309714086162L;

  public AttributeDateParseExceptionDTO(String type,String localizedMessage, String developerMessage)
  {
    super(type, localizedMessage, developerMessage);
  }

}
