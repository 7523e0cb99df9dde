package com.cynenix.mojo.business;

import com.cynenix.mojo.dataaccess.BusinessDAO;
import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.cache.DataNotFoundException;
import com.cynenix.mojo.dataaccess.database.Database;

import java.util.List;

/**
 * A business object. The generated classes of the business types extend it; an object of a type
 * with no class of its own is read as the class of its nearest super type that has one.
 */
public class Business extends SessionComponent
{
  public Business()
  {
    super();
  }

  /**
   * A generated class names its type here. A plain Business has none: it is only read, through
   * get(), for an object whose type has no class of its own.
   */
  @Override
  protected String getDeclaredType()
  {
    throw new UnsupportedOperationException("A new object needs the class of its type");
  }

  @Override
  EntityDAO newEntityDAO()
  {
    return BusinessDAO.newInstance(this.getDeclaredType());
  }

  /**
   * The object with the id, as an instance of the Java class of its type.
   * 
   * @throws DataNotFoundException
   *           when no business object has the id
   */
  public static Business get(String id)
  {
    BusinessDAO businessDAO = BusinessDAO.get(id).getBusinessDAO();

    try
    {
      Business business = (Business) javaClass(businessDAO.getType(), Business.class).getDeclaredConstructor().newInstance();
      business.setEntityDAO(businessDAO);

      return business;
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  /**
   * The item of the enumeration master type whose enumName is the name.
   * 
   * @throws DataNotFoundException
   *           when the type has no such item
   */
  public static Business getEnumeration(String type, String name)
  {
    List<String> ids = Database.column("SELECT e.id FROM entities e JOIN entity_values v ON v.id = e.id WHERE e.type = ? AND v.attribute = ? AND v.value = ?", type, "enumName", name);

    if (ids.isEmpty())
    {
      throw new DataNotFoundException("[" + type + "] has no item [" + name + "]");
    }

    return get(ids.get(0));
  }
}
