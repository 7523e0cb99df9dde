package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;

/**
 * Reads an mdEnumeration element: an enumeration over the items (objects) of the enumerationMaster
 * named by type, either all of them (includeAll) or those its enumeratedItem elements name by
 * document id.
 */
public class MdEnumerationHandler extends TypeHandler
{
  public MdEnumerationHandler(Attributes attributes, XMLReader reader, XMLHandler previousHandler, ImportManager manager)
  {
    super(attributes, reader, previousHandler, manager, "mdEnumeration", "MdEnumeration", null);
  }

  @Override
  protected void importValues(Attributes attributes)
  {
    // The type attribute names the enumerationMaster whose items are enumerated, not the
    // enumeration itself.
    mdType.setValue("masterMdBusiness", Definitions.typeId(manager, attributes.getValue("type")));
    ImportManager.setValue(mdType, "includeAllEnumerationItems", attributes, "includeAll");
  }

  @Override
  protected void importPart(String localName, Attributes attributes)
  {
    if (localName.equals("enumeratedItem"))
    {
      String id = attributes.getValue("id");

      // An item not yet mapped is searched out by its document id first, so getMapping has a
      // stored id to return.
      if (!manager.containsKey(id))
      {
        SearchHandler.searchEntity(manager, new String[] { "object" }, "id", id);
      }

      mdType.addItem("enumerationItems", manager.getMapping(id));
      // Applied once per item, so each added item is stored at once.
      mdType.apply();
    }
  }
}
