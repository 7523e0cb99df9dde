/*
 * Imports one role's settings from a SAX stream, with the role found from the opening tag's
 * roleName attribute. For each nested permission element, it builds a matching sub-handler and
 * passes it the reader, itself as the previous handler, the import manager and the role. It then
 * makes that sub-handler the reader's content and error handler. A superRole child links an
 * existing role as an ascendant, and the closing role tag hands control back.
 */
package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.business.rbac.RoleDAO;
import com.cynenix.mojo.business.rbac.RoleDAOIF;
import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class RolePermissionHandler extends XMLHandler {
  /**
   * Looked up once in the constructor; every permission sub-handler and superRole link applies to
   * this role.
   */
  private RoleDAOIF roleIF;

  public RolePermissionHandler(Attributes attributes, XMLReader reader, XMLHandler previousHandler, ImportManager manager) {
    super(reader, previousHandler, manager);
    String rolename = attributes.getValue("roleName");
    this.roleIF = RoleDAO.findRole(rolename);
  }

  @Override
  public void startElement(String namespaceURI, String localName, String fullName, Attributes attributes) throws SAXException {
    if (localName.equals("mdBusinessPermission")
        || localName.equals("mdStructPermission")
        || localName.equals("mdUtilPermission")
        || localName.equals("mdViewPermission")) {
    	// Four class permission kinds share one handler, told apart by the passed local name.
    	MdClassPermissionHandler handler = new MdClassPermissionHandler(attributes, reader, this, manager, roleIF, localName);
      // Setting both content and error handler sends all later events to the sub-handler until it
      // restores this handler.
      reader.setContentHandler(handler);
      reader.setErrorHandler(handler);
    }
    else if (localName.equals("mdFacadePermission")) {
      MdFacadePermissionHandler handler = new MdFacadePermissionHandler(attributes, reader, this, manager, roleIF);
      reader.setContentHandler(handler);
      reader.setErrorHandler(handler);
    }
    else if (localName.equals("mdRelationshipPermission")) {
      MdRelationshipPermissionHandler handler = new MdRelationshipPermissionHandler(attributes, reader, this, manager, roleIF);
      reader.setContentHandler(handler);
      reader.setErrorHandler(handler);
    }
    else if (localName.equals("superRole")) {
      // Add the named role as an ascendant of this role, if it exists
      String roleName = attributes.getValue("roleName");
      RoleDAOIF superRole = RoleDAO.findRole(roleName);
      // A superRole naming no found role is skipped without error.
      if(superRole != null) {
        RoleDAO role = roleIF.getBusinessDAO();
        role.addAscendant(superRole);
      }
    }
  }

  @Override
  public void endElement(String namespaceURI, String localName, String fullName) {
    // Only the closing role tag ends this handler; all other end tags here are ignored.
    if (localName.equals("role")) {
      reader.setContentHandler(this.previousHandler);
      reader.setErrorHandler(this.previousHandler);
    }
  }

}
