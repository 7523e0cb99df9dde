package com.cynenix.mojo.system.metadata;

/**
 * Relationship between an MdMethod and the MethodActor which can grant access to it.
 * 
 */
public class MdMethodMethodActorDTO extends MdMethodMethodActorDTOBase
{
  /**
   * The same type name as MdMethodMethodActorBase.CLASS, so the DTO and the relationship refer to
   * one type.
   */
  public static final String CLASS = "com.cynenix.mojo.system.metadata.MdMethodMethodActor";
  /**
   * Class serial id
   */
  private static final long serialVersionUID = 1230115894321L;
  
  /**
   * Parent is the MdMethod id and child is the MethodActor id, in that order.
   */
  public MdMethodMethodActorDTO(com.cynenix.mojo.constants.ClientRequestIF clientRequest, String parentId, String childId)
  {
    super(clientRequest, parentId, childId);
  }

  protected MdMethodMethodActorDTO(com.cynenix.mojo.business.RelationshipDTO relationshipDTO, com.cynenix.mojo.constants.ClientRequestIF clientRequest)
  {
    super(relationshipDTO, clientRequest);
  }
}
