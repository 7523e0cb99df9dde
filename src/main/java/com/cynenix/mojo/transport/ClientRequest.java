package com.cynenix.mojo.transport;

import com.cynenix.mojo.constants.ClientRequestIF;
import com.cynenix.mojo.dataaccess.io.dataDefinition.SAXImporter;

/**
 * The requests of a client session, carried out in this same program.
 */
public class ClientRequest implements ClientRequestIF
{
  public void importDomainModel(String xml, String xsd)
  {
    SAXImporter.runImportFromString(xml, xsd);
  }
}
