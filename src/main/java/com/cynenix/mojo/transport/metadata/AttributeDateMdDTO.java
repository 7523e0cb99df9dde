package com.cynenix.mojo.transport.metadata;

/**
 * Metadata of a date attribute.
 */
public class AttributeDateMdDTO extends AttributeMdDTO
{
  /**
   * Fixed so serialized copies stay readable across compatible changes.
   */
  private static final long serialVersionUID = 3360687901L;
}
