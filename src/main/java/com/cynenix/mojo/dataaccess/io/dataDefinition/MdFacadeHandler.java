package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;

/**
 * Reads an mdFacade element: a facade with its methods and sources.
 */
public class MdFacadeHandler extends TypeHandler
{
  public MdFacadeHandler(Attributes attributes, XMLReader reader, XMLHandler previousHandler, ImportManager manager)
  {
    // Null in the last argument, as for controllers; exceptions, problems and structs name a
    // super-type attribute.
    super(attributes, reader, previousHandler, manager, "mdFacade", "MdFacade", null);
  }
}
