/*
 * The constructor finds or creates the MdMethod or MdAction, copies its values and applies it.
 * Each mdParameter child then finds or creates a parameter under that method and copies its
 * values. Lookups keyed by owner id and name make a repeated import change existing definitions
 * rather than add duplicates.
 */
package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.dataaccess.BusinessDAO;
import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Reads an mdMethod of a type (or an mdAction of a controller) with its mdParameter elements. A
 * method or parameter the type already has is changed instead of defined again.
 */
public class MdMethodHandler extends XMLHandler
{
  /**
   * Rows of {XML attribute, stored attribute} passed to Definitions.copy for the method; for
   * example, label fills displayLabel.
   */
  static final String[][] METHOD_VALUES    = { { "label", "displayLabel" }, { "description", "description" }, { "returnType", "returnType" }, { "isStatic", "isStatic" }, { "isPost", "isPost" }, { "isQuery", "isQuery" } };

  static final String[][] PARAMETER_VALUES = { { "label", "displayLabel" }, { "description", "description" }, { "type", "parameterType" }, { "order", "parameterOrder" } };

  private BusinessDAO     method;

  private String          tag;

  public MdMethodHandler(Attributes attributes, XMLReader reader, XMLHandler previousHandler, ImportManager manager, BusinessDAO mdType)
  {
    this(attributes, reader, previousHandler, manager, mdType, "mdMethod");
  }

  /**
   * @param tag
   *          mdMethod, or mdAction for an action of a controller
   */
  MdMethodHandler(Attributes attributes, XMLReader reader, XMLHandler previousHandler, ImportManager manager, BusinessDAO mdType, String tag)
  {
    super(reader, previousHandler, manager);
    this.tag = tag;

    // Only "mdAction" selects enclosingMdController, actionName and MdAction; any other tag is
    // handled as a method with mdType, methodName and MdMethod.
    boolean action = tag.equals("mdAction");
    String owner = action ? "enclosingMdController" : "mdType";
    String nameAttribute = action ? "actionName" : "methodName";
    String name = attributes.getValue("name");

    method = Definitions.findOne(owner, mdType.getId(), nameAttribute, name);

    // Owner and name are set only on a new definition; an existing one keeps them and only
    // receives the copied values.
    if (method == null)
    {
      method = BusinessDAO.newInstance(Definitions.METADATA + (action ? "MdAction" : "MdMethod"));
      method.setValue(owner, mdType.getId());
      method.setValue(nameAttribute, name);
    }

    Definitions.copy(method, attributes, METHOD_VALUES);
    // Applied before any child is read, so method.getId() can serve as enclosingMetadata for the
    // parameters.
    method.apply();
  }

  @Override
  public void startElement(String namespaceURI, String localName, String fullName, Attributes attributes) throws SAXException
  {
    if (localName.equals("mdParameter"))
    {
      String name = attributes.getValue("name");
      // The lookup is scoped to this method's id, so the same parameter name under two methods
      // refers to two separate parameters.
      BusinessDAO parameter = Definitions.findOne("enclosingMetadata", method.getId(), "parameterName", name);

      if (parameter == null)
      {
        parameter = BusinessDAO.newInstance(Definitions.METADATA + "MdParameter");
        parameter.setValue("enclosingMetadata", method.getId());
        parameter.setValue("parameterName", name);
      }

      Definitions.copy(parameter, attributes, PARAMETER_VALUES);
      parameter.apply();
    }
  }

  @Override
  public void endElement(String namespaceURI, String localName, String fullName) throws SAXException
  {
    // tag is mdMethod or mdAction, so control returns only at the end of the element that started
    // this handler.
    if (localName.equals(tag))
    {
      reader.setContentHandler(previousHandler);
      reader.setErrorHandler(previousHandler);
    }
  }
}
