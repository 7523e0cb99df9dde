package com.cynenix.mojo.system;

import com.cynenix.mojo.business.Business;

/**
 * A vault: the place the vault files are kept.
 */
public class Vault extends Business
{
  public static Vault lock(String id)
  {
    // Throws ClassCastException when the id names something other than a Vault, before any lock is
    // taken.
    Vault _instance = (Vault) Business.get(id);
    _instance.lock();
    return _instance;
  }

  public static Vault unlock(String id)
  {
    Vault _instance = (Vault) Business.get(id);
    _instance.unlock();
    return _instance;
  }
}
