/*
 * Client-side SingleActor object built on ActorDTO. getDeclaredType returns CLASS, and the static
 * get fetches an object by id through the client request.
 */
package com.cynenix.mojo.system;

import com.cynenix.mojo.business.BusinessDTO;
import com.cynenix.mojo.constants.ClientRequestIF;

/**
 * Client-side view of SingleActor.
 */
public class SingleActorDTO extends ActorDTO
{
  private static final long serialVersionUID = 7045610009911L;

  public static final String CLASS = "com.cynenix.mojo.system.SingleActor";

  protected SingleActorDTO(ClientRequestIF clientRequest)
  {
    super(clientRequest);
  }

  protected SingleActorDTO(BusinessDTO businessDTO, ClientRequestIF clientRequest)
  {
    super(businessDTO, clientRequest);
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }

  public static SingleActorDTO get(ClientRequestIF clientRequest, String id)
  {
    // The cast throws ClassCastException when the id names an object whose client view is not a
    // SingleActorDTO.
    return (SingleActorDTO) clientRequest.get(id);
  }
}
