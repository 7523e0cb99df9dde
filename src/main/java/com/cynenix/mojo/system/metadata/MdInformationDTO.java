/*
 * Client-side view of an MdInformation object; its constructors hand the ClientRequestIF, and
 * optionally a BusinessDTO, to MetaDataDTO, and getDeclaredType returns CLASS, the server class
 * name.
 */
package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.BusinessDTO;
import com.cynenix.mojo.constants.ClientRequestIF;

/**
 * Client-side view of MdInformation.
 */
public class MdInformationDTO extends MetaDataDTO
{
  private static final long serialVersionUID = 7471407742358L;

  public static final String CLASS = "com.cynenix.mojo.system.metadata.MdInformation";

  public MdInformationDTO(ClientRequestIF clientRequest)
  {
    super(clientRequest);
  }

  protected MdInformationDTO(BusinessDTO businessDTO, ClientRequestIF clientRequest)
  {
    super(businessDTO, clientRequest);
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }

  /**
   * Fetches by id through the given request; the cast throws ClassCastException when the id names
   * an object of another type.
   */
  public static MdInformationDTO get(ClientRequestIF clientRequest, String id)
  {
    return (MdInformationDTO) clientRequest.get(id);
  }
}
