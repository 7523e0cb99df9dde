/*
 * Carries VaultFile query results on the DTO side. getResultSet narrows the inherited result list
 * to VaultFileDTO elements through an unchecked cast.
 */
package com.cynenix.mojo.system;

import com.cynenix.mojo.business.BusinessQueryDTO;

import java.util.List;

@SuppressWarnings("unchecked")
public class VaultFileQueryDTO extends BusinessQueryDTO
{
  private static final long serialVersionUID = 1239346815763L;

  protected VaultFileQueryDTO(java.lang.String mdEntityType)
  {
    super(mdEntityType);
  }

  public List<? extends VaultFileDTO> getResultSet()
  {
    return (List<? extends VaultFileDTO>) super.getResultSet();
  }
}
