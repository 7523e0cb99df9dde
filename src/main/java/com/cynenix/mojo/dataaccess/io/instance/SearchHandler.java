package com.cynenix.mojo.dataaccess.io.instance;

import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLException;
import com.cynenix.mojo.dataaccess.io.XMLHandler;
import com.cynenix.mojo.dataaccess.io.XMLParseException;

import java.util.Set;
import java.util.TreeSet;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Scans a document for an element whose tag is in the given set and whose attribute equals the
 * searched value. It then hands parsing of that element to an InstanceHandler.
 */
public class SearchHandler extends XMLHandler
{
  /**
   * Once the attribute with a value which matches the searched value has been
   * started, defined is set to true.
   */
  private boolean  defined = false;

  /**
   * Set of tags of which an object must contain to be considered a child object
   * node.
   */
  private Set<String> tags;

  /**
   * The attribute for which to search in the next child object.
   */
  private String   attribute;

  /**
   * The value for which to search on the next child object.
   */
  private String   value;

  /**
   * Creates a new SearchHandler with the given manager and search parameters.
   * 
   * @param manager
   *          The import manager.
   * @param tags
   *          Tags to search for.
   * @param attribute
   *          Attribute to be searched for.
   * @param value
   *          Value for which to search for.
   * @throws SAXException
   */
  private SearchHandler(ImportManager manager, String[] tags, String attribute, String value) throws SAXException
  {
    super(manager);

    // The value is validated before it is recorded as a search id. endDocument removes the record
    // only when a match was found.
    manager.validateSearch(value);
    manager.addSearchId(value);

    // A set, so duplicate tags in the array are harmless.
    this.tags = new TreeSet<String>();
    this.attribute = attribute;
    this.value = value;

    for (String tag : tags)
    {
      this.tags.add(tag);
    }

    String schemaLocation = manager.getSchemaLocation();

    // The searcher takes over content and error handling on the shared reader. The document is
    // validated against the manager's schema through the Xerces no-namespace schema property.
    reader.setContentHandler(this);
    reader.setErrorHandler(this);
    reader.setProperty("http://apache.org/xml/properties/schema/external-noNamespaceSchemaLocation", schemaLocation);
  }

  /**
   * Called when tag is started for any object node. Object entities which match
   * the given tag are verified against the specified attribute and value. If
   * the test passes an InstanceHandler is set as the content handler and the
   * imported object is read.
   * 
   * @see org.xml.sax.ContentHandler#startElement(java.lang.String,
   *      java.lang.String, java.lang.String, org.xml.sax.Attributes)
   */
  @Override
  public void startElement(String namespaceURI, String localName, String qName, Attributes attributes) throws SAXException
  {
    // Tags match by local name. An element lacking the searched attribute gives null, which never
    // equals value, so it is skipped.
    if (this.tags.contains(localName))
    {
      // Ensure the other selected attributes of search also match
      // if they don't then we want to ignore the node
      if (value.equals(attributes.getValue(attribute)))
      {
        XMLHandler handler = null;

        // Only "object" creates a handler. Other listed tags may match but leave defined false.
        if (localName.equals("object"))
        {
          handler = new InstanceHandler(reader, this, manager, attributes);
        }

        if (handler != null)
        {
          reader.setContentHandler(handler);
          reader.setErrorHandler(handler);
          defined = true;
        }
      }
    }
  }

  /**
   * Verifies a search has located the correct object.
   * 
   * @see com.cynenix.mojo.dataaccess.io.XMLHandler#endDocument()
   */
  @Override
  public void endDocument() throws SAXException
  {
    // With no match the search id stays recorded and the import fails, naming the value.
    if (defined)
    {
      manager.removeSearchId();
    }
    else
    {
      throw new XMLException("Undefined reference or circular dependency on [" + value + "]");
    }
  }

  /**
   * Searches an xml document stream for the given tags, attribute, and value.
   * 
   * @param manager
   *          The import manager.
   * @param tags
   *          Tags to search for.
   * @param attribute
   *          Attribute to be searched for.
   * @param value
   *          Value for which to search for.
   */
  public static void searchEntity(ImportManager manager, String[] tags, String attribute, String value)
  {
    try
    {
      // Any SAXException from setup or parsing is rethrown wrapped in an XMLParseException.
      SearchHandler searcher = new SearchHandler(manager, tags, attribute, value);
      searcher.begin();

    }
    catch (SAXException e)
    {
      throw new XMLParseException(e);
    }
  }
}
