/*
 * Builds the server-side file and XML messages through the shared localize method, with the file's
 * path as the template's first argument.
 */
package com.cynenix.mojo;

import java.io.File;
import java.util.Locale;

/**
 * User messages of the exceptions raised on the server side.
 */
public class ServerExceptionMessageLocalizer
{
  public static String fileReadException(Locale locale, File file)
  {
    // A null file throws NullPointerException here, before any bundle lookup.
    return CommonExceptionMessageLocalizer.localize(locale, "fileReadException", file.getPath());
  }

  public static String fileWriteException(Locale locale, File file)
  {
    return CommonExceptionMessageLocalizer.localize(locale, "fileWriteException", file.getPath());
  }

  public static String xmlException(Locale locale)
  {
    return CommonExceptionMessageLocalizer.localize(locale, "xmlException");
  }
}
