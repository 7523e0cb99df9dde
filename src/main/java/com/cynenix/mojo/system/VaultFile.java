/*
 * Concrete subclass that inherits everything from VaultFileBase and adds only a serialization
 * version id.
 */
package com.cynenix.mojo.system;

public class VaultFile extends VaultFileBase
{
  private static final long serialVersionUID = 1229405886296L;
  
};
