/*
 * Client-side TypePermission relationship. The public constructor takes a client request plus
 * parent and child ids, the protected one starts from an existing RelationshipDTO, and
 * getDeclaredType returns CLASS, the TypePermission type name.
 */
package com.cynenix.mojo.system;

import com.cynenix.mojo.business.RelationshipDTO;
import com.cynenix.mojo.constants.ClientRequestIF;

/**
 * Client-side view of the TypePermission relationship between an actor and metadata.
 */
public class TypePermissionDTO extends RelationshipDTO
{
  private static final long serialVersionUID = 7454846504794L;

  public static final String CLASS = "com.cynenix.mojo.system.TypePermission";

  public TypePermissionDTO(ClientRequestIF clientRequest, String parentId, String childId)
  {
    super(clientRequest, parentId, childId);
  }

  protected TypePermissionDTO(RelationshipDTO relationshipDTO, ClientRequestIF clientRequest)
  {
    super(relationshipDTO, clientRequest);
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }
}
