package com.cynenix.mojo.dataaccess.io;

import com.cynenix.mojo.ComponentIF;
import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.MdAttributeEnumerationDAOIF;
import com.cynenix.mojo.dataaccess.MdClassDAOIF;
import com.cynenix.mojo.dataaccess.MdTypeDAOIF;
import com.cynenix.mojo.dataaccess.RelationshipDAO;
import com.cynenix.mojo.dataaccess.StructDAO;
import com.cynenix.mojo.dataaccess.attributes.entity.Attribute;
import com.cynenix.mojo.dataaccess.attributes.entity.AttributeStruct;
import com.cynenix.mojo.dataaccess.metadata.MdTypeDAO;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Collects components into one instances document in the form the io.instance handlers read:
 * object (type, id) and relationship (type, id, parentId, childId) elements holding value,
 * selection and composition elements. Nothing is written until writeToFile.
 */
public class XMLExporter
{
  private Document document;

  private Element  root;

  private List<Element> definitions = new ArrayList<Element>();

  private List<Element> instances   = new ArrayList<Element>();

  public XMLExporter(String schemaFile)
  {
    try
    {
      this.document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    }
    catch (ParserConfigurationException e)
    {
      throw new XMLException(e);
    }

    this.root = document.createElement("instances");
    this.root.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:noNamespaceSchemaLocation", schemaFile);
    this.document.appendChild(root);
  }

  /**
   * Adds the stored state of the component. Structs are written inside the objects that hold
   * them, so a struct added on its own is skipped.
   */
  public void add(ComponentIF component)
  {
    EntityDAO entity = (EntityDAO) EntityDAO.get(component.getId());

    if (entity instanceof StructDAO)
    {
      return;
    }

    Element element;

    if (entity instanceof RelationshipDAO)
    {
      element = document.createElement("relationship");
      element.setAttribute("parentId", entity.getValue("parentId"));
      element.setAttribute("childId", entity.getValue("childId"));
    }
    else
    {
      element = document.createElement("object");
    }

    element.setAttribute("type", entity.getType());
    element.setAttribute("id", entity.getId());
    this.addValues(element, entity);

    // Definitions go first, so that the objects of a type are read after the type exists.
    if (entity.getType().startsWith(EntityDAO.METADATA_PACKAGE + "."))
    {
      this.definitions.add(element);
    }
    else
    {
      this.instances.add(element);
    }
  }

  private void addValues(Element element, EntityDAO entity)
  {
    MdTypeDAOIF mdType = MdTypeDAO.findMdType(entity.getType());

    for (String name : entity.getAttributeNames())
    {
      Attribute attribute = entity.getAttribute(name);

      if (attribute instanceof AttributeStruct)
      {
        Element composition = this.child(element, "composition", name);
        this.addValues(composition, ( (AttributeStruct) attribute ).getStructDAO());
      }
      else if (mdType instanceof MdClassDAOIF && ( (MdClassDAOIF) mdType ).definesAttribute(name) instanceof MdAttributeEnumerationDAOIF)
      {
        Element selection = this.child(element, "selection", name);

        for (String item : entity.getValues(name))
        {
          Element value = document.createElement("value");
          value.setAttribute("value", item);
          selection.appendChild(value);
        }
      }
      else if (! ( entity instanceof RelationshipDAO && ( name.equals("parentId") || name.equals("childId") ) ))
      {
        this.child(element, "value", name).setTextContent(entity.getValue(name));
      }
    }
  }

  private Element child(Element parent, String tag, String attribute)
  {
    Element child = document.createElement(tag);
    child.setAttribute("attribute", attribute);
    parent.appendChild(child);

    return child;
  }

  public void writeToFile(String file)
  {
    for (Element element : definitions)
    {
      root.appendChild(element);
    }

    for (Element element : instances)
    {
      root.appendChild(element);
    }

    try
    {
      Transformer transformer = TransformerFactory.newInstance().newTransformer();
      transformer.setOutputProperty(OutputKeys.INDENT, "yes");
      transformer.transform(new DOMSource(document), new StreamResult(new File(file)));
    }
    catch (TransformerException e)
    {
      throw new FileWriteException(new File(file), e);
    }
  }
}
