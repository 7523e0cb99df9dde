package com.cynenix.mojo.business;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Client-side query of one type: the type and the DTOs the request found for it.
 */
public abstract class ComponentQueryDTO implements Serializable
{
  private static final long         serialVersionUID = 4101296917311372087L;

  private String                    type;

  /**
   * Starts empty, so a query that is never filled returns an empty list.
   */
  private List<? extends EntityDTO> resultSet        = new ArrayList<EntityDTO>();

  protected ComponentQueryDTO(String type)
  {
    this.type = type;
  }

  public String getType()
  {
    return this.type;
  }

  public List<? extends EntityDTO> getResultSet()
  {
    return this.resultSet;
  }

  /**
   * The list is stored and returned without a copy, so later changes to it show through.
   */
  public void setResultSet(List<? extends EntityDTO> resultSet)
  {
    this.resultSet = resultSet;
  }
}
