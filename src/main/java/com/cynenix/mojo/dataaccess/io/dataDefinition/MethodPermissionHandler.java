/*
 * Resolves the method named by type and methodName, then finds or creates the MethodActor holding
 * that method's id and wraps it as an ActorDAO. Each child element starts a permission handler for
 * this actor with this as its previous handler, so control comes back here after each child. At
 * the method end tag, control goes back further.
 */
package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.business.rbac.ActorDAO;
import com.cynenix.mojo.dataaccess.BusinessDAO;
import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLException;
import com.cynenix.mojo.dataaccess.io.XMLHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Reads a method element of a permissions section: the grants of the actor of the method (a
 * MethodActor, created on first use) on the types its children name.
 */
public class MethodPermissionHandler extends XMLHandler
{
  static final String METHOD_ACTOR = "com.cynenix.mojo.system.MethodActor";

  private ActorDAO    actor;

  public MethodPermissionHandler(Attributes attributes, XMLReader reader, XMLHandler previousHandler, ImportManager manager)
  {
    super(reader, previousHandler, manager);

    String type = attributes.getValue("type");
    String methodName = attributes.getValue("methodName");
    // The method is found by its owning type id and methodName; a missing one throws, naming both.
    BusinessDAO method = Definitions.findOne("mdType", Definitions.typeId(manager, type), "methodName", methodName);

    if (method == null)
    {
      throw new XMLException("Undefined method [" + methodName + "] of [" + type + "]");
    }

    // Looked up by mdMethod alone, so an import reuses the actor already stored for the method
    // instead of adding another.
    BusinessDAO methodActor = Definitions.findOne("mdMethod", method.getId());

    if (methodActor == null)
    {
      methodActor = BusinessDAO.newInstance(METHOD_ACTOR);
      methodActor.setValue("mdMethod", method.getId());
      methodActor.apply();
    }

    actor = new ActorDAO(methodActor);
  }

  @Override
  public void startElement(String namespaceURI, String localName, String fullName, Attributes attributes) throws SAXException
  {
    XMLHandler handler;

    if (localName.equals("mdRelationshipPermission"))
    {
      handler = new MdRelationshipPermissionHandler(attributes, reader, this, manager, actor);
    }
    else if (localName.equals("mdFacadePermission"))
    {
      handler = new MdFacadePermissionHandler(attributes, reader, this, manager, actor);
    }
    else
    {
      // Any other child's name becomes the tag, so that handler hands control back at the same
      // element's end.
      handler = new MdClassPermissionHandler(attributes, reader, this, manager, actor, localName);
    }

    reader.setContentHandler(handler);
    reader.setErrorHandler(handler);
  }

  @Override
  public void endElement(String namespaceURI, String localName, String fullName) throws SAXException
  {
    if (localName.equals("method"))
    {
      reader.setContentHandler(previousHandler);
      reader.setErrorHandler(previousHandler);
    }
  }
}
