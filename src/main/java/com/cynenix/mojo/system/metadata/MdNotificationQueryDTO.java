/*
 * Holds the results of a query over MdNotification objects and exposes them as MetaDataDTO
 * elements.
 */
package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.BusinessQueryDTO;

import java.util.List;

/**
 * Holds the result set of a query of MdNotification objects.
 */
public class MdNotificationQueryDTO extends BusinessQueryDTO
{
  private static final long serialVersionUID = 5380981937839L;

  protected MdNotificationQueryDTO(String type)
  {
    super(type);
  }

  /**
   * The cast is unchecked and erased at run time, so a wrong element type surfaces only when an
   * element is read as MetaDataDTO.
   */
  @Override
  @SuppressWarnings("unchecked")
  public List<? extends MetaDataDTO> getResultSet()
  {
    return (List<? extends MetaDataDTO>) super.getResultSet();
  }
}
