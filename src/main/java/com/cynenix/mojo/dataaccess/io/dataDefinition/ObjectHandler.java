package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.dataaccess.BusinessDAO;
import com.cynenix.mojo.dataaccess.BusinessDAOIF;
import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Reads an object element (an instance such as an enumeration item of an enumerationMaster): its
 * values, selections and struct values. The object stored with the same type and key is changed
 * instead of created again; the document id maps to the stored id.
 */
public class ObjectHandler extends XMLHandler
{
  protected EntityDAO entity;

  private String      xmlId;

  private String      tag;

  public ObjectHandler(Attributes attributes, XMLReader reader, XMLHandler previousHandler, ImportManager manager)
  {
    // Only object elements pick their entity here; callers of the package constructor set entity
    // themselves.
    this(attributes, reader, previousHandler, manager, "object");

    String type = attributes.getValue("type");
    String key = attributes.getValue("key");
    // Without a key, a new object is always created. With one, the stored object of that type and
    // key is changed.
    BusinessDAOIF stored = key == null ? null : BusinessDAO.get(type, key);

    entity = stored != null ? stored.getBusinessDAO() : BusinessDAO.newInstance(type);
    // A null key leaves keyName unset.
    setKey(key);
  }

  ObjectHandler(Attributes attributes, XMLReader reader, XMLHandler previousHandler, ImportManager manager, String tag)
  {
    super(reader, previousHandler, manager);
    this.tag = tag;
    this.xmlId = attributes.getValue("id");

    // The type must be defined before its instance, also when the document defines it later.
    Definitions.typeId(manager, attributes.getValue("type"));
  }

  protected void setKey(String key)
  {
    if (key != null)
    {
      entity.setValue("keyName", key);
    }
  }

  @Override
  public void startElement(String namespaceURI, String localName, String fullName, Attributes attributes) throws SAXException
  {
    XMLHandler handler = null;

    if (localName.equals("valueAttribute"))
    {
      // Values are only set on the entity here; they are stored when the end tag applies it.
      entity.setValue(attributes.getValue("name"), attributes.getValue("value"));
    }
    else if (localName.equals("selectionAttribute"))
    {
      handler = new SelectorHandler(attributes, reader, this, manager, entity);
    }
    else if (localName.equals("structAttribute"))
    {
      handler = new StructAttributeHandler(attributes, reader, this, manager, entity);
    }

    if (handler != null)
    {
      reader.setContentHandler(handler);
      reader.setErrorHandler(handler);
    }
  }

  @Override
  public void endElement(String namespaceURI, String localName, String fullName) throws SAXException
  {
    if (localName.equals(tag))
    {
      // Applied before addMapping so the entity has its stored id, and later references to xmlId
      // resolve to it.
      entity.apply();
      manager.addMapping(xmlId, entity.getId());

      reader.setContentHandler(previousHandler);
      reader.setErrorHandler(previousHandler);
    }
  }
}
