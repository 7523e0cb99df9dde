/*
 * Narrows the notification query's result set to message DTOs, passing the query type straight to
 * the parent constructor.
 */
package com.cynenix.mojo.system.metadata;

import java.util.List;

@SuppressWarnings("all")
public class MdMessageQueryDTO extends com.cynenix.mojo.system.metadata.MdNotificationQueryDTO
{
  /**
   * Class serial id
   */
  private static final long serialVersionUID = 1239346825296L;

  protected MdMessageQueryDTO(java.lang.String type)
  {
    super(type);
  }

  public List<? extends com.cynenix.mojo.system.metadata.MdMessageDTO> getResultSet()
  {
    // Unchecked cast: the elements are not checked here, only when read as MdMessageDTO.
    return (List<? extends com.cynenix.mojo.system.metadata.MdMessageDTO>)super.getResultSet();
  }

}
