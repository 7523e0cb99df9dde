/*
 * Client-side view of an MdMessage object; getDeclaredType returns CLASS, the server class name.
 */
package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.BusinessDTO;
import com.cynenix.mojo.constants.ClientRequestIF;

/**
 * Client-side view of MdMessage.
 */
public class MdMessageDTO extends MetaDataDTO
{
  private static final long serialVersionUID = 9609677164196L;

  public static final String CLASS = "com.cynenix.mojo.system.metadata.MdMessage";

  /**
   * Both constructors are protected and no get is offered, so only subclasses and same-package
   * code create instances.
   */
  protected MdMessageDTO(ClientRequestIF clientRequest)
  {
    super(clientRequest);
  }

  protected MdMessageDTO(BusinessDTO businessDTO, ClientRequestIF clientRequest)
  {
    super(businessDTO, clientRequest);
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }
}
