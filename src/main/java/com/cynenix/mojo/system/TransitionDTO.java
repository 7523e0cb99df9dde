/*
 * Abstract client-side form of a Transition relationship, built either from parent and child ids
 * with a client request, or by wrapping an existing RelationshipDTO with a request.
 */
package com.cynenix.mojo.system;

import com.cynenix.mojo.business.RelationshipDTO;
import com.cynenix.mojo.constants.ClientRequestIF;

public abstract class TransitionDTO extends TransitionDTOBase
{
  public final static String CLASS = "com.cynenix.mojo.system.Transition";
  private static final long serialVersionUID = 1230115894235L;
  
  public TransitionDTO(ClientRequestIF clientRequest, String parentId, String childId)
  {
    super(clientRequest, parentId, childId);
  }
  
  protected TransitionDTO(RelationshipDTO relationshipDTO, ClientRequestIF clientRequest)
  {
    super(relationshipDTO, clientRequest);
  }
  
  
}
