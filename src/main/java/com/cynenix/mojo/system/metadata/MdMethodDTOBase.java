/*
 * Abstract client-side base whose declared type is the MdMethod class name; a concrete subclass
 * inherits getDeclaredType and passes its ClientRequestIF, and optionally a BusinessDTO, through
 * these protected constructors to MetaDataDTO.
 */
package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.BusinessDTO;
import com.cynenix.mojo.constants.ClientRequestIF;

/**
 * Client-side base of MdMethodDTO.
 */
public abstract class MdMethodDTOBase extends MetaDataDTO
{
  private static final long serialVersionUID = 1913252412811L;

  public static final String CLASS = "com.cynenix.mojo.system.metadata.MdMethod";

  protected MdMethodDTOBase(ClientRequestIF clientRequest)
  {
    super(clientRequest);
  }

  protected MdMethodDTOBase(BusinessDTO businessDTO, ClientRequestIF clientRequest)
  {
    super(businessDTO, clientRequest);
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }
}
