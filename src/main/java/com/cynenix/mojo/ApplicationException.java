package com.cynenix.mojo;

import java.util.Locale;

/**
 * Unchecked base exception. The developer message goes to the superclass, and the user message is
 * produced separately for the locale.
 */
public class ApplicationException extends RuntimeException implements ApplicationExceptionIF
{
  private static final long serialVersionUID = 8087873152510277341L;

  /**
   * The Locale used for the localized message. The default is Locale.US
   */
  protected Locale          locale           = Locale.US;

  /**
   * Encapsulates errors only visible to the developer of the Application.
   * 
   * @param devMessage
   */
  public ApplicationException(String devMessage)
  {
    super(devMessage);
  }

  public ApplicationException(String devMessage, Throwable cause)
  {
    super(devMessage, cause);
  }

  /**
   * Encapsulates errors only visible to the developer of the Application.
   * 
   * @param cause
   */
  public ApplicationException(Throwable cause)
  {
    super(cause);
  }

  /**
   * This generic text is used unless a subclass overrides getLocalizedMessage.
   */
  protected String defaultLocalizedMessage()
  {
    return ClientExceptionMessageLocalizer.unspecifiedException(locale);
  }

  /**
   * @param locale
   *          the locale
   */
  public void setLocale(Locale locale)
  {
    this.locale = locale;
  }

  /**
   * @return a localized error message visible to the user.
   */
  @Override
  public String getLocalizedMessage()
  {
    return defaultLocalizedMessage();
  }
}
