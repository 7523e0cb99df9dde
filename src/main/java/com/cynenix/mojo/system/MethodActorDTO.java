/*
 * Client-side MethodActor object, built from a client request alone or from an existing
 * BusinessDTO plus a request; CLASS repeats the server type name.
 */
package com.cynenix.mojo.system;

public class MethodActorDTO extends MethodActorDTOBase
{
  public final static String CLASS = "com.cynenix.mojo.system.MethodActor";
	private static final long serialVersionUID = 1230115893408L;
	public MethodActorDTO(com.cynenix.mojo.constants.ClientRequestIF clientRequest)
	{
		super(clientRequest);
	}

	protected MethodActorDTO(com.cynenix.mojo.business.BusinessDTO businessDTO, com.cynenix.mojo.constants.ClientRequestIF clientRequest)
	{
		super(businessDTO, clientRequest);
	}

}
