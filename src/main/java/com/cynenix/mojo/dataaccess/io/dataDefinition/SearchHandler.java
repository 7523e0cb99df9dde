package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLException;
import com.cynenix.mojo.dataaccess.io.XMLHandler;
import com.cynenix.mojo.dataaccess.io.XMLParseException;

import java.util.Set;
import java.util.TreeSet;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Searches the import file for an element by name and attribute value.
 *
 */
public class SearchHandler extends XMLHandler
{	
	/**
	 * Collection of the element names that can contain the search imports.
	 */
	private Set<String> tags;
	
	/**
	 * The name of the element attribute that contains the matching value.
	 */
	private String attribute;
	
	/**
	 * Value of the attribute name to search by
	 */
	private String value;
	
	/**
	 * A flag declaring whether the referenced element has been found
	 * or not.
	 */
	private boolean defined = false;
	
	/**
	 * Sets the header values for each element and instantiates
	 * variables for parsing.
	 * 
	 * @param 	manager	ImportManager that contains the importId/dataId mapping and
	 * 					search strings.
	 * @param	tags	Collection of strings containing element names that can
	 * 					contain the search import.
	 * @param	attribute		String that contains the name of the element attributes that contains the 
	 * 					the unique value.
	 * @param	value	String that contains the unique value of the element attribute.
	 * 
	 * @throws 	SAXException 
	 */
	private SearchHandler(ImportManager manager, String[] tags, String attribute, String value) throws SAXException
	{
		// The base constructor is given only the manager, so the reader used below belongs to this
		// search parse and not to the handler that asked for the search.
		super(manager);

		// Validate the search for this attribute value
		manager.validateSearch(value);
		
		// Record the fact that this search has started
		manager.addSearchId(value);
		
		// Initialize the tag and attribute collection
		this.tags = new TreeSet<String>();
		// If an element has no such attribute, getValue returns null and equals fails, so that
		// element is never a match.
		this.attribute = attribute;
		// The value is checked before it is recorded as an open search. The id is removed again
		// only in startElement, when a matching handler is created.
		this.value = value;
		
		//Load elements that can contain entity definitions into collection.
		for (String tag : tags)
			this.tags.add(tag);
		
		//Get the schema location
		String schemaLocation = manager.getSchemaLocation();
		
		//Set the SAX parsing to be handled by this handler.
		this.reader.setContentHandler(this);
		
		//Set the SAX error handling to be handled by this handler.
		this.reader.setErrorHandler(this);
		// This is an Apache Xerces property. A reader that does not support it throws a
		// SAXException, which searchEntity wraps. It makes the search file validate against the
		// same schema as the manager.
		this.reader.setProperty("http://apache.org/xml/properties/schema/external-noNamespaceSchemaLocation", schemaLocation);
	}
	
	/**
	 * Checks to see if the current element has the same element name and 
	 * attribute value as what is being searched for.  If they are as such
	 * the proper handler is instantiated for parsing the rest of the element.
	 * 
	 * @param	namespaceURI	String specifies the namespace the element belongs to.
	 * @param	localName		String specifies the name of the element.
	 * @param	fullName		String specifies the full-qualified element name.
	 * @param	attributes		Attributes object that stores the attribute
	 * 							names and their values for the current element.
	 * 
	 * @throws 	SAXException
	 */
	@Override
	public void startElement(String namespaceURI, String localName, 
			     			 String fullName, Attributes attributes) throws SAXException
	{		
		/* If we haven't found the referenced element yet, and the localName is
		 *  one of the supplied tag names, and the search attribute value
		 *  matches the value we're searching for, then we have our handler.
		 */
		if(!this.defined && this.tags.contains(localName) && 
		   this.value.equals(attributes.getValue(this.attribute)))
		{	
			// Create the proper ElementHandler
			XMLHandler handler = HandlerFactory.createHandler(localName, attributes, this.reader, this, super.manager);
			
			// Check to see if handler is supported.
			if (handler!=null)
			{
				//Set the SAX parsing to be handled by this handler.
				this.reader.setContentHandler(handler);
				
				//Set the SAX error handling to be handled by this handler.
				this.reader.setErrorHandler(handler);
				
				// Set the defined flag to true.
				this.defined = true;
				
				// Remove the current search value
				manager.removeSearchId();
			}
		}
	}
	
	/**
	 * Throws a XMLException if the the defined flag is not true.
	 */
	@Override
	public void endDocument() throws SAXException 
	{
		// If the referenced element was never found
		if (!this.defined)
			throw new XMLException("Undefined reference to ["+this.value+"]");
	}
	
	/**
	 * Parses the search import file for the element by name and unique
	 * attribute and value.
	 * 
	 * @param 	manager	ImportManager that contains the importId/dataId mapping and
	 * 					search strings.
	 * 
	 * @param	tags	Collection of strings containing element names that can
	 * 					contain the search imports.
	 * 
	 * @param	attribute		String that contains the name of the element attributes that contains the 
	 * 					the unique value.
	 * 
	 * @param	value	String that contains the unique value of the element attribute.
	 */
	public static void searchEntity(ImportManager manager, String[] tags, String attribute, String value)
	{
		// searchEntity declares no checked exceptions, so any SAXException from construction or
		// parsing must be rethrown as XMLParseException.
		try 
		{			
			/*
			 * Create a new SearchHandler to parse the search import file
			 */
			SearchHandler searcher = new SearchHandler(manager, tags, attribute, value);
			// Parsing runs to completion before this returns. After a match, the created handler
			// receives the events; the defined flag makes later matches be ignored if control is
			// handed back to this handler.
			searcher.begin();
		}
		catch (SAXException e)
		{
			//If a SAXException occurs, throw a XMLParseException. 
			throw new XMLParseException(e);
		}
	}
}
