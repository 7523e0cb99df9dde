/*
 * Client-side transfer object for date attribute metadata. Both constructors hand the client
 * request to MdAttributeDateDTOBase, which routes apply, delete, lock and unlock through it.
 */
package com.cynenix.mojo.system.metadata;

public class MdAttributeDateDTO extends MdAttributeDateDTOBase 
{
  public final static java.lang.String CLASS = "com.cynenix.mojo.system.metadata.MdAttributeDate";

  private static final long serialVersionUID = 1230115890149L;
  
  public MdAttributeDateDTO(com.cynenix.mojo.constants.ClientRequestIF clientRequest)
  {
    super(clientRequest);
  }
  
  /**
   * Wraps an existing BusinessDTO; protected, so only package or subclass code can call it.
   */
  protected MdAttributeDateDTO(com.cynenix.mojo.business.BusinessDTO businessDTO, com.cynenix.mojo.constants.ClientRequestIF clientRequest)
  {
	super(businessDTO, clientRequest);
  }
}
