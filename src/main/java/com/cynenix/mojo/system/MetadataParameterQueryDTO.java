package com.cynenix.mojo.system;

/**
 * Client-side query for MetadataParameter relationships, carrying the result list back as DTOs.
 */
public class MetadataParameterQueryDTO extends com.cynenix.mojo.business.RelationshipQueryDTO
{
  private static final long serialVersionUID = 1239346840228L;

  protected MetadataParameterQueryDTO(java.lang.String type)
  {
    super(type);
  }

  /**
   * Returns a list of DTO objects.
   *
   * @return A list of DTO objects.
   */
  @Override
  public java.util.List<? extends MetadataParameterDTO> getResultSet()
  {
    // Narrows the inherited result list. The cast is unchecked, so every element is assumed to be
    // a MetadataParameterDTO.
    return (java.util.List<? extends MetadataParameterDTO>)super.getResultSet();
  }

}
