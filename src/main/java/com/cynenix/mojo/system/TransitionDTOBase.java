/*
 * Abstract client-side base of the Transition relationship, built on RelationshipDTO. One
 * constructor takes the parent and child ids, the other starts from an existing RelationshipDTO.
 * getDeclaredType returns CLASS for subclasses.
 */
package com.cynenix.mojo.system;

import com.cynenix.mojo.business.RelationshipDTO;
import com.cynenix.mojo.constants.ClientRequestIF;

/**
 * Client-side base of TransitionDTO.
 */
public abstract class TransitionDTOBase extends RelationshipDTO
{
  private static final long serialVersionUID = 1611989530840L;

  public static final String CLASS = "com.cynenix.mojo.system.Transition";

  protected TransitionDTOBase(ClientRequestIF clientRequest, String parentId, String childId)
  {
    super(clientRequest, parentId, childId);
  }

  protected TransitionDTOBase(RelationshipDTO relationshipDTO, ClientRequestIF clientRequest)
  {
    super(relationshipDTO, clientRequest);
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }
}
