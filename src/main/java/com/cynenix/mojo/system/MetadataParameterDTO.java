/*
 * Concrete client-side DTO for the same relationship type; it adds only its own CLASS name and
 * passes both constructors through to MetadataParameterDTOBase, one from a request with parent and
 * child ids, one wrapping an existing RelationshipDTO.
 */
package com.cynenix.mojo.system;

public class MetadataParameterDTO extends MetadataParameterDTOBase
{
  public final static String CLASS = "com.cynenix.mojo.system.MetadataParameter";
  private static final long serialVersionUID = 1230115894270L;

  public MetadataParameterDTO(com.cynenix.mojo.constants.ClientRequestIF clientRequest, String parentId, String childId)
  {
    super(clientRequest, parentId, childId);
  }

  protected MetadataParameterDTO(com.cynenix.mojo.business.RelationshipDTO relationshipDTO, com.cynenix.mojo.constants.ClientRequestIF clientRequest)
  {
    super(relationshipDTO, clientRequest);
  }

}
