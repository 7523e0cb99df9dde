/*
 * Gathers the text of a source element and stores it in one attribute of the type. SAX may split
 * an element's text over several characters calls, so each piece is appended to the builder. At
 * the end element the whole text is set in a single step, the type is applied, and control goes
 * back to the previous handler.
 */
package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.dataaccess.BusinessDAO;
import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Reads the text of a source element (stubSource, dtoStubSource, queryStubSource, messages) into
 * the named attribute of the type.
 */
public class SourceHandler extends XMLHandler
{
  private BusinessDAO   mdType;

  private String        attributeName;

  private StringBuilder text = new StringBuilder();

  public SourceHandler(XMLReader reader, XMLHandler previousHandler, ImportManager manager, BusinessDAO mdType, String attributeName)
  {
    super(reader, previousHandler, manager);
    this.mdType = mdType;
    this.attributeName = attributeName;
  }

  @Override
  public void characters(char[] ch, int start, int length)
  {
    text.append(ch, start, length);
  }

  @Override
  public void endElement(String namespaceURI, String localName, String fullName) throws SAXException
  {
    // The value is set and applied only once, after all the pieces have arrived, so a split text
    // is never stored in part.
    mdType.setValue(attributeName, text.toString());
    mdType.apply();

    reader.setContentHandler(previousHandler);
    reader.setErrorHandler(previousHandler);
  }
}
