/*
 * Programming-error exception for XML problems. Its constructors pass the message and cause
 * straight to the superclass, but getLocalizedMessage ignores them and returns the localizer's XML
 * text for the inherited locale.
 */
package com.cynenix.mojo.dataaccess.io;

import com.cynenix.mojo.ServerExceptionMessageLocalizer;
import com.cynenix.mojo.dataaccess.ProgrammingErrorException;

public class XMLException extends ProgrammingErrorException
{
  private static final long serialVersionUID = -4104226567446490895L;

  public XMLException(String devMessage)
  {
    super(devMessage);
  }

  public XMLException(String devMessage, Throwable cause)
  {
    super(devMessage, cause);
  }

  public XMLException(Throwable cause)
  {
    super(cause);
  }

  @Override
  public String getLocalizedMessage()
  {
    return ServerExceptionMessageLocalizer.xmlException(locale);
  }
}
