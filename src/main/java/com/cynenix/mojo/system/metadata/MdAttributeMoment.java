/*
 * Server-side metadata type for date and time attributes; it adds nothing to MdAttributeConcrete
 * except reporting its own class name as its declared type.
 */
package com.cynenix.mojo.system.metadata;

/**
 * Definition of a date, time or date-time attribute.
 */
public class MdAttributeMoment extends MdAttributeConcrete
{
  public static final String CLASS = "com.cynenix.mojo.system.metadata.MdAttributeMoment";
  private static final long serialVersionUID = 1239346797032L;

  public MdAttributeMoment()
  {
    super();
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }
}
