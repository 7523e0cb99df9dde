/*
 * Carries the file that could not be written, together with a developer message, a cause, or both.
 * The user-facing text comes from the localizer, built from the inherited locale and this file
 * rather than from the developer message.
 */
package com.cynenix.mojo.dataaccess.io;

import com.cynenix.mojo.ServerExceptionMessageLocalizer;
import com.cynenix.mojo.SystemException;

import java.io.File;

public class FileWriteException extends SystemException
{
  private static final long serialVersionUID = 68816775065801300L;

  private File              file;

  public FileWriteException(String devMessage, File file)
  {
    super(devMessage);
    this.file = file;
  }

  public FileWriteException(String devMessage, File file, Throwable cause)
  {
    super(devMessage, cause);
    this.file = file;
  }

  public FileWriteException(File file, Throwable cause)
  {
    super(cause);
    this.file = file;
  }

  @Override
  public String getLocalizedMessage()
  {
    return ServerExceptionMessageLocalizer.fileWriteException(this.locale, this.file);
  }
}
