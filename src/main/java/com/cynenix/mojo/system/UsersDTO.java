/*
 * Client-side user account built on SingleActorDTO. It has a public constructor for a client
 * request, a protected one over an existing BusinessDTO, and a static get by id.
 */
package com.cynenix.mojo.system;

import com.cynenix.mojo.business.BusinessDTO;
import com.cynenix.mojo.constants.ClientRequestIF;

/**
 * Client-side view of Users.
 */
public class UsersDTO extends SingleActorDTO
{
  private static final long serialVersionUID = 948904299600L;

  public static final String CLASS = "com.cynenix.mojo.system.Users";

  public UsersDTO(ClientRequestIF clientRequest)
  {
    super(clientRequest);
  }

  protected UsersDTO(BusinessDTO businessDTO, ClientRequestIF clientRequest)
  {
    super(businessDTO, clientRequest);
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }

  public static UsersDTO get(ClientRequestIF clientRequest, String id)
  {
    // The cast throws ClassCastException if the id names another type.
    return (UsersDTO) clientRequest.get(id);
  }
}
