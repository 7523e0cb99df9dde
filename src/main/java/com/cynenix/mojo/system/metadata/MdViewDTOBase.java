/*
 * Abstract client-side base whose declared type is the MdView class name; subclasses inherit
 * getDeclaredType and pass a ClientRequestIF, and optionally a BusinessDTO, through these
 * protected constructors.
 */
package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.BusinessDTO;
import com.cynenix.mojo.constants.ClientRequestIF;

/**
 * Client-side base of MdViewDTO.
 */
public abstract class MdViewDTOBase extends MetaDataDTO
{
  private static final long serialVersionUID = 3405573963079L;

  public static final String CLASS = "com.cynenix.mojo.system.metadata.MdView";

  protected MdViewDTOBase(ClientRequestIF clientRequest)
  {
    super(clientRequest);
  }

  protected MdViewDTOBase(BusinessDTO businessDTO, ClientRequestIF clientRequest)
  {
    super(businessDTO, clientRequest);
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }
}
