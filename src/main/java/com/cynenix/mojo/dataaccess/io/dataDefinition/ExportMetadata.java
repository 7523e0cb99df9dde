package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.dataaccess.EntityDAOIF;
import com.cynenix.mojo.dataaccess.MdTypeDAOIF;
import com.cynenix.mojo.dataaccess.metadata.MdBusinessDAO;
import com.cynenix.mojo.dataaccess.metadata.MdViewDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * What an export writes: the types and objects to create and the types to update, each in the
 * order added.
 */
public class ExportMetadata
{
  /**
   * Entities to create, kept in the order added; buildCreate adds the business type before its
   * view.
   */
  List<EntityDAOIF> create   = new ArrayList<EntityDAOIF>();

  List<EntityDAOIF> update   = new ArrayList<EntityDAOIF>();

  /**
   * The creation metadata of a business type and a view.
   */
  public static ExportMetadata buildCreate(MdBusinessDAO mdBusiness, MdViewDAO mdView)
  {
    ExportMetadata metadata = new ExportMetadata();
    metadata.addCreate(mdBusiness);
    metadata.addCreate(mdView);

    return metadata;
  }

  /**
   * A type definition, object or relationship to create.
   */
  public void addCreate(EntityDAOIF entity)
  {
    create.add(entity);
  }

  /**
   * Only type definitions can be queued for update, while create accepts any entity.
   */
  public void addUpdate(MdTypeDAOIF mdType)
  {
    update.add(mdType);
  }
}
