/*
 * Reads one user element of an import, looking up the user by its userName attribute when
 * constructed. Each permission child element is handed to a matching sub-handler by swapping the
 * reader's content and error handlers, and each assignedRole child adds the user as a member of
 * the named role. When the user element closes, both reader handlers go back to the previous
 * handler.
 */
package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.business.rbac.RoleDAO;
import com.cynenix.mojo.business.rbac.RoleDAOIF;
import com.cynenix.mojo.business.rbac.UserDAO;
import com.cynenix.mojo.business.rbac.UserDAOIF;
import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Imports the permissions and role assignments of a single user.
 */
public class UserPermissionHandler extends XMLHandler
{
  /**
   * Found once, then shared by every permission sub-handler and role assignment under this
   * element.
   */
  private UserDAOIF userIF;

  public UserPermissionHandler(Attributes attributes, XMLReader reader, XMLHandler previousHandler, ImportManager manager)
  {
    super(reader,previousHandler,manager);

    String username = attributes.getValue("userName");

    this.userIF = UserDAO.findUser(username);
  }


  /**
   * Hands permission elements to their handlers and assigns the named roles
   * to the user.
   */
  @Override
  public void startElement(String namespaceURI, String localName, String fullName, Attributes attributes)
      throws SAXException
  {
    // These four element kinds share one handler; localName is passed so it knows which kind it
    // reads.
    if(localName.equals("mdBusinessPermission") || localName.equals("mdStructPermission") || localName.equals("mdUtilPermission") || localName.equals("mdViewPermission"))
    {
      MdClassPermissionHandler mph = new MdClassPermissionHandler(attributes, this.reader, this, manager, userIF, localName);
      // Swapping both handlers sends the next parse events to the sub-handler, which gets this
      // handler as its previous one.
      this.reader.setContentHandler(mph);
      this.reader.setErrorHandler(mph);
    }
    else if(localName.equals("mdFacadePermission"))
    {
      MdFacadePermissionHandler mph = new MdFacadePermissionHandler(attributes, this.reader, this, manager, userIF);
      this.reader.setContentHandler(mph);
      this.reader.setErrorHandler(mph);
    }
    else if(localName.equals("mdRelationshipPermission"))
    {
      MdRelationshipPermissionHandler mph = new MdRelationshipPermissionHandler(attributes, this.reader, this, manager, userIF);
      this.reader.setContentHandler(mph);
      this.reader.setErrorHandler(mph);
    }
    else if(localName.equals("assignedRole"))
    {
      String roleName = attributes.getValue("roleName");
      RoleDAOIF roleIF = RoleDAO.findRole(roleName);

      // Role names that find no role are skipped without error.
      if(roleIF != null)
      {
        RoleDAO roleDAO = roleIF.getBusinessDAO();
        roleDAO.assignMember(userIF);
      }
    }
  }

  @Override
  public void endElement(String namespaceURI, String localName, String fullName)
  {
    // Only the closing user tag hands control back; other end tags are ignored.
    if(localName.equals("user"))
    {
      this.reader.setContentHandler(this.previousHandler);
      this.reader.setErrorHandler(this.previousHandler);
    }
  }

}
