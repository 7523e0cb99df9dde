package com.cynenix.mojo.dataaccess;

import com.cynenix.mojo.dataaccess.cache.DataNotFoundException;
import com.cynenix.mojo.dataaccess.metadata.MdBusinessDAO;

/**
 * A stored business object.
 */
public class BusinessDAO extends ElementDAO implements BusinessDAOIF
{
  public BusinessDAO()
  {
  }

  /**
   * A new business object of the type (of the metadata DAO class for a metadata type), its
   * attributes at their defaults.
   */
  public static BusinessDAO newInstance(String type)
  {
    // A type whose Java class is not a BusinessDAO throws ClassCastException here.
    return (BusinessDAO) EntityDAO.newInstance(type);
  }

  /**
   * @throws DataNotFoundException
   *           when no business object has the id
   */
  public static BusinessDAOIF get(String id)
  {
    EntityDAOIF entity = EntityDAO.get(id);

    // Also throws when the object exists but is not a business object.
    if (! ( entity instanceof BusinessDAOIF ))
    {
      throw new DataNotFoundException("No business object has the id [" + id + "]");
    }

    return (BusinessDAOIF) entity;
  }

  /**
   * The business object of the type with the key, or null.
   */
  public static BusinessDAOIF get(String type, String key)
  {
    EntityDAOIF entity = EntityDAO.get(type, key);

    // Null both when nothing has the key and when the object found is not a business object.
    return entity instanceof BusinessDAOIF ? (BusinessDAOIF) entity : null;
  }

  public BusinessDAO getBusinessDAO()
  {
    // Returns a copy, so changes stay local until it is applied.
    return (BusinessDAO) this.copy();
  }

  public MdBusinessDAOIF getMdBusinessDAO()
  {
    return MdBusinessDAO.getMdBusinessDAO(this.getType());
  }

  /**
   * The key whose fixedOwnId is the own id part of a system object, or null for an object that
   * gets a random one: for an item of a system enumeration master, its type + "." + enumName (as
   * constants.EntityCacheMaster and IndexTypes name their items).
   */
  protected String fixedKey()
  {
    String enumName = this.getValue("enumName");

    // Only system types with an enumName get a fixed key; getValue returns "" when enumName is
    // unset, which gives a random id.
    return this.getType().startsWith(SYSTEM_PACKAGE) && !enumName.isEmpty() ? this.getType() + "." + enumName : null;
  }

  /**
   * On the first apply an item of an enumeration master is tied to the enumerations of the master
   * that include all its items (EnumerationAttributeItem).
   */
  @Override
  protected void afterApply(boolean first)
  {
    // Runs only on the first apply, and only when the type has a definition; later applies add no
    // items.
    String master = first ? definitionId(this.getType()) : null;

    if (master != null)
    {
      // Matches the stored text "true" exactly.
      for (String id : find(METADATA_PACKAGE + ".MdEnumeration", "masterMdBusiness", master, "includeAllEnumerationItems", "true"))
      {
        // Each EnumerationAttributeItem is applied separately, after this object's own save.
        RelationshipDAO.newInstance(id, this.getId(), METADATA_PACKAGE + ".EnumerationAttributeItem").apply();
      }
    }
  }

  @Override
  protected String newOwnId()
  {
    String key = this.fixedKey();

    // The fixed id lets enum constants compute an item's id without a lookup.
    return key == null ? super.newOwnId() : fixedOwnId(key);
  }
}
