/*
 * Transfer form of a file-write failure. The one-argument constructor passes an empty type and
 * reuses the developer message as the localized text, then calls setBaseType.
 */
package com.cynenix.mojo.dataaccess.io;

import com.cynenix.mojo.SystemExceptionDTO;

public class FileWriteExceptionDTO extends SystemExceptionDTO
{
  private static final long serialVersionUID = 1277592448821903387L;

  public FileWriteExceptionDTO(String type, String localizedMessage, String developerMessage)
  {
    super(type, localizedMessage, developerMessage);
  }

  public FileWriteExceptionDTO(String developerMessage)
  {
    super("", developerMessage, developerMessage);
    this.setBaseType();
  }
}
