package com.cynenix.mojo.transport.metadata;

/**
 * Metadata of a character or text attribute.
 */
public class AttributeCharacterMdDTO extends AttributeMdDTO
{
  /**
   * Fixed so serialized copies stay readable across compatible changes.
   */
  private static final long serialVersionUID = 2063089795L;
}
