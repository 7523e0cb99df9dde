package com.cynenix.mojo.constants;

import com.cynenix.mojo.dataaccess.EntityDAO;

/**
 * The items of the index kind of an attribute (indexType): objects of
 * com.cynenix.mojo.system.metadata.IndexTypes with fixed ids.
 */
public enum IndexTypes
{
  UNIQUE_INDEX, NON_UNIQUE_INDEX, NO_INDEX;

  public static final String MASTER = "com.cynenix.mojo.system.metadata.IndexTypes";

  /**
   * The fixed id: fixedOwnId(MASTER + "." + name) + fixedOwnId(MASTER).
   */
  public String getId()
  {
    // This must equal the id BusinessDAO gives the stored item from its type and enumName, which
    // is 64 characters.
    return EntityDAO.fixedOwnId(MASTER + "." + this.name()) + EntityDAO.fixedOwnId(MASTER);
  }
}
