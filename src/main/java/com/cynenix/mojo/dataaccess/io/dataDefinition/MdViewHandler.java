/*
 * Reads one mdView element of an XML import into an MdViewDAO and follows the same SAX handler
 * chain as MdUtilHandler. The constructor loads the DAO by its name attribute and copies the
 * element's attributes onto it. It applies the DAO and maps its type to the new id only when the
 * manager does not yet report the type as created. Nested elements are handled only while that
 * holds, each by a child handler that writes into the same DAO. The closing mdView tag ends the
 * import and gives the reader back to the previous handler.
 */
package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.dataaccess.database.BusinessDAOFactory;
import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;
import com.cynenix.mojo.dataaccess.metadata.MdTypeDAO;
import com.cynenix.mojo.dataaccess.metadata.MdViewDAO;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class MdViewHandler extends XMLHandler
{
  /**
   * Shared with every child handler started from startElement, which all write into this one view
   * definition.
   */
  private MdViewDAO mdView;

  public MdViewHandler(Attributes att, XMLReader reader, XMLHandler previousHandler, ImportManager manager)
  {
    super(reader, previousHandler, manager);

    // The cast relies on the manager returning an MdViewDAO for the MdView metadata class.
    this.mdView = (MdViewDAO) manager.getEntityDAO("com.cynenix.mojo.system.metadata.MdView", att.getValue("name"));

    this.importMdView(att);

    // An already created type is neither saved again nor remapped.
    if (!manager.isCreated(this.mdView.definesType()))
    {
      this.mdView.apply();

      manager.addMapping(this.mdView.definesType(), this.mdView.getId());
    }
  }

  public void startElement(String namespaceURI, String localName, String fullName, Attributes att) throws SAXException
  {
    // When the type is already created, attributes, methods, sources and create blocks inside this
    // element are all skipped.
    if (!this.manager.isCreated(this.mdView.definesType()))
    {
      if (localName.equals("attributes"))
      {
        AttributesHandler handler = new AttributesHandler(att, this.reader, this, this.manager, this.mdView);

        this.reader.setContentHandler(handler);
        this.reader.setErrorHandler(handler);
      }
      else if (localName.equals("mdMethod"))
      {
        MdMethodHandler handler = new MdMethodHandler(att, this.reader, this, this.manager, this.mdView);

        this.reader.setContentHandler(handler);
        this.reader.setErrorHandler(handler);
      }
      else if (localName.equals("stubSource"))
      {
        SourceHandler handler = new SourceHandler(this.reader, this, this.manager, this.mdView, "stubSource");

        this.reader.setContentHandler(handler);
        this.reader.setErrorHandler(handler);
      }
      else if (localName.equals("dtoStubSource"))
      {
        // The element name dtoStubSource is stored under the value stubDTOSource.
        SourceHandler handler = new SourceHandler(this.reader, this, this.manager, this.mdView, "stubDTOSource");

        this.reader.setContentHandler(handler);
        this.reader.setErrorHandler(handler);
      }
      else if (localName.equals("queryStubSource"))
      {
        // Views alone also take a queryStubSource, stored under that same name.
        SourceHandler handler = new SourceHandler(this.reader, this, this.manager, this.mdView, "queryStubSource");

        this.reader.setContentHandler(handler);
        this.reader.setErrorHandler(handler);
      }
      else if (localName.equals("create"))
      {
        // Paired with leavingCurrentState in endElement, which applies the same created check.
        this.manager.enterCreateState();
      }
    }
  }

  private final void importMdView(Attributes att)
  {
    String type = att.getValue("name");
    this.mdView.setValue("typeName", BusinessDAOFactory.getClassNameFromType(type));
    this.mdView.setValue("packageName", BusinessDAOFactory.getPackageFromType(type));

    ImportManager.setLocalizedValue(this.mdView, "displayLabel", att, "label");
    ImportManager.setValue(this.mdView, "remove", att, "removable");
    ImportManager.setValue(this.mdView, "description", att, "description");
    ImportManager.setValue(this.mdView, "publish", att, "publish");
    ImportManager.setValue(this.mdView, "isAbstract", att, "isAbstract");
    ImportManager.setValue(this.mdView, "extendable", att, "extendable");

    String extend = att.getValue("extends");

    if (extend != null)
    {
      // If the parent view is not yet defined, searchEntity is called for mdView elements whose
      // name matches, before its id is read.
      if (!MdTypeDAO.isDefined(extend))
      {
        SearchHandler.searchEntity(this.manager, new String[] { "mdView" }, "name", extend);
      }

      // The parent is linked by id, taken from the definition that extends names.
      this.mdView.setValue("superMdView", MdViewDAO.getMdView(extend).getId());
    }
  }

  public void endElement(String namespaceURI, String localName, String fullName)
  {
    if (localName.equals("mdView"))
    {
      // The import ends before the reader is handed back, so the previous handler does not see
      // this view as still open.
      this.manager.endImport(this.mdView.definesType());

      this.reader.setContentHandler(this.previousHandler);
      this.reader.setErrorHandler(this.previousHandler);
    }
    else if (localName.equals("create") && !this.manager.isCreated(this.mdView.definesType()))
    {
      this.manager.leavingCurrentState();
    }
  }
}
