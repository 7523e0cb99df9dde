package com.cynenix.mojo.dataaccess.metadata;

import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.EntityDAOIF;
import com.cynenix.mojo.dataaccess.MdTypeDAOIF;
import com.cynenix.mojo.dataaccess.cache.DataNotFoundException;

/**
 * The definition of a type, found by the type's full name (packageName + "." + typeName).
 */
public class MdTypeDAO extends MetaDataDAO implements MdTypeDAOIF
{
  public MdTypeDAO()
  {
  }

  public static boolean isDefined(String type)
  {
    // True when an id is registered for the name, even if that id no longer loads.
    return EntityDAO.definitionId(type) != null;
  }

  /**
   * The definition of the type, or null when it is not defined.
   */
  public static MdTypeDAOIF findMdType(String type)
  {
    String id = EntityDAO.definitionId(type);

    if (id != null)
    {
      try
      {
        EntityDAOIF entity = EntityDAO.get(id);

        if (entity instanceof MdTypeDAOIF)
        {
          return (MdTypeDAOIF) entity;
        }
      }
      catch (DataNotFoundException e)
      {
        // The id is registered but its object is gone, so the cache is cleared and null is
        // returned.
        EntityDAO.clearCache();
      }
    }

    return null;
  }

  /**
   * @throws DataNotFoundException
   *           when the type is not defined
   */
  public static MdTypeDAOIF getMdTypeDAO(String type)
  {
    return lookup(type, MdTypeDAOIF.class);
  }

  /**
   * The definition of the type as the given kind.
   * 
   * @throws DataNotFoundException
   *           when the type is not defined, or not by that kind of definition
   */
  protected static <T> T lookup(String type, Class<T> kind)
  {
    MdTypeDAOIF mdType = findMdType(type);

    // isInstance is false for null, so an undefined type also throws here.
    if (!kind.isInstance(mdType))
    {
      // Example: for MdViewDAO the message reads "No MdView defines the type [...]".
      throw new DataNotFoundException("No " + kind.getSimpleName().replace("DAOIF", "").replace("DAO", "") + " defines the type [" + type + "]");
    }

    return kind.cast(mdType);
  }

  public String definesType()
  {
    String packageName = this.getPackage();

    // Example: package a.b and typeName C give a.b.C.
    return packageName.isEmpty() ? this.getTypeName() : packageName + "." + this.getTypeName();
  }

  public String getTypeName()
  {
    return this.getValue("typeName");
  }

  public String getPackage()
  {
    return this.getValue("packageName");
  }

  public String getDisplayLabel()
  {
    return this.getValue("displayLabel");
  }

  /**
   * The definition of a system type has the fixed own id part of the type.
   */
  @Override
  protected String fixedKey()
  {
    String type = this.definesType();

    // Only names starting with SYSTEM_PACKAGE get a fixed key. Others get null.
    return type.startsWith(SYSTEM_PACKAGE) ? type : null;
  }

  @Override
  protected String buildKey()
  {
    return this.definesType();
  }
}
