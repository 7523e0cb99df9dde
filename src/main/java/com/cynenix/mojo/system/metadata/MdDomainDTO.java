/*
 * Client-side view of an MdDomain object, built from a ClientRequestIF alone or together with a
 * BusinessDTO, both passed to MetaDataDTO; getDeclaredType reports the same class name that
 * MdDomain.CLASS holds.
 */
package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.BusinessDTO;
import com.cynenix.mojo.constants.ClientRequestIF;

/**
 * Client-side view of MdDomain.
 */
public class MdDomainDTO extends MetaDataDTO
{
  private static final long serialVersionUID = 3991138386636L;

  public static final String CLASS = "com.cynenix.mojo.system.metadata.MdDomain";

  public MdDomainDTO(ClientRequestIF clientRequest)
  {
    super(clientRequest);
  }

  protected MdDomainDTO(BusinessDTO businessDTO, ClientRequestIF clientRequest)
  {
    super(businessDTO, clientRequest);
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }

  /**
   * Looks the id up through the given request and casts the result, so an id of a non-MdDomainDTO
   * object throws ClassCastException.
   */
  public static MdDomainDTO get(ClientRequestIF clientRequest, String id)
  {
    return (MdDomainDTO) clientRequest.get(id);
  }
}
