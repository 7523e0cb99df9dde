/*
 * Client-side transfer object for SDuty that hands its client request, and optionally an existing
 * BusinessDTO, to SDutyDTOBase; CLASS names the same type as SDutyBase.
 */
package com.cynenix.mojo.system;

import com.cynenix.mojo.business.BusinessDTO;
import com.cynenix.mojo.constants.ClientRequestIF;

public class SDutyDTO extends SDutyDTOBase
{
  private static final long serialVersionUID = 1230115890741L;
  
  public SDutyDTO(ClientRequestIF clientRequest)
  {
    super(clientRequest);
  }

protected SDutyDTO(BusinessDTO businessDTO, ClientRequestIF clientRequest)
  {
    super(businessDTO, clientRequest);
  }
  public final static String CLASS = "com.cynenix.mojo.system.SDuty";
  
}
