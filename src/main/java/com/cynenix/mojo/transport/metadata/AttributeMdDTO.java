package com.cynenix.mojo.transport.metadata;

import java.io.Serializable;

/**
 * Client-side copy of an attribute's metadata (MdAttribute...). The subclasses name the kind of
 * attribute; this class serves the kinds that have none of their own.
 */
public class AttributeMdDTO implements Serializable
{
  private static final long serialVersionUID = 6914466185460936826L;

  private String            name;

  /**
   * True for attributes every type carries, such as seq and createDate; false for fileName.
   */
  private boolean           system;

  /**
   * Fills this from the attribute's metadata object.
   */
  public void setMetadata(String name, boolean system)
  {
    // Both values are replaced on each call.
    this.name = name;
    this.system = system;
  }

  public String getName()
  {
    return this.name;
  }

  public boolean isSystem()
  {
    return this.system;
  }
}
