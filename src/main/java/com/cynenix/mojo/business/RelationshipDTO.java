/*
 * Adds fixed parent and child ids to the client entity copy; the copying constructor shares the
 * source's attribute map itself, so changes through either DTO show in both.
 */
package com.cynenix.mojo.business;

import com.cynenix.mojo.constants.ClientRequestIF;

/**
 * Client-side relationship: an EntityDTO that also holds the ids of its parent and child.
 */
public class RelationshipDTO extends EntityDTO
{
  private static final long serialVersionUID = -2298467213318004675L;

  String                    parentId;

  String                    childId;

  protected RelationshipDTO(ClientRequestIF clientRequest, String parentId, String childId)
  {
    // fillNew runs inside super, before the ids are assigned, so it sees them as null.
    super(clientRequest);
    this.parentId = parentId;
    this.childId = childId;
  }

  protected RelationshipDTO(RelationshipDTO relationshipDTO, ClientRequestIF clientRequest)
  {
    super(relationshipDTO, clientRequest);
    this.parentId = relationshipDTO.parentId;
    this.childId = relationshipDTO.childId;
  }

  public String getParentId()
  {
    return this.parentId;
  }

  public String getChildId()
  {
    return this.childId;
  }
}
