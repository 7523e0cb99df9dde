/*
 * Abstract client-side base for MdMethodMethodActor relationships; getDeclaredType returns CLASS,
 * and its subclasses build through these protected constructors.
 */
package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.RelationshipDTO;
import com.cynenix.mojo.constants.ClientRequestIF;

/**
 * Client-side base of MdMethodMethodActorDTO.
 */
public abstract class MdMethodMethodActorDTOBase extends RelationshipDTO
{
  private static final long serialVersionUID = 8832553098719L;

  public static final String CLASS = "com.cynenix.mojo.system.metadata.MdMethodMethodActor";

  /**
   * Creates a relationship between a parent and a child object; both ids go unchanged to
   * RelationshipDTO.
   */
  protected MdMethodMethodActorDTOBase(ClientRequestIF clientRequest, String parentId, String childId)
  {
    super(clientRequest, parentId, childId);
  }

  /**
   * Builds from an existing RelationshipDTO, which goes to RelationshipDTO with the request.
   */
  protected MdMethodMethodActorDTOBase(RelationshipDTO relationshipDTO, ClientRequestIF clientRequest)
  {
    super(relationshipDTO, clientRequest);
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }
}
