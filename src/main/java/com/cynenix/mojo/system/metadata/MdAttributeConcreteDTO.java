/*
 * Client-side view of MdAttributeConcrete metadata, extending MetaDataDTO with its own declared
 * type and a static lookup by id.
 */
package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.BusinessDTO;
import com.cynenix.mojo.constants.ClientRequestIF;

/**
 * Client-side view of MdAttributeConcrete.
 */
public class MdAttributeConcreteDTO extends MetaDataDTO
{
  private static final long serialVersionUID = 9892725505968L;

  public static final String CLASS = "com.cynenix.mojo.system.metadata.MdAttributeConcrete";

  protected MdAttributeConcreteDTO(ClientRequestIF clientRequest)
  {
    super(clientRequest);
  }

  protected MdAttributeConcreteDTO(BusinessDTO businessDTO, ClientRequestIF clientRequest)
  {
    super(businessDTO, clientRequest);
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }

  /**
   * Fetches the object for the id through the given request and casts it; an id that names an
   * object of another type fails the cast with a ClassCastException.
   */
  public static MdAttributeConcreteDTO get(ClientRequestIF clientRequest, String id)
  {
    return (MdAttributeConcreteDTO) clientRequest.get(id);
  }
}
