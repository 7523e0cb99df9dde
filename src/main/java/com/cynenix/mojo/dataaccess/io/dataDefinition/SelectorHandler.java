package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.dataaccess.ElementDAO;
import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Handles the <enumeratedItem> elements within a enumeration or multi reference
 * attribute.
 *
 */
public class SelectorHandler extends XMLHandler 
{
	/**
	 * EntityDAO that the parsed enumerated items are being added to.
	 */
	private EntityDAO current;
	
	/**
	 * Attribute name of enumeration or multi reference that the enumerated 
	 * items are being added to. 
	 */
	private String attributeName;
	
	/**
	 * Optional name of the struct that the enumerated items are added to.
	 */
	private String structName = null;
	
	/**
	 * 
	 * @param 	attributes	Attributes object that stores the attribute
	 * 						names and their values for the current tag.
	 * @param 	reader		The XML Reader used to parser the xml.
	 * @param	previousHandler	The previous handled used before changing to this one.
	 * @param 	manager		ImportManager that contains the importId/dataId mapping and
	 * 						search strings.
	 * @param 	current		EntityDAO that the parsed entities are being added to.
	 * 
	 * @throws SAXException 
	 */
	public SelectorHandler(Attributes attributes, XMLReader reader, 
						   XMLHandler previousHandler, ImportManager manager, 
						   EntityDAO current) throws SAXException
	{
		// The previous handler kept by the base class is what endElement restores when
		// selectionAttribute closes.
		super(reader, previousHandler, manager);
		
		this.current = current;
		
		// This is the name attribute of the element that started this handler. It names the
		// attribute every enumeratedItem below is added to, and is null if the attribute is
		// absent.
		this.attributeName = attributes.getValue("name");
	}
	
	/**
	 * 
	 * @param 	attributes	Attributes object that stores the attribute
	 * 						names and their values for the current tag.
	 * @param 	reader		The XML Reader used to parser the xml.
	 * @param	previousHandler	The previous handled used before changing to this one.
	 * @param 	manager		ImportManager that contains the importId/dataId mapping and
	 * 						search strings.
	 * @param 	current		ElementDAO that the parsed entities are being added to.
	 * @param 	structName	Name of the struct that the enumerated item is to be
	 * 						added to.
	 * 
	 * @throws SAXException 
	 */
	public SelectorHandler(Attributes attributes, XMLReader reader, 
			XMLHandler previousHandler, ImportManager manager, 
			ElementDAO current, String structName) throws SAXException
	{
		// Same setup as the EntityDAO constructor; the extra structName sends items to
		// addStructItem instead.
		super(reader, previousHandler, manager);
		
		// A non-null structName is the only thing that chooses the struct path in startElement.
		this.structName = structName;
		// The ElementDAO is held in the EntityDAO field, so only the shared addItem/addStructItem
		// calls are made on it.
		this.current = current;
		
		// The same name attribute as in the other constructor; both paths use it as the target
		// attribute.
		this.attributeName = attributes.getValue("name");
	}
	
	/* (non-Javadoc)
	 * @see com.cynenix.mojo.dataaccess.io.XMLHandler#startElement(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
	 */
	@Override
	public void startElement(String namespaceURI, String localName, String fullName, Attributes attributes) 
	throws SAXException 
	{	
		//Check to see if the element is a <enumeratedItem> tag.
		if (localName.equals("enumeratedItem"))
		{
			//Retrieve the id (importId) from the enumerated item's attributes.
			String id = attributes.getValue("id");
			
			//If the key doesn't exist look for the entity.
			if (!super.manager.containsKey(id))
			{		
				/*
				 * If the entity is not defined a search file/element/attribute
				 * is needed to see if it is in another file.
				 */
				// Only object elements whose id attribute equals this import id are searched for.
				// The search parses synchronously, so the mapping read next is available once it
				// returns; an id that is never found ends in the exception thrown from
				// endDocument.
				SearchHandler.searchEntity(manager, new String[] { "object" }, "id", id);
			}
					
			//Retrieve the enumerated item's dataId.
			String dataID = super.manager.getMapping(id);
			
			/*
			 * If the enumerated item is not for a structItem, then it is the
			 * enumerationItem.
			 */
			if (this.structName == null)
			{
				//Add enumerated item name to enumerationItem's attribute.
				this.current.addItem(this.attributeName, dataID);
			}
			else
			{
				//Add enumerated item name to structItem's attribute.
				this.current.addStructItem(this.structName, this.attributeName, dataID);
			}
		}
	}
	
	/* (non-Javadoc)
	 * @see com.cynenix.mojo.dataaccess.io.XMLHandler#endElement(java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public void endElement(String namespaceURI, String localName, String fullName) throws SAXException 
	{	
		//Check to see if the element is a <selectionAttribute> tag.
		if (localName.equals("selectionAttribute"))
		{
			//Set the parse handler back to the previous handler.
			reader.setContentHandler(previousHandler);
			
			//Set the SAX error handling back to the previous handler.
			reader.setErrorHandler(previousHandler);
		}
	}

}
