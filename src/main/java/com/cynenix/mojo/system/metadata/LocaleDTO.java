/*
 * Client-side Locale object. Both constructors hand their arguments to LocaleDTOBase.
 */
package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.BusinessDTO;
import com.cynenix.mojo.constants.ClientRequestIF;

public class LocaleDTO extends LocaleDTOBase
{

	public static final String CLASS = "com.cynenix.mojo.system.metadata.Locale";
	private static final long serialVersionUID = 1230115892009L;

	public LocaleDTO(ClientRequestIF clientRequest)
	{
		super(clientRequest);
	}

	/**
	 * Builds this DTO from an existing BusinessDTO and the request it belongs to.
	 */
	protected LocaleDTO(BusinessDTO businessDTO, ClientRequestIF clientRequest)
	{
		super(businessDTO, clientRequest);
	}

}
