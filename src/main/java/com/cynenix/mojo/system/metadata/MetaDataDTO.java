/*
 * Client-side root of the metadata DTOs; the DTO subclasses shown extend it, override
 * getDeclaredType with their own CLASS, and several add a get that casts the same way this one
 * does.
 */
package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.BusinessDTO;
import com.cynenix.mojo.constants.ClientRequestIF;

/**
 * Client-side view of MetaData, the root of the metadata types.
 */
public class MetaDataDTO extends BusinessDTO
{
  private static final long serialVersionUID = 973582090772L;

  public static final String CLASS = "com.cynenix.mojo.system.metadata.MetaData";

  /**
   * Protected constructors mean instances come only from subclasses or same-package code.
   */
  protected MetaDataDTO(ClientRequestIF clientRequest)
  {
    super(clientRequest);
  }

  protected MetaDataDTO(BusinessDTO businessDTO, ClientRequestIF clientRequest)
  {
    super(businessDTO, clientRequest);
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }

  /**
   * Fetches by id through the given request; the cast throws ClassCastException for an object that
   * is not a MetaDataDTO.
   */
  public static MetaDataDTO get(ClientRequestIF clientRequest, String id)
  {
    return (MetaDataDTO) clientRequest.get(id);
  }
}
