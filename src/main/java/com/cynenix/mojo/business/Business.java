package com.cynenix.mojo.business;

import com.cynenix.mojo.dataaccess.BusinessDAO;
import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.cache.DataNotFoundException;
import com.cynenix.mojo.dataaccess.database.Database;

import com.cynenix.mojo.query.ColumnInfo;
import com.cynenix.mojo.query.OIterator;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * A business object. The generated classes of the business types extend it; an object of a type
 * with no class of its own is read as the class of its nearest super type that has one.
 */
public class Business extends SessionComponent
{
  /**
   * The names of the stored values that hold the two ends of a relationship.
   */
  private static final String                  PARENT_ID = "parentId";

  private static final String                  CHILD_ID  = "childId";

  /**
   * The result sets read below select the id under the alias id.
   */
  private static final Map<String, ColumnInfo> ID_COLUMN = Map.of("id", new ColumnInfo("id", "id"));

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
    // Throws for a plain Business. DTOFacade sets the DAO through setEntityDAO instead of calling
    // this.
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
      // Needs a no-argument constructor accessible from here, or the ReflectiveOperationException
      // below is raised. The DAO is set only after construction, so a constructor cannot read
      // values.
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
    // When several items share the name, the first id in the list from find is used.
    List<String> ids = EntityDAO.find(type, "enumName", name);

    if (ids.isEmpty())
    {
      throw new DataNotFoundException("[" + type + "] has no item [" + name + "]");
    }

    return get(ids.get(0));
  }

  /**
   * The bytes of a blob attribute, stored as Base64 text; none when it is not set.
   */
  public byte[] getBlob(String name)
  {
    return Base64.getDecoder().decode(this.getValue(name));
  }

  /**
   * A new relationship of the type from this object to the child, stored by its apply().
   */
  public Relationship addChild(Business child, String relationshipType)
  {
    return Relationship.newInstance(this.getId(), child.getId(), relationshipType);
  }

  /**
   * A new relationship of the type from the parent to this object, stored by its apply().
   */
  public Relationship addParent(Business parent, String relationshipType)
  {
    return Relationship.newInstance(parent.getId(), this.getId(), relationshipType);
  }

  public OIterator<? extends Business> getChildren(String relationshipType)
  {
    // Selects the childId of each relationship whose parentId is this object's id.
    return new BusinessIterator<Business>(null, ID_COLUMN, ends(CHILD_ID, relationshipType, PARENT_ID, this.getId()));
  }

  public OIterator<? extends Business> getParents(String relationshipType)
  {
    return new BusinessIterator<Business>(null, ID_COLUMN, ends(PARENT_ID, relationshipType, CHILD_ID, this.getId()));
  }

  public OIterator<? extends Relationship> getChildRelationships(String relationshipType)
  {
    // Child relationships are those whose parentId is this object's id.
    return relationships(relationshipType, PARENT_ID, this.getId(), null, null);
  }

  public OIterator<? extends Relationship> getParentRelationships(String relationshipType)
  {
    return relationships(relationshipType, CHILD_ID, this.getId(), null, null);
  }

  public OIterator<? extends Relationship> getRelationshipsWithChild(Business child, String relationshipType)
  {
    return relationships(relationshipType, PARENT_ID, this.getId(), CHILD_ID, child.getId());
  }

  public OIterator<? extends Relationship> getRelationshipsWithParent(Business parent, String relationshipType)
  {
    return relationships(relationshipType, CHILD_ID, this.getId(), PARENT_ID, parent.getId());
  }

  /**
   * Deletes every relationship of the type from this object to the child.
   */
  public void removeAllChildren(Business child, String relationshipType)
  {
    delete(this.getRelationshipsWithChild(child, relationshipType));
  }

  /**
   * Deletes every relationship of the type from the parent to this object.
   */
  public void removeAllParents(Business parent, String relationshipType)
  {
    delete(this.getRelationshipsWithParent(parent, relationshipType));
  }

  private static void delete(OIterator<? extends Relationship> iterator)
  {
    for (Relationship relationship : iterator)
    {
      relationship.delete();
    }
  }

  /**
   * The ids of the far ends (the value named by end) of the relationships of the type whose other
   * end (named by by) is the id.
   */
  private static ResultSet ends(String end, String relationshipType, String by, String id)
  {
    // Join a fixes the known end and join b reads the other end. The type must match exactly, so
    // subtypes of the relationship type are left out.
    String sql = "SELECT b.value AS id FROM entities e JOIN entity_values a ON a.id = e.id AND a.attribute = ? AND a.value = ? JOIN entity_values b ON b.id = e.id AND b.attribute = ? WHERE e.type = ?";

    // The values are bound in the order of the placeholders: by, id, end, then type.
    return Database.query(sql, List.of(by, id, end, relationshipType));
  }

  /**
   * The relationships of the type whose end is the id, and whose other end is otherId if that is
   * given.
   */
  private static OIterator<? extends Relationship> relationships(String relationshipType, String end, String id, String otherEnd, String otherId)
  {
    // The placeholders are bound in this order: end, id, optionally otherEnd and otherId, then the
    // type for the WHERE clause added last.
    List<String> values = new ArrayList<String>(List.of(end, id));
    String sql = "SELECT e.id AS id FROM entities e JOIN entity_values a ON a.id = e.id AND a.attribute = ? AND a.value = ?";

    if (otherEnd != null)
    {
      sql += " JOIN entity_values b ON b.id = e.id AND b.attribute = ? AND b.value = ?";
      values.add(otherEnd);
      values.add(otherId);
    }

    values.add(relationshipType);

    return new RelationshipIterator<Relationship>(null, null, ID_COLUMN, Database.query(sql + " WHERE e.type = ?", values));
  }
}
