package com.cynenix.mojo.transport.metadata;

/**
 * Metadata of a date-time attribute.
 */
public class AttributeDateTimeMdDTO extends AttributeMdDTO
{
  /**
   * Fixed so serialized copies stay readable across compatible changes.
   */
  private static final long serialVersionUID = 900680407L;
}
