/*
 * Client-side DTO of ObjectTuple; CLASS matches the server type name, and both constructors pass
 * straight to ObjectTupleDTOBase.
 */
package com.cynenix.mojo.system;

import com.cynenix.mojo.business.BusinessDTO;
import com.cynenix.mojo.constants.ClientRequestIF;

/**
 * Client-side view of ObjectTuple.
 */
public class ObjectTupleDTO extends ObjectTupleDTOBase
{
  private static final long serialVersionUID = 4330842813327L;

  public static final String CLASS = "com.cynenix.mojo.system.ObjectTuple";

  public ObjectTupleDTO(ClientRequestIF clientRequest)
  {
    super(clientRequest);
  }

  /**
   * Protected, so callers outside the package and subclasses can only use the public constructor
   * that takes only a client request.
   */
  protected ObjectTupleDTO(BusinessDTO businessDTO, ClientRequestIF clientRequest)
  {
    super(businessDTO, clientRequest);
  }
}
