/*
 * Carries the file that could not be read, together with a developer message, a cause, or both.
 * The user-facing text comes from the localizer, built from the inherited locale and this file
 * rather than from the developer message.
 */
package com.cynenix.mojo.dataaccess.io;

import com.cynenix.mojo.ServerExceptionMessageLocalizer;
import com.cynenix.mojo.SystemException;

import java.io.File;

public class FileReadException extends SystemException
{
  private static final long serialVersionUID = 2865366501617071911L;

  private File              file;

  public FileReadException(String devMessage, File file)
  {
    super(devMessage);
    this.file = file;
  }

  public FileReadException(String devMessage, File file, Throwable cause)
  {
    super(devMessage, cause);
    this.file = file;
  }

  public FileReadException(File file, Throwable cause)
  {
    super(cause);
    this.file = file;
  }

  @Override
  public String getLocalizedMessage()
  {
    return ServerExceptionMessageLocalizer.fileReadException(this.locale, this.file);
  }
}
