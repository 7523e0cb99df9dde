package com.cynenix.mojo;

import java.util.Locale;

/**
 * Unchecked exception for failures of the system itself (IO, reflection, ...).
 */
public class SystemException extends RuntimeException implements ApplicationExceptionIF
{
  /**
   * Changing this number makes instances serialized under the old number fail to deserialize.
   */
  private static final long serialVersionUID = -3183594427950493458L;

  /**
   * The Locale used for the localized message. The default is Locale.US
   */
  protected Locale          locale           = Locale.US;

  public SystemException(String devMessage)
  {
    super(devMessage);
  }

  public SystemException(String devMessage, Throwable cause)
  {
    super(devMessage, cause);
  }

  public SystemException(Throwable cause)
  {
    super(cause);
  }

  /**
   * Stored as given, null included. None of the constructors set it.
   */
  public void setLocale(Locale locale)
  {
    this.locale = locale;
  }
}
