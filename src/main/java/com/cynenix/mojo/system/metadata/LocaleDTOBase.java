/*
 * Abstract client-side base for Locale objects. Its constructors pass the request, and optionally
 * an existing BusinessDTO, straight to BusinessDTO, and getDeclaredType reports the Locale class
 * name held in CLASS.
 */
package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.BusinessDTO;
import com.cynenix.mojo.constants.ClientRequestIF;

/**
 * Client-side base of LocaleDTO.
 */
public abstract class LocaleDTOBase extends BusinessDTO
{
  private static final long serialVersionUID = 1815291386371L;

  public static final String CLASS = "com.cynenix.mojo.system.metadata.Locale";

  protected LocaleDTOBase(ClientRequestIF clientRequest)
  {
    super(clientRequest);
  }

  protected LocaleDTOBase(BusinessDTO businessDTO, ClientRequestIF clientRequest)
  {
    super(businessDTO, clientRequest);
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }
}
