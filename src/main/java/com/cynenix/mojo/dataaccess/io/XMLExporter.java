/*
 * Builds one DOM document of exported components and writes it to a file. add turns each component
 * into an object or relationship element. addValues fills the element recursively with value,
 * selection and composition children, chosen by the attribute definitions of its type, which
 * getMdAttributes reads once per type. Elements wait in two lists, metadata definitions and other
 * instances, and writeToFile attaches them under the instances root in that order before
 * serializing.
 */
package com.cynenix.mojo.dataaccess.io;

import com.cynenix.mojo.ComponentIF;
import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.MdAttributeDAOIF;
import com.cynenix.mojo.dataaccess.MdAttributeEnumerationDAOIF;
import com.cynenix.mojo.dataaccess.MdAttributeStructDAOIF;
import com.cynenix.mojo.dataaccess.MdClassDAOIF;
import com.cynenix.mojo.dataaccess.MdTypeDAOIF;
import com.cynenix.mojo.dataaccess.RelationshipDAO;
import com.cynenix.mojo.dataaccess.StructDAO;
import com.cynenix.mojo.dataaccess.metadata.MdTypeDAO;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

  /**
   * Elements of types in the metadata package, held back so they come before the instances in the
   * output.
   */
  private List<Element> definitions = new ArrayList<Element>();

  /**
   * Elements of all other types, attached after the definitions.
   */
  private List<Element> instances   = new ArrayList<Element>();

  /**
   * Cache from type name to its attribute definitions keyed by attribute name, filled by
   * getMdAttributes.
   */
  private Map<String, Map<String, MdAttributeDAOIF>> mdAttributes = new HashMap<String, Map<String, MdAttributeDAOIF>>();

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
    // The schema location is set in the XML Schema instance namespace so that validators find it.
    this.root.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:noNamespaceSchemaLocation", schemaFile);
    this.document.appendChild(root);
  }

  /**
   * Adds the stored state of the component. Structs are written inside the objects that hold
   * them, so a struct added on its own is skipped.
   */
  public void add(ComponentIF component)
  {
    // A component that is not an EntityDAO is loaded again by its id to get its stored state.
    EntityDAO entity = (EntityDAO) ( component instanceof EntityDAO ? component : EntityDAO.get(component.getId()) );

    if (entity instanceof StructDAO)
    {
      return;
    }

    Element element;

    if (entity instanceof RelationshipDAO)
    {
      element = document.createElement("relationship");
      // The relationship ends are carried as element attributes; addValues skips them so they are
      // not written twice.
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
    Map<String, MdAttributeDAOIF> mdAttributes = this.getMdAttributes(entity.getType());

    for (String name : entity.getAttributeNames())
    {
      MdAttributeDAOIF mdAttribute = mdAttributes.get(name);

      // A name with no definition gives null, which falls through to the plain value branch.
      if (mdAttribute instanceof MdAttributeStructDAOIF)
      {
        Element composition = this.child(element, "composition", name);
        // The struct's values are written recursively inside the composition element, so structs
        // nest to any depth.
        this.addValues(composition, entity.getStructDAO(name));
      }
      else if (mdAttribute instanceof MdAttributeEnumerationDAOIF)
      {
        Element selection = this.child(element, "selection", name);

        // One value child for each selected item; with no items the selection element stays empty.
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

  /**
   * The attribute definitions of the type by name, read once per type; none for an undefined type.
   */
  private Map<String, MdAttributeDAOIF> getMdAttributes(String type)
  {
    Map<String, MdAttributeDAOIF> mdAttributes = this.mdAttributes.get(type);

    // An undefined type or one that is not a class is cached as an empty map, so the lookup is not
    // repeated.
    if (mdAttributes == null)
    {
      mdAttributes = new HashMap<String, MdAttributeDAOIF>();
      MdTypeDAOIF mdType = MdTypeDAO.findMdType(type);

      if (mdType instanceof MdClassDAOIF)
      {
        for (MdAttributeDAOIF mdAttribute : ( (MdClassDAOIF) mdType ).getAllDefinedMdAttributes())
        {
          mdAttributes.put(mdAttribute.definesAttribute(), mdAttribute);
        }
      }

      this.mdAttributes.put(type, mdAttributes);
    }

    return mdAttributes;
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
    // Definitions are appended first, so an importer reads each type before the objects of that
    // type.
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
      // Asks the transformer to indent the serialized output.
      transformer.setOutputProperty(OutputKeys.INDENT, "yes");
      transformer.transform(new DOMSource(document), new StreamResult(new File(file)));
    }
    catch (TransformerException e)
    {
      // A failure to transform or write is reported against the target file.
      throw new FileWriteException(new File(file), e);
    }
  }
}
