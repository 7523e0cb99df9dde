package com.cynenix.mojo.business;

import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.EntityDAOIF;
import com.cynenix.mojo.dataaccess.StructDAO;
import com.cynenix.mojo.dataaccess.cache.DataNotFoundException;

/**
 * The values of a struct attribute, as an object of their own. The generated classes of the
 * struct types extend it.
 */
public class Struct extends SessionComponent
{
  /**
   * get() calls this through reflection, so a generated subclass needs a no-argument constructor
   * too.
   */
  public Struct()
  {
    super();
  }

  /**
   * A generated class names its type here. A plain Struct has none: it is only read, through get(),
   * for a struct whose type has no class of its own.
   */
  @Override
  protected String getDeclaredType()
  {
    throw new UnsupportedOperationException("A new struct needs the class of its type");
  }

  @Override
  EntityDAO newEntityDAO()
  {
    return StructDAO.newInstance(this.getDeclaredType());
  }

  /**
   * The struct with the id, as an instance of the Java class of its type.
   * 
   * @throws DataNotFoundException
   *           when no struct has the id
   */
  static Struct get(String id)
  {
    EntityDAOIF entityDAO = EntityDAO.get(id);

    // An id of another kind of object fails just as a missing one would.
    if (! ( entityDAO instanceof StructDAO ))
    {
      throw new DataNotFoundException("No struct has the id [" + id + "]");
    }

    try
    {
      // The data access object is set right after construction, before any accessor would call
      // getDeclaredType and throw.
      Struct struct = (Struct) javaClass(entityDAO.getType(), Struct.class).getDeclaredConstructor().newInstance();
      struct.setEntityDAO((StructDAO) entityDAO);

      return struct;
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
