package com.cynenix.mojo.transport.metadata;

/**
 * Metadata of an integer, long, float, double or decimal attribute.
 */
public class AttributeNumberMdDTO extends AttributeMdDTO
{
  /**
   * Fixed so serialized copies stay readable across compatible changes.
   */
  private static final long serialVersionUID = 2205112291L;
}
