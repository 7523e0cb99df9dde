package com.cynenix.mojo.dataaccess.io.instance;

import com.cynenix.mojo.dataaccess.BusinessDAO;
import com.cynenix.mojo.dataaccess.DataAccessException;
import com.cynenix.mojo.dataaccess.attributes.entity.Attribute;
import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class InstanceHandler extends EntityHandler
{
  /**
   * Constructor.
   * 
   * @param reader
   * @param previousHandler
   * @param manager
   * @param attributes
   */
  public InstanceHandler(XMLReader reader, XMLHandler previousHandler, ImportManager manager, Attributes attributes) throws SAXException
  {
    super(reader, previousHandler, manager);

    String type = attributes.getValue("type");
    String id = attributes.getValue("id");

    /*
     * Attempt to reference an object that already exists; otherwise a new
     * instance is created with the given id.
     */
    try
    {
      // An object with this id already exists, so it is reused, and its sequence and siteMaster
      // are kept for the import. Any DataAccessException from the lookup falls through to creating
      // a new instance.
      this.entityDAO = BusinessDAO.get(id).getBusinessDAO();
      this.sequence = this.entityDAO.getSequence();
      this.siteMaster = this.entityDAO.getValue("siteMaster");
    }
    catch (DataAccessException e)
    {
      this.entityDAO = BusinessDAO.newInstance(type);
      this.isNew = true;

      // The new instance takes the id given in the document.
      Attribute attribute = this.entityDAO.getAttribute("id");
      attribute.setValue(id);
    }
  }

  /**
   * Only the closing object tag finishes the entity.
   */
  @Override
  public void endElement(String namespaceURI, String localName, String fullName) throws SAXException
  {
    // End tags of nested elements are ignored. Only the closing "object" tag, matched by local
    // name, finishes the entity.
    if (localName.equals("object"))
    {
      super.endElement(namespaceURI, localName, fullName);
    }
  }
}
