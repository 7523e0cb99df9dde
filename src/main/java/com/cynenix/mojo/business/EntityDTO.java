package com.cynenix.mojo.business;

import com.cynenix.mojo.constants.ClientRequestIF;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Client-side copy of an entity: its id, type and attribute values, each with the readable,
 * writable and modified flags and the metadata the request filled in. Everything else goes through
 * the ClientRequestIF.
 */
public abstract class EntityDTO implements Serializable
{
  private static final long        serialVersionUID = -4329175528465902140L;

  /**
   * Not serialized, so a deserialized DTO holds no request.
   */
  private transient ClientRequestIF clientRequest;

  String                           id               = "";

  String                           type;

  boolean                          newInstance      = true;

  Map<String, AttributeDTO>        attributes       = new LinkedHashMap<String, AttributeDTO>();

  /**
   * getDeclaredType runs during this constructor, before subclass fields are set, so an override
   * must return a constant. fillNew runs only when it gives a type; the base version returns the
   * still-null type.
   */
  protected EntityDTO(ClientRequestIF clientRequest)
  {
    this.clientRequest = clientRequest;
    this.type = this.getDeclaredType();

    if (this.type != null)
    {
      clientRequest.fillNew(this);
    }
  }

  /**
   * The copy holds the same attribute map as the source, so a value set on either shows in both.
   */
  protected EntityDTO(EntityDTO entityDTO, ClientRequestIF clientRequest)
  {
    this.clientRequest = clientRequest;
    this.id = entityDTO.id;
    this.type = entityDTO.type;
    this.newInstance = entityDTO.newInstance;
    this.attributes = entityDTO.attributes;
  }

  /**
   * The type the DTO class stands for; the generated classes return their CLASS.
   */
  protected String getDeclaredType()
  {
    return this.type;
  }

  public ClientRequestIF getRequest()
  {
    return this.clientRequest;
  }

  public String getId()
  {
    return this.id;
  }

  public String getType()
  {
    return this.type;
  }

  public boolean isNewInstance()
  {
    return this.newInstance;
  }

  public AttributeDTO getAttributeDTO(String name)
  {
    return this.attributes.get(name);
  }

  /**
   * @return the value, or null for an attribute this DTO does not hold.
   */
  public String getValue(String name)
  {
    AttributeDTO attribute = this.attributes.get(name);
    return attribute == null ? null : attribute.getValue();
  }

  /**
   * A name the DTO does not hold yet is added, so a later getValue returns the value.
   */
  public void setValue(String name, String value)
  {
    AttributeDTO attribute = this.attributes.get(name);

    if (attribute == null)
    {
      attribute = new AttributeDTO(name, null, true, true, null);
      this.attributes.put(name, attribute);
    }

    attribute.setValue(value);
  }

  /**
   * An attribute a new instance does not hold is open; one an existing object does not have is
   * neither readable nor writable.
   */
  public boolean isReadable(String name)
  {
    AttributeDTO attribute = this.attributes.get(name);
    return attribute == null ? this.newInstance : attribute.isReadable();
  }

  public boolean isWritable(String name)
  {
    AttributeDTO attribute = this.attributes.get(name);
    return attribute == null ? this.newInstance : attribute.isWritable();
  }

  /**
   * An attribute the DTO does not hold reads as not modified.
   */
  public boolean isModified(String name)
  {
    AttributeDTO attribute = this.attributes.get(name);
    return attribute != null && attribute.isModified();
  }
}
