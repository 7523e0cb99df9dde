package com.cynenix.mojo.dataaccess.io.instance;

import com.cynenix.mojo.dataaccess.DataAccessException;
import com.cynenix.mojo.dataaccess.RelationshipDAO;
import com.cynenix.mojo.dataaccess.attributes.entity.Attribute;
import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class RelationshipHandler extends EntityHandler
{
  /**
   * Constructor.
   * 
   * @param reader
   * @param previousHandler
   * @param manager
   * @param attributes
   */
  public RelationshipHandler(XMLReader reader, XMLHandler previousHandler, ImportManager manager, Attributes attributes) throws SAXException
  {
    super(reader, previousHandler, manager);

    String type = attributes.getValue("type");
    String id = attributes.getValue("id");
    String parentId = attributes.getValue("parentId");
    String childId = attributes.getValue("childId");

    /*
     * Attempt to reference a relationship that already exists; otherwise a new
     * instance is created with the given id.
     */
    try
    {
      // An existing relationship is reused with its own sequence and siteMaster. In that case
      // parentId and childId from the document are not used, so the existing endpoints stay as
      // they are.
      this.entityDAO = RelationshipDAO.get(id).getRelationshipDAO();
      this.sequence = this.entityDAO.getSequence();
      this.siteMaster = this.entityDAO.getValue("siteMaster");
    }
    catch (DataAccessException e)
    {
      // The endpoints are needed only here, when the relationship is new. Any DataAccessException
      // from the lookup leads to this branch.
      this.entityDAO = RelationshipDAO.newInstance(parentId, childId, type);
      this.isNew = true;

      // The new relationship takes the id given in the document.
      Attribute attribute = this.entityDAO.getAttribute("id");
      attribute.setValue(id);
    }
  }

  /**
   * Only the closing relationship tag finishes the entity.
   */
  @Override
  public void endElement(String namespaceURI, String localName, String fullName) throws SAXException
  {
    // Only the closing "relationship" tag, matched by local name, finishes the entity.
    if (localName.equals("relationship"))
    {
      super.endElement(namespaceURI, localName, fullName);
    }
  }
}
