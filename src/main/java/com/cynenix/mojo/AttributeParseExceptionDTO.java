/*
 * Abstract transfer form of attribute parse errors, handing type, localized and developer messages
 * straight to MojoExceptionDTO.
 */
package com.cynenix.mojo;

public abstract class AttributeParseExceptionDTO extends MojoExceptionDTO 
{

  private static final long serialVersionUID = 6414127913390178797L;

  public AttributeParseExceptionDTO(String type,String localizedMessage, String developerMessage)
  { 
    super(type,localizedMessage, developerMessage);
  }

}
