/*
 * Transfer form of a character attribute parse error, passing type and both messages straight to
 * its parent.
 */
package com.cynenix.mojo;

public class AttributeCharacterParseExceptionDTO extends AttributeParseExceptionDTO 
{

  private static final long serialVersionUID = -6314024357820683326L;

  public AttributeCharacterParseExceptionDTO(String type,String localizedMessage, String developerMessage)
  {
    super(type, localizedMessage, developerMessage);
  }

}
