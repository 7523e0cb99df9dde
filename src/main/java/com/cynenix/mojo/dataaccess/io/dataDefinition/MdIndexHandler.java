/*
 * Creates and stores the MdIndex as soon as the start tag is read. Each attribute child then links
 * the index to that attribute of the type with an IndexAttribute relationship, whose indexOrder
 * follows document order. Control goes back to the previous handler at the mdIndex end tag.
 */
package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.dataaccess.BusinessDAO;
import com.cynenix.mojo.dataaccess.RelationshipDAO;
import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLException;
import com.cynenix.mojo.dataaccess.io.XMLHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Reads an mdIndex element: an index of the type named by type over the attributes its attribute
 * elements name, in order; each is tied to the index by an IndexAttribute relationship.
 */
public class MdIndexHandler extends XMLHandler
{
  private BusinessDAO mdIndex;

  private String      typeId;

  /**
   * The next indexOrder value; it is used and then incremented, so three attribute elements a, b,
   * c get "0", "1" and "2".
   */
  private int         order = 0;

  public MdIndexHandler(Attributes attributes, XMLReader reader, XMLHandler previousHandler, ImportManager manager)
  {
    super(reader, previousHandler, manager);

    typeId = Definitions.typeId(manager, attributes.getValue("type"));

    mdIndex = BusinessDAO.newInstance(Definitions.METADATA + "MdIndex");
    mdIndex.setValue("mdEntity", typeId);
    ImportManager.setLocalizedValue(mdIndex, "displayLabel", attributes, "label");
    ImportManager.setValue(mdIndex, "uniqueValue", attributes, "unique");
    // Applied here so mdIndex.getId() is available to the relationships created by later attribute
    // elements.
    mdIndex.apply();
  }

  @Override
  public void startElement(String namespaceURI, String localName, String fullName, Attributes attributes) throws SAXException
  {
    if (localName.equals("attribute"))
    {
      String name = attributes.getValue("name");
      // Only attributes whose definingMdClass is the indexed type are searched, so a name from
      // another type is undefined here.
      BusinessDAO mdAttribute = Definitions.findOne("definingMdClass", typeId, "attributeName", name);

      if (mdAttribute == null)
      {
        throw new XMLException("Undefined attribute [" + name + "] in an index");
      }

      RelationshipDAO indexAttribute = RelationshipDAO.newInstance(mdIndex.getId(), mdAttribute.getId(), Definitions.METADATA + "IndexAttribute");
      indexAttribute.setValue("indexOrder", Integer.toString(order++));
      indexAttribute.apply();
    }
  }

  @Override
  public void endElement(String namespaceURI, String localName, String fullName) throws SAXException
  {
    if (localName.equals("mdIndex"))
    {
      reader.setContentHandler(previousHandler);
      reader.setErrorHandler(previousHandler);
    }
  }
}
