package com.cynenix.mojo.transport.metadata;

import java.io.Serializable;

/**
 * Client-side copy of an attribute's metadata (MdAttribute...). The subclasses name the kind of
 * attribute; this class serves the kinds that have none of their own.
 */
public class AttributeMdDTO implements Serializable
{
  private static final long serialVersionUID = 6914466185460936826L;

  private String            id;

  private String            name;

  private String            displayLabel;

  private String            description;

  private boolean           required;

  private boolean           immutable;

  private boolean           system;

  /**
   * Fills this from the attribute's metadata object (its id and stored values).
   */
  public void setMetadata(String id, String name, String displayLabel, String description, boolean required, boolean immutable, boolean system)
  {
    this.id = id;
    this.name = name;
    this.displayLabel = displayLabel;
    this.description = description;
    this.required = required;
    this.immutable = immutable;
    this.system = system;
  }

  /**
   * @return the id of the MdAttribute this describes.
   */
  public String getId()
  {
    return this.id;
  }

  public String getName()
  {
    return this.name;
  }

  public String getDisplayLabel()
  {
    return this.displayLabel;
  }

  public String getDescription()
  {
    return this.description;
  }

  public boolean isRequired()
  {
    return this.required;
  }

  public boolean isImmutable()
  {
    return this.immutable;
  }

  public boolean isSystem()
  {
    return this.system;
  }
}
