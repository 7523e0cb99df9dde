/*
 * Round-trips type metadata through XML. It defines a business type with a character attribute and
 * a view that exposes that attribute virtually, exports both types to test.xml against the
 * datatype schema, deletes them, then imports the file. Each DAO is applied before its id is
 * handed to the next one.
 */
import com.cynenix.mojo.constants.IndexTypes;
import com.cynenix.mojo.dataaccess.io.dataDefinition.ExportMetadata;
import com.cynenix.mojo.dataaccess.io.dataDefinition.SAXExporter;
import com.cynenix.mojo.dataaccess.io.dataDefinition.SAXImporter;
import com.cynenix.mojo.dataaccess.metadata.MdAttributeCharacterDAO;
import com.cynenix.mojo.dataaccess.metadata.MdAttributeVirtualDAO;
import com.cynenix.mojo.dataaccess.metadata.MdBusinessDAO;
import com.cynenix.mojo.dataaccess.metadata.MdViewDAO;
import com.cynenix.mojo.session.StartSession;

import java.io.File;
import java.io.IOException;

/**
 * Entry point for SmethieTest.
 */
public class SmethieTest
{
  /**
   * Resolved relative to the working directory, as is test.xml.
   */
  public static final String SCHEMA         = "trunk/profiles/datatype.xsd";

  @StartSession
  public static void main(String[] args) throws IOException
  {
    MdBusinessDAO mdBusiness = MdBusinessDAO.newInstance();
    mdBusiness.setValue("typeName", "Class1");
    mdBusiness.setValue("packageName", "test.xmlclasses");
    mdBusiness.setValue("displayLabel", "mdBusiness Set Test");
    mdBusiness.setValue("description", "Set mdBusiness Attributes Test");
    mdBusiness.apply();

    MdAttributeCharacterDAO mdAttribute = MdAttributeCharacterDAO.newInstance();
    mdAttribute.setValue("attributeName", "testCharacter");
    mdAttribute.setValue("displayLabel", "Character Set Test");
    mdAttribute.setValue("indexType", IndexTypes.NO_INDEX.getId());
    mdAttribute.setValue("immutable", "true");
    mdAttribute.setValue("databaseSize", "200");
    mdAttribute.setValue("definingMdClass", mdBusiness.getId());
    mdAttribute.apply();

    MdViewDAO mdView = MdViewDAO.newInstance();
    mdView.setValue("typeName", "View1");
    mdView.setValue("packageName", "test.xmlclasses");
    mdView.setValue("displayLabel", "mdException Set Test");
    mdView.setValue("description", "Set mdException Attributes Test");
    mdView.apply();

    MdAttributeVirtualDAO virtual = MdAttributeVirtualDAO.newInstance();
    virtual.setValue("attributeName", "testVirtual");
    // The virtual attribute points at the character attribute on Class1 and is defined on View1,
    // which ties the two types together.
    virtual.setValue("mdAttributeConcrete", mdAttribute.getId());
    virtual.setValue("definingMdView", mdView.getId());
    virtual.apply();

    SAXExporter.export("test.xml", SCHEMA, ExportMetadata.buildCreate(mdBusiness, mdView));

    // The view holding the virtual attribute is removed before the business type it refers to.
    mdView.delete();
    mdBusiness.delete();

    // Reads back the file written by the export above.
    SAXImporter.runImport(new File("test.xml"));
  }
}
