/*
 * Reads one mdUtil element of an XML import into an MdUtilDAO, as one SAX handler in a chain that
 * hands parsing back and forth. The constructor fetches the DAO by its name attribute and copies
 * the element's attributes onto it. It saves the DAO and maps its type to the new id only when the
 * manager does not already report the type as created. While that stays so, nested elements are
 * passed to child handlers that fill the same DAO. At the end tag, the import is closed and the
 * reader goes back to the previous handler.
 */
package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.dataaccess.database.BusinessDAOFactory;
import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;
import com.cynenix.mojo.dataaccess.metadata.MdTypeDAO;
import com.cynenix.mojo.dataaccess.metadata.MdUtilDAO;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class MdUtilHandler extends XMLHandler
{
  /**
   * Set once in the constructor; every child handler receives this same DAO to write into.
   */
  private MdUtilDAO mdUtil;

  public MdUtilHandler(Attributes att, XMLReader reader, XMLHandler previousHandler, ImportManager manager)
  {
    super(reader, previousHandler, manager);

    // The cast relies on the manager returning an MdUtilDAO for the MdUtil metadata class.
    this.mdUtil = (MdUtilDAO) manager.getEntityDAO("com.cynenix.mojo.system.metadata.MdUtil", att.getValue("name"));

    // Attributes are copied before apply so the saved record already holds them.
    this.importMdUtil(att);

    if (!manager.isCreated(this.mdUtil.definesType()))
    {
      this.mdUtil.apply();

      manager.addMapping(this.mdUtil.definesType(), this.mdUtil.getId());
    }
  }

  public void startElement(String namespaceURI, String localName, String fullName, Attributes att) throws SAXException
  {
    if (!this.manager.isCreated(this.mdUtil.definesType()))
    {
      if (localName.equals("attributes"))
      {
        // Each child gets this handler as its previous handler so it can give the reader back when
        // its element ends.
        AttributesHandler handler = new AttributesHandler(att, this.reader, this, this.manager, this.mdUtil);

        this.reader.setContentHandler(handler);
        this.reader.setErrorHandler(handler);
      }
      else if (localName.equals("mdMethod"))
      {
        MdMethodHandler handler = new MdMethodHandler(att, this.reader, this, this.manager, this.mdUtil);

        this.reader.setContentHandler(handler);
        this.reader.setErrorHandler(handler);
      }
      else if (localName.equals("stubSource"))
      {
        SourceHandler handler = new SourceHandler(this.reader, this, this.manager, this.mdUtil, "stubSource");

        this.reader.setContentHandler(handler);
        this.reader.setErrorHandler(handler);
      }
      else if (localName.equals("dtoStubSource"))
      {
        // The element is named dtoStubSource, but the source is stored under stubDTOSource.
        SourceHandler handler = new SourceHandler(this.reader, this, this.manager, this.mdUtil, "stubDTOSource");

        this.reader.setContentHandler(handler);
        this.reader.setErrorHandler(handler);
      }
      else if (localName.equals("create"))
      {
        // Paired with leavingCurrentState when the create end tag arrives, under the same created
        // check.
        this.manager.enterCreateState();
      }
    }
  }

  private final void importMdUtil(Attributes att)
  {
    String type = att.getValue("name");
    this.mdUtil.setValue("typeName", BusinessDAOFactory.getClassNameFromType(type));
    this.mdUtil.setValue("packageName", BusinessDAOFactory.getPackageFromType(type));

    ImportManager.setLocalizedValue(this.mdUtil, "displayLabel", att, "label");
    ImportManager.setValue(this.mdUtil, "remove", att, "removable");
    ImportManager.setValue(this.mdUtil, "description", att, "description");
    ImportManager.setValue(this.mdUtil, "publish", att, "publish");
    ImportManager.setValue(this.mdUtil, "isAbstract", att, "isAbstract");
    ImportManager.setValue(this.mdUtil, "extendable", att, "extendable");

    String extend = att.getValue("extends");

    if (extend != null)
    {
      // searchEntity is called for the parent, matching mdUtil elements on their name attribute,
      // before the parent's id is read.
      if (!MdTypeDAO.isDefined(extend))
      {
        SearchHandler.searchEntity(this.manager, new String[] { "mdUtil" }, "name", extend);
      }

      this.mdUtil.setValue("superMdUtil", MdUtilDAO.getMdUtil(extend).getId());
    }
  }

  public void endElement(String namespaceURI, String localName, String fullName)
  {
    if (localName.equals("mdUtil"))
    {
      // The import is closed before control returns, so the previous handler sees the type's
      // import as ended.
      this.manager.endImport(this.mdUtil.definesType());

      this.reader.setContentHandler(this.previousHandler);
      this.reader.setErrorHandler(this.previousHandler);
    }
    else if (localName.equals("create") && !this.manager.isCreated(this.mdUtil.definesType()))
    {
      this.manager.leavingCurrentState();
    }
  }
}
