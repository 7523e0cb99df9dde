/*
 * Client-side query result for information-inheritance relationships.
 */
package com.cynenix.mojo.system.metadata;

import java.util.List;

public class InformationInheritanceQueryDTO extends ClassInheritanceQueryDTO
{
  private static final long serialVersionUID = 1239346840303L;
  
  protected InformationInheritanceQueryDTO(String type)
  {
    super(type);
  }

  @Override
  @SuppressWarnings("unchecked")
  public List<? extends InformationInheritanceDTO> getResultSet()
  {
    return (List<? extends InformationInheritanceDTO>) super.getResultSet();
  }

}
