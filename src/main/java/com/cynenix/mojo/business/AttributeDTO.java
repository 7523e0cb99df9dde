/*
 * Holds one attribute as text for the client. The flags are fixed at construction; only the value
 * and the modified mark change afterwards.
 */
package com.cynenix.mojo.business;

import com.cynenix.mojo.transport.metadata.AttributeMdDTO;

import java.io.Serializable;

/**
 * One attribute of an EntityDTO: its value as text, its flags and its metadata.
 */
public class AttributeDTO implements Serializable
{
  private static final long serialVersionUID = 6059297710421938541L;

  private String            name;

  private String            value;

  private boolean           readable;

  private boolean           writable;

  /**
   * Starts false and only setValue sets it; nothing here clears it. DTOFacade.apply copies back
   * only the attributes marked modified.
   */
  private boolean           modified;

  private AttributeMdDTO    attributeMdDTO;

  AttributeDTO(String name, String value, boolean readable, boolean writable, AttributeMdDTO attributeMdDTO)
  {
    this.name = name;
    this.value = value;
    this.readable = readable;
    this.writable = writable;
    this.attributeMdDTO = attributeMdDTO;
  }

  public String getName()
  {
    return this.name;
  }

  public String getValue()
  {
    return this.value;
  }

  void setValue(String value)
  {
    // Setting the same value again still marks the attribute modified.
    this.value = value;
    this.modified = true;
  }

  public boolean isReadable()
  {
    return this.readable;
  }

  public boolean isWritable()
  {
    return this.writable;
  }

  public boolean isModified()
  {
    return this.modified;
  }

  public AttributeMdDTO getAttributeMdDTO()
  {
    return this.attributeMdDTO;
  }
}
