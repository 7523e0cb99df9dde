/*
 * Client-side view of an MdParameter object; its public constructor takes only a ClientRequestIF,
 * the protected one also a BusinessDTO, both passed to MetaDataDTO, and getDeclaredType returns
 * CLASS.
 */
package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.BusinessDTO;
import com.cynenix.mojo.constants.ClientRequestIF;

/**
 * Client-side view of MdParameter.
 */
public class MdParameterDTO extends MetaDataDTO
{
  private static final long serialVersionUID = 9953979896376L;

  public static final String CLASS = "com.cynenix.mojo.system.metadata.MdParameter";

  public MdParameterDTO(ClientRequestIF clientRequest)
  {
    super(clientRequest);
  }

  protected MdParameterDTO(BusinessDTO businessDTO, ClientRequestIF clientRequest)
  {
    super(businessDTO, clientRequest);
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }

  /**
   * Looks the id up through the given request and casts the result; an id of another type throws
   * ClassCastException, while a null result passes the cast unchanged.
   */
  public static MdParameterDTO get(ClientRequestIF clientRequest, String id)
  {
    return (MdParameterDTO) clientRequest.get(id);
  }
}
