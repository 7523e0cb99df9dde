package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.business.rbac.ActorDAO;
import com.cynenix.mojo.business.rbac.ActorDAOIF;
import com.cynenix.mojo.business.rbac.Operation;
import com.cynenix.mojo.dataaccess.MdFacadeDAOIF;
import com.cynenix.mojo.dataaccess.MetaDataDAOIF;
import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;
import com.cynenix.mojo.dataaccess.metadata.MdFacadeDAO;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class MdFacadePermissionHandler extends XMLHandler
{

  private ActorDAO       actor;

  private MetaDataDAOIF  metadata;

  private MdFacadeDAOIF mdFacade;

  public MdFacadePermissionHandler(Attributes attributes, XMLReader reader, XMLHandler previousHandler, ImportManager manager, ActorDAOIF actor)
  {
    super(reader, previousHandler, manager);

    // Granting needs the concrete ActorDAO, so the business object is cast here.
    this.actor = (ActorDAO) actor.getBusinessDAO();
    
    String type = attributes.getValue("type");
    this.mdFacade = MdFacadeDAO.getMdFacadeDAO(type);
    // Operations target the facade itself until a method element redirects them.
    this.metadata = this.mdFacade;
  }

  @Override
  public void startElement(String namespaceURI, String localName, String fullName, Attributes attributes) throws SAXException
  {
    if (localName.equals("operation"))
    {
      String operationName = attributes.getValue("name");

      Operation operation = Operation.valueOf(operationName);

      // Grants go to whatever metadata is current: the facade until an mdMethodPermission element
      // appears, then that method.
      this.actor.grantPermission(operation, this.metadata.getId());
    }
    else if (localName.equals("mdMethodPermission"))
    {
      String methodName = attributes.getValue("methodName");
      
      // Following operations are granted on this method instead of the facade
      this.metadata = this.mdFacade.definesMdMethod(methodName);
    }
  }

  @Override
  public void endElement(String namespaceURI, String localName, String fullName)
  {
    if(localName.equals("mdFacadePermission"))
    {
      // Closing mdFacadePermission ends this handler's scope, so both content and error events go
      // back to the enclosing handler.
      this.reader.setContentHandler(this.previousHandler);
      this.reader.setErrorHandler(this.previousHandler);
    }
  }

}
