/*
 * Configures TypeHandler with the element name mdStruct, the stored type MdStruct and the field
 * superMdStruct; all reading happens in TypeHandler with these values.
 */
package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;

/**
 * Reads an mdStruct element: a struct type and its attributes.
 */
public class MdStructHandler extends TypeHandler
{
  public MdStructHandler(Attributes attributes, XMLReader reader, XMLHandler previousHandler, ImportManager manager)
  {
    super(attributes, reader, previousHandler, manager, "mdStruct", "MdStruct", "superMdStruct");
  }
}
