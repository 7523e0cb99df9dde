package com.cynenix.mojo.transport.metadata;

/**
 * Metadata of a reference attribute.
 */
public class AttributeReferenceMdDTO extends AttributeMdDTO
{
  /**
   * Fixed so serialized copies stay readable across compatible changes.
   */
  private static final long serialVersionUID = 2260902403L;
}
