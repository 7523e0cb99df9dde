/*
 * Client-side transfer object for date-time attribute metadata. Both constructors pass the client
 * request to MdAttributeDateTimeDTOBase, and the protected one also passes an existing business
 * DTO.
 */
package com.cynenix.mojo.system.metadata;

public class MdAttributeDateTimeDTO extends MdAttributeDateTimeDTOBase 
{
  /**
   * Same type name as MdAttributeDateTimeBase.CLASS, which links this DTO to the server-side
   * class.
   */
  public final static java.lang.String CLASS = "com.cynenix.mojo.system.metadata.MdAttributeDateTime";

  private static final long serialVersionUID = 1230115890211L;
  
  public MdAttributeDateTimeDTO(com.cynenix.mojo.constants.ClientRequestIF clientRequest)
  {
    super(clientRequest);
  }
  
  protected MdAttributeDateTimeDTO(com.cynenix.mojo.business.BusinessDTO businessDTO, com.cynenix.mojo.constants.ClientRequestIF clientRequest)
  {
	super(businessDTO, clientRequest);
  }
}
