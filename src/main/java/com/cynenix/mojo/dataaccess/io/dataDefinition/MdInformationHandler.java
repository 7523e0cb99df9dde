/*
 * Builds an MdInformation entity from an mdInformation element during a SAX import. The
 * constructor gets the entity from the import manager by its name attribute and fills its fields
 * from the element's attributes. If the manager does not yet report the type as created, it
 * applies the entity and records a mapping from type to id. Nested attributes, source and messages
 * elements are passed to child handlers that share the reader and this entity, while create and
 * update elements switch the manager's state. The closing mdInformation element ends the import
 * and gives the reader back to the previous handler.
 */
package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.dataaccess.MdInformationDAOIF;
import com.cynenix.mojo.dataaccess.database.BusinessDAOFactory;
import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;
import com.cynenix.mojo.dataaccess.metadata.MdInformationDAO;
import com.cynenix.mojo.dataaccess.metadata.MdTypeDAO;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Parses MdInformation xml and generates a MdInformation object in the database
 * based on the xml file.
 * 
 */
public class MdInformationHandler extends XMLHandler
{
  /**
   * Child handlers receive this entity, so the values they set land on the same object.
   */
  private MdInformationDAO mdInformation;

  public MdInformationHandler(Attributes attributes, XMLReader reader, XMLHandler previousHandler, ImportManager manager)
  {
    super(reader, previousHandler, manager);

    mdInformation = (MdInformationDAO) manager.getEntityDAO("com.cynenix.mojo.system.metadata.MdInformation", attributes.getValue("name"));

    importMdInformation(attributes);

    // If the type is already created, nothing is applied, and startElement later ignores every
    // nested element.
    if (!manager.isCreated(mdInformation.definesType()))
    {
      mdInformation.apply();

      manager.addMapping(mdInformation.definesType(), mdInformation.getId());
    }
  }

  @Override
  public void startElement(String namespaceURI, String localName, String fullName, Attributes attributes) throws SAXException
  {
    // This check also skips create and update, so endElement tests the same condition before
    // leaving a state it never entered.
    if (!manager.isCreated(mdInformation.definesType()))
    {
      if (localName.equals("attributes"))
      {
        AttributesHandler handler = new AttributesHandler(attributes, reader, this, manager, mdInformation);
        reader.setContentHandler(handler);
        reader.setErrorHandler(handler);
      }
      else if (localName.equals("stubSource"))
      {
        SourceHandler handler = new SourceHandler(reader, this, manager, mdInformation, "stubSource");
        reader.setContentHandler(handler);
        reader.setErrorHandler(handler);
      }
      else if (localName.equals("dtoStubSource"))
      {
        // The name passed to the child is stubDTOSource, not the element's own name.
        SourceHandler handler = new SourceHandler(reader, this, manager, mdInformation, "stubDTOSource");
        reader.setContentHandler(handler);
        reader.setErrorHandler(handler);
      }
      else if (localName.equals("messages"))
      {
        SourceHandler handler = new SourceHandler(reader, this, manager, mdInformation, "messages");
        reader.setContentHandler(handler);
        reader.setErrorHandler(handler);
      }
      else if (localName.equals("create"))
      {
        manager.enterCreateState();
      }
      else if (localName.equals("update"))
      {
        manager.enterUpdateState();
      }
    }
  }

  /**
   * Initializes the MdInformation data from the mdInformation element.
   * 
   * @param attributes
   */
  private final void importMdInformation(Attributes attributes)
  {
    String type = attributes.getValue("name");

    // BusinessDAOFactory splits the single name attribute into the class name and the package
    // name.
    mdInformation.setValue("typeName", BusinessDAOFactory.getClassNameFromType(type));

    mdInformation.setValue("packageName", BusinessDAOFactory.getPackageFromType(type));

    ImportManager.setLocalizedValue(mdInformation, "displayLabel", attributes, "label");

    ImportManager.setValue(mdInformation, "remove", attributes, "removable");

    ImportManager.setValue(mdInformation, "description", attributes, "description");

    ImportManager.setValue(mdInformation, "publish", attributes, "publish");

    ImportManager.setValue(mdInformation, "isAbstract", attributes, "isAbstract");

    ImportManager.setValue(mdInformation, "extendable", attributes, "extendable");

    String extend = attributes.getValue("extends");
    // The parent's id is stored, so the parent must exist first; if its type is not defined yet, a
    // search is run to import it before the lookup.
    if (extend != null)
    {
      if (!MdTypeDAO.isDefined(extend))
      {
        SearchHandler.searchEntity(manager, new String[] { "mdInformation" }, "name", extend);
      }

      MdInformationDAOIF superInformation = MdInformationDAO.getMdInformation(extend);

      mdInformation.setValue("superMdInformation", superInformation.getId());
    }
  }

  @Override
  public void endElement(String namespaceURI, String localName, String fullName)
  {
    if (localName.equals("mdInformation"))
    {
      // Ends the import for this type whether or not it was applied in the constructor.
      manager.endImport(mdInformation.definesType());

      // Hands the rest of the document back to the enclosing handler.
      reader.setContentHandler(previousHandler);
      reader.setErrorHandler(previousHandler);
    }
    else if ((localName.equals("create") || localName.equals("update")) && !manager.isCreated(mdInformation.definesType()))
    {
      // Each leaves the state that startElement entered for it.
      manager.leavingCurrentState();
    }
  }

}
