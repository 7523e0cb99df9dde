/*
 * Query transfer object for ObjectTuple queries whose result list is typed to ObjectTupleDTO
 * elements.
 */
package com.cynenix.mojo.system;

import com.cynenix.mojo.business.BusinessQueryDTO;

import java.util.List;

public class ObjectTupleQueryDTO extends BusinessQueryDTO
{
  private static final long serialVersionUID = 1239346809314L;

  protected ObjectTupleQueryDTO(String type)
  {
    super(type);
  }

  public List<? extends ObjectTupleDTO> getResultSet()
  {
    // The cast only narrows the static type; list elements are not checked here.
    return (List<? extends ObjectTupleDTO>) super.getResultSet();
  }
}
