package com.cynenix.mojo;

/**
 * Client-side form of an exception: the type of the exception, its localized message and its
 * developer message.
 */
public class MojoExceptionDTO extends RuntimeException
{
  private static final long serialVersionUID = -2071958934381212314L;

  private String            type;

  private String            localizedMessage;

  public MojoExceptionDTO(String type, String localizedMessage, String developerMessage)
  {
    super(developerMessage);
    this.type = type;
    this.localizedMessage = localizedMessage;
  }

  public String getType()
  {
    return this.type;
  }

  /**
   * Lets a subclass report a type other than the one it was constructed with.
   */
  protected void setType(String type)
  {
    this.type = type;
  }

  /**
   * Throwable.toString uses this, so toString shows the user message, while getMessage keeps the
   * developer message.
   */
  @Override
  public String getLocalizedMessage()
  {
    return this.localizedMessage;
  }

  public String getDeveloperMessage()
  {
    return this.getMessage();
  }
}
