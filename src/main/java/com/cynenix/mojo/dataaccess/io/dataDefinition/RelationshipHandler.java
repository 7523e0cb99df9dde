package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.dataaccess.RelationshipDAO;
import com.cynenix.mojo.dataaccess.RelationshipDAOIF;
import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;

/**
 * Reads a relationship element between two objects named by their document ids (parentId,
 * childId), with its values like an object.
 */
public class RelationshipHandler extends ObjectHandler
{
  public RelationshipHandler(Attributes attributes, XMLReader reader, XMLHandler previousHandler, ImportManager manager)
  {
    super(attributes, reader, previousHandler, manager, "relationship");

    String type = attributes.getValue("type");
    String key = attributes.getValue("key");
    // Without a key there is no lookup, so a keyless element always makes a new relationship.
    RelationshipDAOIF stored = key == null ? null : RelationshipDAO.get(type, key);

    if (stored != null)
    {
      entity = stored.getRelationshipDAO();
    }
    else
    {
      // Both ends are turned into stored ids before the relationship is made. An end the document
      // defines later is searched for and imported first.
      entity = RelationshipDAO.newInstance(objectId(attributes.getValue("parentId")), objectId(attributes.getValue("childId")), type);
    }

    setKey(key);
  }

  /**
   * The stored id of an object of the document, imported first when the document defines it
   * later.
   */
  private String objectId(String xmlId)
  {
    // An id already mapped is used as it is; only an unmapped one triggers a search of the
    // document.
    if (!manager.containsKey(xmlId))
    {
      SearchHandler.searchEntity(manager, new String[] { "object" }, "id", xmlId);
    }

    return manager.getMapping(xmlId);
  }
}
