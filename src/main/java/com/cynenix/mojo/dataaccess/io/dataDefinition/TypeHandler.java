package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.dataaccess.BusinessDAO;
import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * The handlers of the type elements that MdBusinessHandler and its siblings do not cover (mdStruct,
 * mdRelationship, mdEnumeration, mdException, mdProblem, mdFacade, mdController): the element
 * defines a type of the metadata type given, applied once in a create section also when a search
 * read it first, and its parts (attributes, methods, actions, sources) are read by their handlers.
 */
class TypeHandler extends XMLHandler
{
  protected BusinessDAO mdType;

  private String        tag;

  private String        type;

  /**
   * @param metaType
   *          the metadata type, e.g. MdStruct
   * @param superAttribute
   *          the attribute that holds the id of the type named by "extends", or null when the
   *          element cannot extend a type
   */
  TypeHandler(Attributes attributes, XMLReader reader, XMLHandler previousHandler, ImportManager manager, String tag, String metaType, String superAttribute)
  {
    super(reader, previousHandler, manager);
    this.tag = tag;
    this.type = attributes.getValue("name");

    mdType = (BusinessDAO) manager.getEntityDAO(Definitions.METADATA + metaType, type);
    Definitions.importType(mdType, attributes);
    importValues(attributes);

    String extend = attributes.getValue("extends");

    // The extends attribute is ignored for element kinds that have no super attribute.
    if (extend != null && superAttribute != null)
    {
      mdType.setValue(superAttribute, Definitions.typeId(manager, extend));
    }

    // A type already marked created is neither applied again nor remapped. The mapping lets later
    // elements that name this type find its id.
    if (!manager.isCreated(type))
    {
      mdType.apply();
      manager.addMapping(type, mdType.getId());
    }
  }

  /**
   * Copies the values of the element beyond those every type has.
   */
  protected void importValues(Attributes attributes)
  {
  }

  /**
   * Reads a part of the type that is not common to all types.
   */
  protected void importPart(String localName, Attributes attributes)
  {
  }

  @Override
  public void startElement(String namespaceURI, String localName, String fullName, Attributes attributes) throws SAXException
  {
    // Parts are read only while the type is not marked created; for a type created already, all
    // parts are passed over.
    if (manager.isCreated(type))
    {
      return;
    }

    XMLHandler handler = null;

    if (localName.equals("attributes"))
    {
      handler = new AttributesHandler(attributes, reader, this, manager, mdType);
    }
    else if (localName.equals("mdMethod") || localName.equals("mdAction"))
    {
      handler = new MdMethodHandler(attributes, reader, this, manager, mdType, localName);
    }
    else if (localName.equals("stubSource") || localName.equals("queryStubSource") || localName.equals("messages"))
    {
      handler = new SourceHandler(reader, this, manager, mdType, localName);
    }
    else if (localName.equals("dtoStubSource"))
    {
      // For dtoStubSource, the tag and the attribute name differ; the text is stored in
      // stubDTOSource.
      handler = new SourceHandler(reader, this, manager, mdType, "stubDTOSource");
    }
    else if (localName.equals("create"))
    {
      // A nested create or update switches the manager state until its closing tag.
      manager.enterCreateState();
    }
    else if (localName.equals("update"))
    {
      manager.enterUpdateState();
    }
    else
    {
      importPart(localName, attributes);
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
      // The import of the type ends at its own closing tag, before control returns to the
      // enclosing handler.
      manager.endImport(type);

      reader.setContentHandler(previousHandler);
      reader.setErrorHandler(previousHandler);
    }
    else if ((localName.equals("create") || localName.equals("update")) && !manager.isCreated(type))
    {
      manager.leavingCurrentState();
    }
  }
}
