/*
 * Grants operations to one actor while the reader is inside a single permission element whose name
 * is kept in tag. metadataId holds the target of each grant. It starts as the type id, switches to
 * an attribute's or method's id inside mdAttributePermission or mdMethodPermission, and goes back
 * to the type id at their end tags. At the closing tag, control returns to the handler that
 * created this one.
 */
package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.business.rbac.ActorDAO;
import com.cynenix.mojo.business.rbac.ActorDAOIF;
import com.cynenix.mojo.business.rbac.Operation;
import com.cynenix.mojo.dataaccess.BusinessDAO;
import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLException;
import com.cynenix.mojo.dataaccess.io.XMLHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Grants an actor the operations on a type (mdBusinessPermission, mdStructPermission,
 * mdUtilPermission, mdViewPermission): operation elements grant on the type, those inside
 * mdAttributePermission or mdMethodPermission on that attribute or method of the type.
 */
public class MdClassPermissionHandler extends XMLHandler
{
  private ActorDAO actor;

  private String   typeId;

  private String   metadataId;

  private String   tag;

  public MdClassPermissionHandler(Attributes attributes, XMLReader reader, XMLHandler previousHandler, ImportManager manager, ActorDAOIF actor, String tag)
  {
    super(reader, previousHandler, manager);
    this.tag = tag;

    if (actor == null)
    {
      // Checked before actor.getBusinessDAO() so a missing actor fails with a message naming the
      // permission element, not with a NullPointerException.
      throw new XMLException("Undefined actor in a [" + tag + "] permission");
    }

    this.actor = actor.getBusinessDAO();
    // Resolved once and kept, because member lookups and the reset in endElement both need the
    // type id.
    this.typeId = Definitions.typeId(manager, attributes.getValue("type"));
    this.metadataId = typeId;
  }

  @Override
  public void startElement(String namespaceURI, String localName, String fullName, Attributes attributes) throws SAXException
  {
    if (localName.equals("operation"))
    {
      // Grants against whatever metadataId holds now, so an operation outside any member element
      // applies to the type itself.
      actor.grantPermission(Operation.valueOf(attributes.getValue("name")), metadataId);
    }
    else if (localName.equals("mdAttributePermission"))
    {
      metadataId = member("definingMdClass", "attributeName", attributes.getValue("attributeName"));
    }
    else if (localName.equals("mdMethodPermission"))
    {
      metadataId = member("mdType", "methodName", attributes.getValue("methodName"));
    }
  }

  /**
   * Finds the definition whose owner field is typeId and whose nameAttribute equals name, and
   * returns its id. It throws an XMLException naming the member and the permission element when
   * there is none.
   */
  private String member(String owner, String nameAttribute, String name)
  {
    BusinessDAO member = Definitions.findOne(owner, typeId, nameAttribute, name);

    if (member == null)
    {
      throw new XMLException("Undefined [" + name + "] in a [" + tag + "] permission");
    }

    return member.getId();
  }

  @Override
  public void endElement(String namespaceURI, String localName, String fullName) throws SAXException
  {
    if (localName.equals("mdAttributePermission") || localName.equals("mdMethodPermission"))
    {
      // Member elements are not stacked, so closing either one restores the type id and later
      // operations target the type again.
      metadataId = typeId;
    }
    else if (localName.equals(tag))
    {
      reader.setContentHandler(previousHandler);
      reader.setErrorHandler(previousHandler);
    }
  }
}
