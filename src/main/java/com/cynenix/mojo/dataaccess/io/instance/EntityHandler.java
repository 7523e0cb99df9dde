/*
 * Handles one entity element during an XML import. Each value, selection or composition child is
 * passed to a new handler that takes over the reader and shares this entityDAO. An end tag
 * reaching this handler returns control to the previous handler and may save the entity. Nothing
 * in this class assigns the four fields, so their values must be set before parsing reaches here.
 */
package com.cynenix.mojo.dataaccess.io.instance;

import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class EntityHandler extends XMLHandler
{
  protected EntityDAO  entityDAO         = null;

  /**
   * Until assigned, this floor lets almost any sequence pass; a DAO sequence of 0 compares greater
   * than -2147483648.
   */
  protected long       sequence          = Integer.MIN_VALUE;

  protected String     siteMaster        = null;

  protected boolean    isNew             = false;

  public EntityHandler(XMLReader reader, XMLHandler previousHandler, ImportManager manager) throws SAXException
  {
    super(reader, previousHandler, manager);
  }

  @Override
  public void startElement(String namespaceURI, String localName, String fullName, Attributes attributes) throws SAXException
  {
    // Any other child element name is ignored and this handler stays active.
    if (localName.equals("value"))
    {
      ValueHandler valueHandler = new EntityValueHandler(reader, this, manager, entityDAO, attributes);
      reader.setContentHandler(valueHandler);
      reader.setErrorHandler(valueHandler);
    }
    else if (localName.equals("selection"))
    {
      SelectorHandler selectorHandler = new EntitySelectorHandler(reader, this, manager, entityDAO, attributes);
      reader.setContentHandler(selectorHandler);
      reader.setErrorHandler(selectorHandler);
    }
    else if (localName.equals("composition"))
    {
      StructHandler structHandler = new StructHandler(reader, this, manager, entityDAO, attributes);
      reader.setContentHandler(structHandler);
      reader.setErrorHandler(structHandler);
    }
  }

  @Override
  public void endElement(String namespaceURI, String localName, String fullName) throws SAXException
  {
    // Control goes back to the previous handler before the save is attempted.
    reader.setContentHandler(previousHandler);
    reader.setErrorHandler(previousHandler);

    // Save new entities, or existing ones from the same site master with a newer sequence
    if (isNew || ( siteMaster.equals(entityDAO.getValue("siteMaster")) ) && entityDAO.getSequence() > sequence)
    {
      // Because && binds tighter than ||, isNew alone triggers the save. Otherwise siteMaster must
      // be non-null, or equals throws.
      entityDAO.importSave();
    }
  }
}
