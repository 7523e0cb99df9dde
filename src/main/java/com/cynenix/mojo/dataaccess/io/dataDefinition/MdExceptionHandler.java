package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;

/**
 * Reads an mdException element: an exception type with its attributes, sources and messages.
 */
public class MdExceptionHandler extends TypeHandler
{
  public MdExceptionHandler(Attributes attributes, XMLReader reader, XMLHandler previousHandler, ImportManager manager)
  {
    // superMdException is the super-type attribute here; the controller and facade handlers pass
    // null in this place.
    super(attributes, reader, previousHandler, manager, "mdException", "MdException", "superMdException");
  }
}
