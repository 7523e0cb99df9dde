/*
 * Typed result holder for MdAttributeMoment queries; getResultSet returns the base class's list
 * cast to a list of MdAttributeMomentDTO, without checking its elements.
 */
package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.BusinessQueryDTO;

import java.util.List;

/**
 * Holds the result set of a query of MdAttributeMoment objects.
 */
public class MdAttributeMomentQueryDTO extends BusinessQueryDTO
{
  private static final long serialVersionUID = 1539862430715L;

  protected MdAttributeMomentQueryDTO(String type)
  {
    super(type);
  }

  @Override
  @SuppressWarnings("unchecked")
  public List<? extends MdAttributeMomentDTO> getResultSet()
  {
    return (List<? extends MdAttributeMomentDTO>) super.getResultSet();
  }
}
