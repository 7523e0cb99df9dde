package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;

/**
 * Reads an mdProblem element: a problem type with its attributes, sources and messages.
 */
public class MdProblemHandler extends TypeHandler
{
  public MdProblemHandler(Attributes attributes, XMLReader reader, XMLHandler previousHandler, ImportManager manager)
  {
    // superMdProblem is the super-type attribute here; controllers and facades pass null.
    super(attributes, reader, previousHandler, manager, "mdProblem", "MdProblem", "superMdProblem");
  }
}
