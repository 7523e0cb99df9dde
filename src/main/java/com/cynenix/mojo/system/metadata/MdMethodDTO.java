package com.cynenix.mojo.system.metadata;

@SuppressWarnings("all")
/**
 * Stores the definition of a method in a class and how it's permissions are set. If the method has a return type it must be specified.
 * 
 */
public class MdMethodDTO extends MdMethodDTOBase
{
  /**
   * The same type name as MdMethodBase.CLASS, so this DTO and the business class refer to one
   * type.
   */
  public static final String CLASS = "com.cynenix.mojo.system.metadata.MdMethod";
  /**
   * Class serial id
   */
  private static final long serialVersionUID = 1230115892145L;
  
  /**
   * Creates a DTO bound to the given client request.
   */
  public MdMethodDTO(com.cynenix.mojo.constants.ClientRequestIF clientRequest)
  {
    super(clientRequest);
  }

  /**
   * Wraps an existing BusinessDTO for the given client request.
   */
  protected MdMethodDTO(com.cynenix.mojo.business.BusinessDTO businessDTO, com.cynenix.mojo.constants.ClientRequestIF clientRequest)
  {
    super(businessDTO, clientRequest);
  }
}
