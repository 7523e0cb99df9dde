package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;

/**
 * Reads an mdRelationship, mdTree or mdGraph element: a relationship type between the business
 * types named by its parent and child elements.
 */
public class MdRelationshipHandler extends TypeHandler
{
  /**
   * Pairs of {XML attribute, stored attribute suffix} of the parent and child elements.
   */
  static final String[][] END_VALUES = { { "cardinality", "Cardinality" }, { "method", "Method" }, { "label", "DisplayLabel" } };

  public MdRelationshipHandler(Attributes attributes, XMLReader reader, XMLHandler previousHandler, ImportManager manager, String tag)
  {
    // Replaces the first letter of the tag with M: mdTree becomes MdTree, mdGraph becomes MdGraph.
    super(attributes, reader, previousHandler, manager, tag, "M" + tag.substring(1), "superMdRelationship");
  }

  @Override
  protected void importValues(Attributes attributes)
  {
    ImportManager.setValue(mdType, "composition", attributes, "composition");
  }

  /**
   * Sets the parent or child end, e.g. parentMdBusiness and parentCardinality.
   */
  @Override
  protected void importPart(String localName, Attributes attributes)
  {
    if (localName.equals("parent") || localName.equals("child"))
    {
      // The name attribute of a parent or child element names the business type at that end.
      mdType.setValue(localName + "MdBusiness", Definitions.typeId(manager, attributes.getValue("name")));

      for (String[] pair : END_VALUES)
      {
        ImportManager.setValue(mdType, localName + pair[1], attributes, pair[0]);
      }

      // Applied once per end, so the parent end is stored before the child element is read.
      mdType.apply();
    }
  }
}
