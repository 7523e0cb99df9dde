/*
 * Client-side Vault object. Apart from its constructors, its behaviour comes from VaultDTOBase,
 * and CLASS repeats the Vault type name for callers.
 */
package com.cynenix.mojo.system;

import com.cynenix.mojo.business.BusinessDTO;
import com.cynenix.mojo.constants.ClientRequestIF;

/**
 * Client-side view of Vault.
 */
public class VaultDTO extends VaultDTOBase
{
  private static final long serialVersionUID = 9794130796505L;

  public static final String CLASS = "com.cynenix.mojo.system.Vault";

  public VaultDTO(ClientRequestIF clientRequest)
  {
    super(clientRequest);
  }

  protected VaultDTO(BusinessDTO businessDTO, ClientRequestIF clientRequest)
  {
    super(businessDTO, clientRequest);
  }
}
