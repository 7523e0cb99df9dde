package com.cynenix.mojo.dataaccess;

/**
 * The values of a struct attribute, stored as an object of its own whose id is the attribute's
 * value.
 */
public class StructDAO extends EntityDAO
{
  /**
   * The type of a struct whose attribute has no definition to name its struct type.
   */
  public static final String DEFAULT_TYPE = SYSTEM_PACKAGE + ".Struct";

  public StructDAO()
  {
  }

  public static StructDAO newInstance(String type)
  {
    EntityDAO entity = EntityDAO.newInstance(type);

    if (entity instanceof StructDAO)
    {
      return (StructDAO) entity;
    }

    // For a type that EntityDAO.newInstance builds as some other class, its state is moved into a
    // StructDAO so the result is always one.
    StructDAO struct = new StructDAO();
    struct.copyFrom(entity);

    return struct;
  }
}
