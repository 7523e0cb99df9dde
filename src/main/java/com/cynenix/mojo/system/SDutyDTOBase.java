/*
 * Abstract client-side base for SDuty objects. Both constructors forward to BusinessDTO, and
 * getDeclaredType reports CLASS, so subclasses carry the SDuty type name unless they override it.
 */
package com.cynenix.mojo.system;

import com.cynenix.mojo.business.BusinessDTO;
import com.cynenix.mojo.constants.ClientRequestIF;

/**
 * Client-side base of SDutyDTO.
 */
public abstract class SDutyDTOBase extends BusinessDTO
{
  private static final long serialVersionUID = 3877455673077L;

  public static final String CLASS = "com.cynenix.mojo.system.SDuty";

  protected SDutyDTOBase(ClientRequestIF clientRequest)
  {
    super(clientRequest);
  }

  protected SDutyDTOBase(BusinessDTO businessDTO, ClientRequestIF clientRequest)
  {
    super(businessDTO, clientRequest);
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }
}
