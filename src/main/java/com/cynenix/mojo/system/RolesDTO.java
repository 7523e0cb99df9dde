/*
 * Client-side Roles object with no members of its own beyond a protected constructor, which hands
 * a BusinessDTO and client request to ActorDTO.
 */
package com.cynenix.mojo.system;

import com.cynenix.mojo.business.BusinessDTO;
import com.cynenix.mojo.constants.ClientRequestIF;

/**
 * Client-side view of Roles.
 */
public class RolesDTO extends ActorDTO
{
  private static final long serialVersionUID = 948904299601L;

  protected RolesDTO(BusinessDTO businessDTO, ClientRequestIF clientRequest)
  {
    super(businessDTO, clientRequest);
  }
}
