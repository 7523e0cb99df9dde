/*
 * Deletes, when the element starts, whatever a delete-section element names, then waits for that
 * element's end tag to hand the reader back. An object or relationship element is looked up by
 * type and key. Any other element, or an object or relationship that is not found, is taken as a
 * type named by its name attribute. A name that is not defined raises an XMLException.
 */
package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.dataaccess.BusinessDAO;
import com.cynenix.mojo.dataaccess.RelationshipDAO;
import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLException;
import com.cynenix.mojo.dataaccess.io.XMLHandler;
import com.cynenix.mojo.dataaccess.metadata.MdTypeDAO;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Deletes what an element of a delete section names: an object or relationship by type and key,
 * or the type named by the name of any other element (mdBusiness, mdView, ...).
 */
public class DeleteEntityHandler extends XMLHandler
{
  /**
   * Name of the handled element; only its end tag returns control.
   */
  private String tag;

  public DeleteEntityHandler(String tag, Attributes attributes, XMLReader reader, XMLHandler previousHandler, ImportManager manager)
  {
    super(reader, previousHandler, manager);
    this.tag = tag;

    String name = attributes.getValue("name");
    String type = attributes.getValue("type");
    String key = attributes.getValue("key");

    // The object check goes first; an object that is not found by type and key falls through to
    // the name check.
    if (tag.equals("object") && BusinessDAO.get(type, key) != null)
    {
      BusinessDAO.get(type, key).getBusinessDAO().delete();
    }
    else if (tag.equals("relationship") && RelationshipDAO.get(type, key) != null)
    {
      RelationshipDAO.get(type, key).getRelationshipDAO().delete();
    }
    else if (name != null && MdTypeDAO.isDefined(name))
    {
      MdTypeDAO.getMdTypeDAO(name).getBusinessDAO().delete();
    }
    else
    {
      // Example: an mdBusiness named a.B that is not defined gives "Cannot delete [mdBusiness]
      // [a.B]: it is not defined"; for an element without a name, the key is shown.
      throw new XMLException("Cannot delete [" + tag + "] [" + (name != null ? name : key) + "]: it is not defined");
    }
  }

  @Override
  public void endElement(String namespaceURI, String localName, String fullName) throws SAXException
  {
    // End tags of nested elements are ignored; only the handled element's own end hands the reader
    // back.
    if (localName.equals(tag))
    {
      reader.setContentHandler(previousHandler);
      reader.setErrorHandler(previousHandler);
    }
  }
}
