package com.cynenix.mojo.query;

import com.cynenix.mojo.business.StructQuery;

/**
 * The base of the generated queries over struct types.
 */
public abstract class GeneratedStructQuery extends GeneratedComponentQuery
{
  private StructQuery structQuery;

  public void setStructQuery(StructQuery structQuery)
  {
    this.structQuery = structQuery;
  }

  public ComponentQuery getComponentQuery()
  {
    // Null until setStructQuery is called. No getter exposes the struct query under its own type.
    return structQuery;
  }
}
