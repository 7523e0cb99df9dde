/*
 * Client-side transfer object for Actor; its constructors pass a request, and optionally an
 * existing BusinessDTO, straight to ActorDTOBase, which holds all attribute accessors.
 */
package com.cynenix.mojo.system;

import com.cynenix.mojo.business.BusinessDTO;
import com.cynenix.mojo.constants.ClientRequestIF;

public abstract class ActorDTO extends ActorDTOBase  
{
	public final static String CLASS =  "com.cynenix.mojo.system.Actor";
	
	private static final long serialVersionUID = 1230115890603L; 
  public ActorDTO(ClientRequestIF clientRequest)
  {
    super(clientRequest);
  }

  protected ActorDTO(BusinessDTO businessDTO, ClientRequestIF clientRequest)
  {
    super(businessDTO, clientRequest);
  }

}
