package com.cynenix.mojo.business;

/**
 * Result of a query of structs.
 */
public class StructQueryDTO extends ComponentQueryDTO
{
  /**
   * Changing this value makes instances serialized earlier unreadable.
   */
  private static final long serialVersionUID = 7950911283612460512L;

  /**
   * Protected, so only this package and subclasses create it.
   */
  protected StructQueryDTO(String type)
  {
    super(type);
  }
}
