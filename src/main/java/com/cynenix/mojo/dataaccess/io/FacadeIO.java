/*
 * Gathers every component returned by a query on each root entity into one XML exporter. It then
 * writes the exporter's content to the export file once, after all root entities have been
 * handled, so every root ends up in a single output.
 */
package com.cynenix.mojo.dataaccess.io;

import com.cynenix.mojo.ComponentIF;
import com.cynenix.mojo.dataaccess.MdEntityDAOIF;
import com.cynenix.mojo.dataaccess.metadata.MdEntityDAO;
import com.cynenix.mojo.query.EntityQuery;
import com.cynenix.mojo.query.OIterator;
import com.cynenix.mojo.query.QueryFactory;

import java.util.List;

public class FacadeIO
{
  /**
   * Exports every instance of every root entity into the given file, using the given schema.
   */
  public static void exportAll(String schemaFile, String exportFile)
  {
    XMLExporter xml = new XMLExporter(schemaFile);

    List<MdEntityDAOIF> rootMds = MdEntityDAO.getRootEntities();

    for (MdEntityDAOIF rootMd : rootMds)
    {
      // A new factory and query are built for each root entity, and its iterator is drained before
      // the next root is visited.
      QueryFactory factory = new QueryFactory();
      
      EntityQuery query = factory.entityQueryDAO(rootMd);
      
      OIterator<ComponentIF> it = query.getIterator();
      
      while(it.hasNext())
      {
        ComponentIF component = it.next();
        
        xml.add(component);
      }
    }
    
    xml.writeToFile(exportFile);
  }
  
}
