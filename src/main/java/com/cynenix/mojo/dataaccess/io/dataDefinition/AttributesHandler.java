package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.constants.IndexTypes;
import com.cynenix.mojo.dataaccess.BusinessDAO;
import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLException;
import com.cynenix.mojo.dataaccess.io.XMLHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Reads the attribute definitions of a type: the element name is the kind (character, reference,
 * virtual, ...), stored as an MdAttribute of that kind defined by the type. An attribute the type
 * already defines is changed instead of defined again.
 */
public class AttributesHandler extends XMLHandler
{
  /**
   * Pairs of {XML attribute, stored attribute} copied as they are.
   */
  static final String[][] VALUES = { { "label", "displayLabel" }, { "description", "description" }, { "required", "required" }, { "immutable", "immutable" }, { "removable", "remove" }, { "system", "system" }, { "defaultValue", "defaultValue" }, { "size", "databaseSize" }, { "selectMultiple", "selectMultiple" } };

  /**
   * Pairs of {kind, stored attribute} of the attribute kinds whose type attribute names a type.
   */
  static final String[][] TYPE_REFS = { { "reference", "referenceMdBusiness" }, { "enumeration", "mdEnumeration" }, { "struct", "mdStruct" } };

  /**
   * The stored definition of the type that owns these attributes.
   */
  private BusinessDAO     mdClass;

  public AttributesHandler(Attributes attributes, XMLReader reader, XMLHandler previousHandler, ImportManager manager, BusinessDAO mdClass)
  {
    super(reader, previousHandler, manager);
    this.mdClass = mdClass;
  }

  @Override
  public void startElement(String namespaceURI, String localName, String fullName, Attributes attributes) throws SAXException
  {
    String name = attributes.getValue("name");
    boolean virtual = localName.equals("virtual");
    // A virtual attribute belongs to a view, so it is looked up and linked by definingMdView.
    // Every other kind uses definingMdClass.
    String definingAttribute = virtual ? "definingMdView" : "definingMdClass";

    // The lookup is by owner and name, so importing the same definition again updates the stored
    // attribute.
    BusinessDAO mdAttribute = Definitions.findOne(definingAttribute, mdClass.getId(), "attributeName", name);

    if (mdAttribute == null)
    {
      // The element name gives the stored type. For example, dateTime becomes METADATA +
      // "MdAttributeDateTime", the reverse of ExportManager.tag.
      mdAttribute = BusinessDAO.newInstance(Definitions.METADATA + "MdAttribute" + Character.toUpperCase(localName.charAt(0)) + localName.substring(1));
      mdAttribute.setValue("attributeName", name);
      mdAttribute.setValue(definingAttribute, mdClass.getId());
    }

    Definitions.copy(mdAttribute, attributes, VALUES);

    String indexType = attributes.getValue("indexType");

    if (indexType != null)
    {
      // Any index type other than unique or nonUnique, including none, is stored as NO_INDEX. When
      // the attribute is absent, the stored index type is left unchanged.
      mdAttribute.setValue("indexType", indexType(indexType).getId());
    }

    String type = attributes.getValue("type");

    for (String[] ref : TYPE_REFS)
    {
      // The type attribute is read only for reference, enumeration and struct. typeId may first
      // import a type defined later in the document.
      if (ref[0].equals(localName) && type != null)
      {
        mdAttribute.setValue(ref[1], Definitions.typeId(manager, type));
      }
    }

    if (virtual)
    {
      mdAttribute.setValue("mdAttributeConcrete", concreteId(type, attributes.getValue("concrete")));
    }

    // Each attribute is stored as soon as its element starts.
    mdAttribute.apply();
  }

  /**
   * The id of the concrete attribute a virtual attribute stands for, defined by the named class.
   */
  private String concreteId(String type, String attributeName)
  {
    // The named type is the class that defines the concrete attribute. ExportManager writes the
    // type and concrete attributes in this form.
    String classId = Definitions.typeId(manager, type);
    BusinessDAO concrete = Definitions.findOne("definingMdClass", classId, "attributeName", attributeName);

    if (concrete == null)
    {
      throw new XMLException("Undefined attribute [" + attributeName + "] of [" + type + "]");
    }

    return concrete.getId();
  }

  static IndexTypes indexType(String name)
  {
    if (name.equals("unique"))
    {
      return IndexTypes.UNIQUE_INDEX;
    }
    else if (name.equals("nonUnique"))
    {
      return IndexTypes.NON_UNIQUE_INDEX;
    }

    return IndexTypes.NO_INDEX;
  }

  @Override
  public void endElement(String namespaceURI, String localName, String fullName) throws SAXException
  {
    // Only the end of the enclosing attributes element hands the reader back. Attribute elements
    // carry all their data at their start.
    if (localName.equals("attributes"))
    {
      reader.setContentHandler(previousHandler);
      reader.setErrorHandler(previousHandler);
    }
  }
}
