/*
 * Transfer form of the XML exception; the one-argument constructor passes an empty type, uses the
 * developer message as the localized text as well, and then calls setBaseType.
 */
package com.cynenix.mojo.dataaccess.io;

import com.cynenix.mojo.dataaccess.ProgrammingErrorExceptionDTO;

public class XMLExceptionDTO extends ProgrammingErrorExceptionDTO
{

  private static final long serialVersionUID = 2936162492162128081L;
  
  public XMLExceptionDTO(String type, String localizedMessage,String developerMessage)
  {
    super(type, localizedMessage,developerMessage);
  }
  
  public XMLExceptionDTO(String developerMessage)
  {
    super("", developerMessage, developerMessage);
    this.setBaseType();
  }
}
