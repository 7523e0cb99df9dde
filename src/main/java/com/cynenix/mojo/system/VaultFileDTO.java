/*
 * Client-side VaultFile object. It adds only constructors to VaultFileDTOBase: a public one for a
 * client request and a protected one over an existing BusinessDTO.
 */
package com.cynenix.mojo.system;

import com.cynenix.mojo.business.BusinessDTO;
import com.cynenix.mojo.constants.ClientRequestIF;

/**
 * Client-side view of VaultFile.
 */
public class VaultFileDTO extends VaultFileDTOBase
{
  private static final long serialVersionUID = 1141205381670L;

  public static final String CLASS = "com.cynenix.mojo.system.VaultFile";

  public VaultFileDTO(ClientRequestIF clientRequest)
  {
    super(clientRequest);
  }

  protected VaultFileDTO(BusinessDTO businessDTO, ClientRequestIF clientRequest)
  {
    super(businessDTO, clientRequest);
  }
}
