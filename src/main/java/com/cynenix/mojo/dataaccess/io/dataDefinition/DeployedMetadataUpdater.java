/*
 * Builds an XML metadata export for the MdType records of the given packages, skipping
 * enumerations, and submits it to a server through a client session. Both main and go run export
 * and then send. Export gathers every matching type into one ExportMetadata, writes it through
 * SAXExporter to UPDATE_FILE, and reads that file back as the string that send imports. Send logs
 * in with the given credentials and logs out in a finally block, even if the import fails.
 */
package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.ClientSession;
import com.cynenix.mojo.constants.ClientRequestIF;
import com.cynenix.mojo.constants.LocalProperties;
import com.cynenix.mojo.dataaccess.BusinessDAOIF;
import com.cynenix.mojo.dataaccess.MdTypeDAOIF;
import com.cynenix.mojo.dataaccess.ProgrammingErrorException;
import com.cynenix.mojo.dataaccess.metadata.MdEnumerationDAO;
import com.cynenix.mojo.query.BusinessDAOQuery;
import com.cynenix.mojo.query.OIterator;
import com.cynenix.mojo.query.QueryFactory;
import com.cynenix.mojo.util.FileIO;

import java.io.File;
import java.net.URI;
import java.util.List;

/**
 * Connects to a server and pushes Metadata for a list of packages.
 */
public class DeployedMetadataUpdater
{
  /**
   * This is a relative path, so the file is resolved against the working directory and rewritten
   * on each export.
   */
  public static final String UPDATE_FILE = "update.xml";

  public static void main(String[] args) throws Exception
  {
    String xsd = "/datatype.xsd";
    
    String xml = export(xsd, args);
    
    send(xml, xsd, LocalProperties.getDeployUser(), LocalProperties.getDeployPassword());
  }
  
  /**
   * Wraps any failure from export or send in ProgrammingErrorException, whereas main lets the
   * checked exception propagate.
   */
  public static void go(String xsd, List<String> packages, String user, String password)
  {
    try
    {
      String xml = export(xsd, packages.toArray(new String[packages.size()]));
      
      send(xml, xsd, user, password);
    }
    catch(Exception e)
    {
      throw new ProgrammingErrorException(e);
    }
    
  }
  
  private static void send(String xml, String xsd, String user, String password)
  {
    ClientSession session = ClientSession.createUserSession("rmiDefault", user, password);
    
    try
    {
      ClientRequestIF request = session.getRequest();
      request.importDomainModel(xml, xsd);
    }
    finally
    {
      session.logout();
    }
  }

  private static String export(String xsd, String ... packages) throws Exception
  {
    ExportMetadata exportMetadata = new ExportMetadata();
    
    for (String _package : packages)
    {
      addPackage(_package, exportMetadata);
    }
    
    // A leading slash makes getResource resolve from the classpath root, so "datatype.xsd" becomes
    // "/datatype.xsd".
    if (!xsd.startsWith("/"))
    {
      xsd = "/" + xsd;
    }
    
    URI uri = DeployedMetadataUpdater.class.getResource(xsd).toURI();
    // The File(URI) constructor accepts only a file URI, so the schema must sit on the file system
    // and not inside a jar.
    String schema = new File(uri).getAbsolutePath();
    
    SAXExporter.export(UPDATE_FILE, schema, exportMetadata);
    return FileIO.readString(UPDATE_FILE);
  }

  private static void addPackage(String _package, ExportMetadata exportMetadata)
  {
    QueryFactory factory = new QueryFactory();
    BusinessDAOQuery query = factory.businessDAOQuery("com.cynenix.mojo.system.metadata.MdType");
    query.WHERE(query.aCharacter("packageName").EQ(_package));
    
    OIterator<BusinessDAOIF> i = query.getIterator();
    
    try
    {
      for(BusinessDAOIF bizDAO : i)
      {
        MdTypeDAOIF mdType = (MdTypeDAOIF) bizDAO;
        
        // Enumeration types are left out of the update.
        if (!(mdType instanceof MdEnumerationDAO))
        {
          exportMetadata.addUpdate(mdType);
        }
      }
    }
    finally
    {
      // The iterator is closed even if a cast or addUpdate throws.
      i.close();
    }
  }


}
