/*
 * Writes a mojo root tag that names the schema through the XML Schema instance namespace. An
 * ExportManager then writes the existing entities, followed by a create section and an update
 * section. The writer is closed in the finally block even when writing throws.
 */
package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.dataaccess.EntityDAOIF;
import com.cynenix.mojo.dataaccess.io.MarkupWriter;

import java.util.HashMap;
import java.util.List;

/**
 * Writes an ExportMetadata in the format SAXImporter reads, naming the schema for validation.
 */
public class SAXExporter
{
  public static void export(String file, String schema, ExportMetadata metadata)
  {
    MarkupWriter writer = new MarkupWriter(file);

    try
    {
      HashMap<String, String> root = new HashMap<String, String>();
      root.put("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
      root.put("xsi:noNamespaceSchemaLocation", schema);
      writer.openTag("mojo", root);

      ExportManager manager = new ExportManager(writer, metadata);
      manager.writeExisting();
      section(writer, manager, "create", metadata.create);
      section(writer, manager, "update", metadata.update);
    }
    finally
    {
      writer.close();
    }
  }

  private static void section(MarkupWriter writer, ExportManager manager, String name, List<EntityDAOIF> entities)
  {
    // An empty list writes no section tag at all, so an export with nothing to update has no
    // update element.
    if (!entities.isEmpty())
    {
      writer.openTag(name, new HashMap<String, String>());

      for (EntityDAOIF entity : entities)
      {
        // The flag is true only inside the create section, so the same entity is written
        // differently in create and in update.
        manager.write(entity, name.equals("create"));
      }

      writer.closeTag();
    }
  }
}
