/*
 * Client-side base for method actor DTOs: it adds only the type name to SingleActorDTO and passes
 * its constructor arguments up unchanged.
 */
package com.cynenix.mojo.system;

import com.cynenix.mojo.business.BusinessDTO;
import com.cynenix.mojo.constants.ClientRequestIF;

/**
 * Client-side base of MethodActorDTO.
 */
public abstract class MethodActorDTOBase extends SingleActorDTO
{
  private static final long serialVersionUID = 1755864004651L;

  public static final String CLASS = "com.cynenix.mojo.system.MethodActor";

  protected MethodActorDTOBase(ClientRequestIF clientRequest)
  {
    super(clientRequest);
  }

  /**
   * Builds from an existing BusinessDTO together with the client request.
   */
  protected MethodActorDTOBase(BusinessDTO businessDTO, ClientRequestIF clientRequest)
  {
    super(businessDTO, clientRequest);
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }
}
