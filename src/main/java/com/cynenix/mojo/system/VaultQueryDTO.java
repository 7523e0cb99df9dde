package com.cynenix.mojo.system;

import com.cynenix.mojo.business.BusinessQueryDTO;

import java.util.List;

/**
 * Holds the result set of a query of Vault objects.
 */
public class VaultQueryDTO extends BusinessQueryDTO
{
  private static final long serialVersionUID = 4469269229485L;

  protected VaultQueryDTO(String type)
  {
    super(type);
  }

  @Override
  @SuppressWarnings("unchecked")
  public List<? extends VaultDTO> getResultSet()
  {
    // Unchecked cast: it holds only while the result set contains VaultDTO items.
    return (List<? extends VaultDTO>) super.getResultSet();
  }
}
