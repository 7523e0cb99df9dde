/*
 * Abstract client-side base for MdAttributeDateTime objects, placed under MdAttributeMomentDTO. It
 * only passes constructor arguments up and reports the MdAttributeDateTime class name, so apply
 * and delete come from MdAttributeMomentDTO.
 */
package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.BusinessDTO;
import com.cynenix.mojo.constants.ClientRequestIF;

/**
 * Client-side base of MdAttributeDateTimeDTO.
 */
public abstract class MdAttributeDateTimeDTOBase extends MdAttributeMomentDTO
{
  private static final long serialVersionUID = 2444444270283L;

  public static final String CLASS = "com.cynenix.mojo.system.metadata.MdAttributeDateTime";

  protected MdAttributeDateTimeDTOBase(ClientRequestIF clientRequest)
  {
    super(clientRequest);
  }

  protected MdAttributeDateTimeDTOBase(BusinessDTO businessDTO, ClientRequestIF clientRequest)
  {
    super(businessDTO, clientRequest);
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }
}
