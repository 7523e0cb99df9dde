package com.cynenix.mojo.business;

import java.util.List;

/**
 * Result of a query of business objects.
 */
public class BusinessQueryDTO extends ComponentQueryDTO
{
  private static final long serialVersionUID = -5874419218372930530L;

  protected BusinessQueryDTO(String type)
  {
    super(type);
  }

  @Override
  @SuppressWarnings("unchecked")
  public List<? extends BusinessDTO> getResultSet()
  {
    return (List<? extends BusinessDTO>) super.getResultSet();
  }
}
