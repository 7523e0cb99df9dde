package com.cynenix.mojo.business;

/**
 * Result of a query of business objects.
 */
public class BusinessQueryDTO extends ComponentQueryDTO
{
  private static final long serialVersionUID = -5874419218372930530L;

  /**
   * DTOFacade builds this directly when no type + "QueryDTO" class exists for the type.
   */
  protected BusinessQueryDTO(String type)
  {
    super(type);
  }
}
