/*
 * Imports one mdBusiness or enumerationMaster element into an MdBusinessDAO. The constructor
 * fetches the DAO from the ImportManager and copies the tag's attributes onto it. If the manager
 * has not yet marked the type as created, it applies the DAO and records a mapping from name to
 * id. While the type is uncreated, startElement passes nested elements to child handlers by
 * switching the reader's content and error handlers; each child gets this handler as its previous
 * handler. endElement ends the import and hands the reader back to the handler that opened this
 * one.
 */
package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.constants.EntityCacheMaster;
import com.cynenix.mojo.dataaccess.MdBusinessDAOIF;
import com.cynenix.mojo.dataaccess.database.BusinessDAOFactory;
import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;
import com.cynenix.mojo.dataaccess.metadata.MdBusinessDAO;
import com.cynenix.mojo.dataaccess.metadata.MdTypeDAO;
import com.cynenix.mojo.dataaccess.transaction.Transaction;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class MdBusinessHandler extends XMLHandler
{
  /**
   * Set once in the constructor and passed to every child handler, so nested attributes, methods,
   * state machines and sources all modify this same object.
   */
  private MdBusinessDAO mdBusiness;

  public MdBusinessHandler(Attributes attributes, XMLReader reader, XMLHandler previousHandler, ImportManager manager, String tagType)
  {
    super(reader, previousHandler, manager);

    // Check if the MdBusiness implicitly exists
    String name = attributes.getValue("name");
    
    // The tag's name serves as both the lookup key here and the key of the mapping recorded after
    // apply.
    mdBusiness = (MdBusinessDAO) manager.getEntityDAO("com.cynenix.mojo.system.metadata.MdBusiness", name);

    // Runs before the isCreated check and apply, so the applied object already carries the tag's
    // values.
    importMdBusiness(tagType, attributes);

    if (!manager.isCreated(mdBusiness.definesType()))
    {
      mdBusiness.apply();

      // keep track of which metadata were just created
      manager.addMapping(name, mdBusiness.getId());
    }
  }

  @Transaction
  public void startElement(String namespaceURI, String localName, String fullName, Attributes attributes) throws SAXException
  {
    // When the type was already created, every nested element is ignored, including create, which
    // keeps the create state unchanged for that type.
    if (!manager.isCreated(mdBusiness.definesType()))
    {
      if (localName.equals("attributes"))
      {
        // Passing this as previous handler lets the child return the reader here when its element
        // closes.
        AttributesHandler handler = new AttributesHandler(attributes, reader, this, manager, mdBusiness);

        reader.setContentHandler(handler);
        reader.setErrorHandler(handler);
      }
      else if (localName.equals("mdStateMachine"))
      {
        MdStateMachineHandler handler = new MdStateMachineHandler(attributes, reader, this, manager, mdBusiness);

        reader.setContentHandler(handler);
        reader.setErrorHandler(handler);
      }
      else if (localName.equals("mdMethod"))
      {
        MdMethodHandler handler = new MdMethodHandler(attributes, reader, this, manager, mdBusiness);

        reader.setContentHandler(handler);
        reader.setErrorHandler(handler);
      }
      else if(localName.equals("stubSource"))
      {
        SourceHandler handler = new SourceHandler(reader, this, manager, mdBusiness, "stubSource");
        
        reader.setContentHandler(handler);
        reader.setErrorHandler(handler);
      }
      else if(localName.equals("dtoStubSource"))
      {
        // The dtoStubSource tag is passed to SourceHandler under the name stubDTOSource.
        SourceHandler handler = new SourceHandler(reader, this, manager, mdBusiness, "stubDTOSource");
        
        reader.setContentHandler(handler);
        reader.setErrorHandler(handler);
      }
      else if (localName.equals("create"))
      {
        // Enter the create state
        manager.enterCreateState();
      }
    }
  }

  /**
   * Copies the values of the tag attributes onto the MdBusiness.
   */
  private final void importMdBusiness(String tagType, Attributes attributes)
  {
    // Order matters here: the superMdBusiness and extendable values set below come later and
    // overwrite these. An enumerationMaster tag with extends or extendable="true" therefore ends
    // with those values.
    if (tagType.equals("enumerationMaster"))
    {
      // Enumeration masters extend the enumeration master type
      mdBusiness.setValue("superMdBusiness", ExportManager.ENUMERATION_MASTER);

      mdBusiness.setValue("extendable", "false");
    }

    String type = attributes.getValue("name");

    // The full type name from the name attribute is split into a class name and a package by
    // BusinessDAOFactory.
    mdBusiness.setValue("typeName", BusinessDAOFactory.getClassNameFromType(type));
    mdBusiness.setValue("packageName", BusinessDAOFactory.getPackageFromType(type));

    ImportManager.setLocalizedValue(mdBusiness, "displayLabel", attributes, "label");

    ImportManager.setValue(mdBusiness, "remove", attributes, "removable");
    ImportManager.setValue(mdBusiness, "description", attributes, "description");
    ImportManager.setValue(mdBusiness, "extendable", attributes, "extendable");
    ImportManager.setValue(mdBusiness, "isAbstract", attributes, "isAbstract");
    ImportManager.setValue(mdBusiness, "cacheSize", attributes, "cacheSize");
    ImportManager.setValue(mdBusiness, "publish", attributes, "publish");

    String superType = attributes.getValue("extends");
    String cacheAlgorithm = attributes.getValue("cacheAlgorithm");

    if (superType != null)
    {
      // If the supertype is not yet defined, it is searched for and imported from the document
      // first, so that getMdBusinessDAO can resolve it on the next line.
      if (!MdTypeDAO.isDefined(superType))
      {
        SearchHandler.searchEntity(manager, new String[] { "mdBusiness" }, "name", superType);
      }

      MdBusinessDAOIF mdBusinessIF = MdBusinessDAO.getMdBusinessDAO(superType);
      mdBusiness.setValue("superMdBusiness", mdBusinessIF.getId());

    }

    if (cacheAlgorithm != null)
    {
      // Any value other than everything or nothing falls through to most recently used. For
      // example, cacheAlgorithm="lru" selects CACHE_MOST_RECENTLY_USED.
      if (cacheAlgorithm.equals("everything"))
      {
        mdBusiness.addItem("cacheAlgorithm", EntityCacheMaster.CACHE_EVERYTHING.getId());
      }
      else if (cacheAlgorithm.equals("nothing"))
      {
        mdBusiness.addItem("cacheAlgorithm", EntityCacheMaster.CACHE_NOTHING.getId());
      }
      else
      {
        mdBusiness.addItem("cacheAlgorithm", EntityCacheMaster.CACHE_MOST_RECENTLY_USED.getId());
      }
    }
    
    String generateController = attributes.getValue("generateController");
    if (generateController != null)
    {
      // Boolean's string constructor yields true only for "true" in any letter case, so "yes" or
      // "1" turn generation off.
      mdBusiness.setGenerateMdController(new Boolean(generateController));
    }
  }

  /**
   * @see com.cynenix.mojo.dataaccess.io.XMLHandler#endElement(String,
   *      String, String)
   */
  @Transaction
  public void endElement(String namespaceURI, String localName, String fullName)
  {
    // Both tag names close this handler. A "create" element ends the create state entered in
    // startElement, so the two must stay paired: neither happens for a type already created.
    if (localName.equals("enumerationMaster") || localName.equals("mdBusiness"))
    {
      // Mark the import of this type as finished
      manager.endImport(mdBusiness.definesType());

      // Hand the reader back to the previous handler
      reader.setContentHandler(previousHandler);
      // From here on, SAX events go to the enclosing handler again.
      reader.setErrorHandler(previousHandler);

    }
    else if (localName.equals("create") && !manager.isCreated(mdBusiness.definesType()))
    {
      // Leave the create state
      manager.leavingCurrentState();
    }
  }
}
