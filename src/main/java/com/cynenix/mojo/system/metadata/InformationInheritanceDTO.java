/*
 * Client-side object for one information-inheritance relationship between a parent and a child
 * MdInformation, both given by id. Both constructors pass straight to
 * InformationInheritanceDTOBase, which holds lookup, persistence and locking.
 */
package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.RelationshipDTO;
import com.cynenix.mojo.constants.ClientRequestIF;

public class InformationInheritanceDTO extends InformationInheritanceDTOBase 
{
  
  public static final String CLASS = "com.cynenix.mojo.system.metadata.InformationInheritance";
  private static final long serialVersionUID = 1230115894350L;
  
  public InformationInheritanceDTO(ClientRequestIF clientRequest, 
                                   String parentId,
                                   String childId)
  {
    super(clientRequest, parentId, childId);
  }
  
  /**
   * Wraps an existing relationship DTO together with the request it is bound to.
   */
  protected InformationInheritanceDTO(RelationshipDTO relationshipDTO, ClientRequestIF clientRequest)
  {
    super(relationshipDTO, clientRequest);
  }
  
}
