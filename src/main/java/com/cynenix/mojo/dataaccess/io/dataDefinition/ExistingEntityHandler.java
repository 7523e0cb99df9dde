package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.dataaccess.BusinessDAO;
import com.cynenix.mojo.dataaccess.BusinessDAOIF;
import com.cynenix.mojo.dataaccess.RelationshipDAO;
import com.cynenix.mojo.dataaccess.RelationshipDAOIF;
import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Maps an id written in the import file to the id of an entity that already exists, found by its
 * type and key.
 */
public class ExistingEntityHandler extends XMLHandler
{

  private String tag;

  /**
   * Handles the existing mappings
   * 
   * @param tag
   *            The current tag defining this format
   * @param attributes
   *            The attributes associated with the current entity
   * @param reader
   *            Previous XMLReader
   * @param previousHandler
   *            Previous Handler
   * @param manager
   *            Current ImportManager
   */
  public ExistingEntityHandler(String tag, Attributes attributes, XMLReader reader, XMLHandler previousHandler, ImportManager manager)
  {
    super(reader, previousHandler, manager);
    this.tag = tag;

    String pseudoId = attributes.getValue("id");
    String type = attributes.getValue("type");
    String key = attributes.getValue("key");

    // The mapping is made here because the element carries everything in its attributes and has no
    // content to wait for.
    this.addEntityMapping(pseudoId, type, key);
  }

  private final void addEntityMapping(String pseudoId, String type, String key)
  {
    // Any tag other than "object" or "relationship" adds no mapping.
    if (tag.equals("object"))
    {
      BusinessDAOIF businessDAO = BusinessDAO.get(type, key);

      // If no entity has this type and key, no mapping is added for this id.
      if (businessDAO != null)
      {
        this.manager.addMapping(pseudoId, businessDAO.getId());
      }
    }
    else if (tag.equals("relationship"))
    {
      RelationshipDAOIF relationshipDAO = RelationshipDAO.get(type, key);

      if (relationshipDAO != null)
      {
        this.manager.addMapping(pseudoId, relationshipDAO.getId());
      }
    }
  }

  /**
   * On end of the current tag switch to the previous handler
   */
  @Override
  public void endElement(String namespaceURI, String localName, String fullName) throws SAXException
  {
    // Control goes back to the parent handler only when this handler's own tag closes.
    if (localName.equals(tag))
    {
      this.reader.setContentHandler(this.previousHandler);
      this.reader.setErrorHandler(this.previousHandler);
    }
  }
}
