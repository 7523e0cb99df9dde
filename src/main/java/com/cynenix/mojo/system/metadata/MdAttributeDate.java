/*
 * Concrete date attribute metadata type; every behavior comes from MdAttributeDateBase.
 */
package com.cynenix.mojo.system.metadata;

public class MdAttributeDate extends MdAttributeDateBase 
{
  private static final long serialVersionUID = 1229405884902L;
  
  public MdAttributeDate()
  {
    super();
  }
}
