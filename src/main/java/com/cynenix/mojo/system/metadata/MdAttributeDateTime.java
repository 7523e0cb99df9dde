/*
 * Concrete date-time attribute metadata type; every behavior comes from MdAttributeDateTimeBase.
 */
package com.cynenix.mojo.system.metadata;

public class MdAttributeDateTime extends MdAttributeDateTimeBase
{
  private static final long serialVersionUID = 1229405884954L;

  public MdAttributeDateTime()
  {
    super();
  }
}
