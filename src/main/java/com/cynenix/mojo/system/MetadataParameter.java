package com.cynenix.mojo.system;

/**
 * Relationship from a MetaData (parent) to one of its MdParameters (child); its accessors come
 * from MetadataParameterBase.
 */
public class MetadataParameter extends MetadataParameterBase
{
  private static final long serialVersionUID = 1229405888192L;

  public MetadataParameter(String parentId, String childId)
  {
    // The parent id names the MetaData and the child id names the MdParameter.
    super(parentId, childId);
  }
}
