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

    this.actor = actor.getBusinessDAO();
    
    String type = attributes.getValue("type");
    this.mdFacade = MdFacadeDAO.getMdFacadeDAO(type);
    // Operations target the facade itself, except inside a method element.
    this.metadata = this.mdFacade;
  }

  @Override
  public void startElement(String namespaceURI, String localName, String fullName, Attributes attributes) throws SAXException
  {
    if (localName.equals("operation"))
    {
      String operationName = attributes.getValue("name");

      Operation operation = Operation.valueOf(operationName);

      // Grants go to whatever metadata is current: the facade, or the method of the enclosing
      // mdMethodPermission element.
      this.actor.grantPermission(operation, this.metadata.getId());
    }
    else if (localName.equals("mdMethodPermission"))
    {
      String methodName = attributes.getValue("methodName");
      
      // Operations inside this element are granted on this method instead of the facade
      this.metadata = this.mdFacade.definesMdMethod(methodName);
    }
  }

  @Override
  public void endElement(String namespaceURI, String localName, String fullName)
  {
    if (localName.equals("mdMethodPermission"))
    {
      // Operations after the method element are granted on the facade again
      this.metadata = this.mdFacade;
    }
    else if(localName.equals("mdFacadePermission"))
    {
      // Closing mdFacadePermission ends this handler's scope, so both content and error events go
      // back to the enclosing handler.
      this.reader.setContentHandler(this.previousHandler);
      this.reader.setErrorHandler(this.previousHandler);
    }
  }

}
