package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;

/**
 * Reads an mdController element: a controller with its actions and sources.
 */
public class MdControllerHandler extends TypeHandler
{
  public MdControllerHandler(Attributes attributes, XMLReader reader, XMLHandler previousHandler, ImportManager manager)
  {
    // Passes null as the last argument, where the exception, problem and struct handlers pass
    // their super-type attribute.
    super(attributes, reader, previousHandler, manager, "mdController", "MdController", null);
  }
}
