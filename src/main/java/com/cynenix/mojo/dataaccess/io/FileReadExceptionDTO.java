/*
 * Transfer form of a file-read failure. The one-argument constructor passes an empty type and
 * reuses the developer message as the localized text, then calls setBaseType.
 */
package com.cynenix.mojo.dataaccess.io;

import com.cynenix.mojo.SystemExceptionDTO;

public class FileReadExceptionDTO extends SystemExceptionDTO
{
  private static final long serialVersionUID = -6998949970013927416L;

  public FileReadExceptionDTO(String type, String localizedMessage, String developerMessage)
  {
    super(type, localizedMessage, developerMessage);

  }

  public FileReadExceptionDTO(String developerMessage)
  {
    super("", developerMessage, developerMessage);
    this.setBaseType();
  }
}
