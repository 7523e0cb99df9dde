package com.cynenix.mojo.dataaccess;

/**
 * A type definition whose lookups by name return methods rather than attributes.
 */
public interface MdFacadeDAOIF extends MdTypeDAOIF
{
  /**
   * The method of this name defined by the facade, or null.
   */
  public MetaDataDAOIF definesMdMethod(String name);
}
