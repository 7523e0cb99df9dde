package com.cynenix.mojo.constants;

import com.cynenix.mojo.dataaccess.EntityDAO;

/**
 * The items of the cache algorithm of a type (cacheAlgorithm): objects of
 * com.cynenix.mojo.system.metadata.EntityCacheMaster with fixed ids.
 */
public enum EntityCacheMaster
{
  CACHE_EVERYTHING, CACHE_NOTHING, CACHE_MOST_RECENTLY_USED;

  public static final String MASTER = "com.cynenix.mojo.system.metadata.EntityCacheMaster";

  /**
   * The fixed id: fixedOwnId(MASTER + "." + name) + fixedOwnId(MASTER).
   */
  public String getId()
  {
    // The own part is the fixedOwnId of MASTER plus the item name, and the type part is the fixed
    // part of the system type, 32 plus 32 characters. Stored items get the same id on save.
    return EntityDAO.fixedOwnId(MASTER + "." + this.name()) + EntityDAO.fixedOwnId(MASTER);
  }
}
