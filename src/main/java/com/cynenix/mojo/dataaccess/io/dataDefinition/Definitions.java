package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.dataaccess.BusinessDAO;
import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.database.BusinessDAOFactory;
import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.metadata.MdTypeDAO;

import java.util.List;

import org.xml.sax.Attributes;

/**
 * What the definition handlers and the exporter share: the stored metadata they look up by value,
 * and the XML attributes every type element carries.
 */
public final class Definitions
{
  static final String   METADATA     = "com.cynenix.mojo.system.metadata.";

  /**
   * Pairs of {XML attribute, stored attribute} read and written on every type element.
   */
  static final String[][] TYPE_VALUES = { { "label", "displayLabel" }, { "description", "description" }, { "removable", "remove" }, { "publish", "publish" }, { "isAbstract", "isAbstract" }, { "extendable", "extendable" } };

  /**
   * The element names that define types, for the search of a type defined later in a document.
   */
  static final String[] TYPE_TAGS    = { "mdBusiness", "enumerationMaster", "mdStruct", "mdRelationship", "mdTree", "mdGraph", "mdEnumeration", "mdFacade", "mdException", "mdProblem", "mdInformation", "mdView", "mdUtil", "mdController" };

  private Definitions()
  {
  }

  /**
   * Sets the name and the common values of a type from its element.
   */
  static void importType(EntityDAO mdType, Attributes attributes)
  {
    String type = attributes.getValue("name");
    // The dotted name is split into package and type name. ExportManager.typeName joins them
    // again.
    mdType.setValue("typeName", BusinessDAOFactory.getClassNameFromType(type));
    mdType.setValue("packageName", BusinessDAOFactory.getPackageFromType(type));

    copy(mdType, attributes, TYPE_VALUES);
  }

  static void copy(EntityDAO entity, Attributes attributes, String[][] pairs)
  {
    for (String[] pair : pairs)
    {
      // pair[0] is the XML attribute and pair[1] is the stored attribute.
      ImportManager.setValue(entity, pair[1], attributes, pair[0]);
    }
  }

  /**
   * The id of the definition of the named type; a type not stored yet is first imported from the
   * element of the document that defines it (SearchHandler).
   */
  static String typeId(ImportManager manager, String type)
  {
    if (!MdTypeDAO.isDefined(type))
    {
      // The search imports the defining element first, so that getMdTypeDAO finds the type.
      SearchHandler.searchEntity(manager, TYPE_TAGS, "name", type);
    }

    return MdTypeDAO.getMdTypeDAO(type).getId();
  }

  /**
   * The stored entity with the given values, to change, or null.
   */
  static BusinessDAO findOne(String... values)
  {
    // The values are attribute/value pairs, such as "definingMdClass", id, "attributeName", name,
    // matched on any type. When several entities match, the first found is used.
    List<String> ids = EntityDAO.find(null, values);

    return ids.isEmpty() ? null : BusinessDAO.get(ids.get(0)).getBusinessDAO();
  }
}
