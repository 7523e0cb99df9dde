package com.cynenix.mojo.system;

import com.cynenix.mojo.business.BusinessQueryDTO;

import java.util.List;

/**
 * Holds the result set of a query of Actor objects.
 */
public class ActorQueryDTO extends BusinessQueryDTO
{
  private static final long serialVersionUID = 6462792977456L;

  protected ActorQueryDTO(String type)
  {
    super(type);
  }

  @Override
  @SuppressWarnings("unchecked")
  public List<? extends ActorDTO> getResultSet()
  {
    // This unchecked cast holds only if the result set was filled with ActorDTO objects.
    return (List<? extends ActorDTO>) super.getResultSet();
  }
}
