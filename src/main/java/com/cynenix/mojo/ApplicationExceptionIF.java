/*
 * Contract for exceptions that give a user-facing message in a settable locale.
 */
package com.cynenix.mojo;

import java.util.Locale;

public interface ApplicationExceptionIF
{
  public void setLocale(Locale locale);

  public String getLocalizedMessage();
}
