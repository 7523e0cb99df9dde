/*
 * Result holder for WebFile queries: passes the class name to BusinessQueryDTO and returns its
 * result list typed as WebFileDTO elements.
 */
package com.cynenix.mojo.system;

import com.cynenix.mojo.business.BusinessQueryDTO;

import java.util.List;

public class WebFileQueryDTO extends BusinessQueryDTO
{
  private static final long serialVersionUID = 1239346816757L;

  protected WebFileQueryDTO(String className)
  {
    super(className);
  }

  @Override
  @SuppressWarnings("unchecked")
  public List<? extends WebFileDTO> getResultSet()
  {
    return (List<? extends WebFileDTO>) super.getResultSet();
  }
}
