package com.cynenix.mojo.dataaccess.metadata;

import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.EntityDAOIF;
import com.cynenix.mojo.dataaccess.MdAttributeDAOIF;
import com.cynenix.mojo.dataaccess.MdClassDAOIF;
import com.cynenix.mojo.dataaccess.database.Database;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The definition of a class: a type with attributes (those whose definingMdClass or
 * definingMdView is this definition) and a super class (the value of its superMd... attribute).
 */
public class MdClassDAO extends MdTypeDAO implements MdClassDAOIF
{
  public MdClassDAO()
  {
  }

  /**
   * @throws com.cynenix.mojo.dataaccess.cache.DataNotFoundException
   *           when no class of that name is defined
   */
  public static MdClassDAOIF getMdClassDAO(String type)
  {
    return lookup(type, MdClassDAOIF.class);
  }

  public MdAttributeDAOIF definesAttribute(String name)
  {
    // Attributes are searched nearest class first, so a name defined again in a subclass finds the
    // subclass's definition.
    for (MdAttributeDAOIF mdAttribute : this.getAllDefinedMdAttributes())
    {
      if (mdAttribute.definesAttribute().equals(name))
      {
        return mdAttribute;
      }
    }

    return null;
  }

  /**
   * The attributes of this class and its super classes; of those with the same name, the one
   * nearest this class.
   */
  public List<MdAttributeDAOIF> getAllDefinedMdAttributes()
  {
    List<MdAttributeDAOIF> list = new ArrayList<MdAttributeDAOIF>();
    Set<String> names = new HashSet<String>();

    // getSuperClasses starts with this class, so the first attribute kept for a name is the
    // nearest one. It shadows those of the same name above it.
    for (MdClassDAOIF mdClass : this.getSuperClasses())
    {
      for (MdAttributeDAOIF mdAttribute : mdClass.getDefinedMdAttributes())
      {
        if (names.add(mdAttribute.definesAttribute()))
        {
          list.add(mdAttribute);
        }
      }
    }

    return list;
  }

  public List<MdAttributeDAOIF> getDefinedMdAttributes()
  {
    List<MdAttributeDAOIF> list = new ArrayList<MdAttributeDAOIF>();

    // The defined ids may include objects that are not attributes. Only attributes are kept.
    for (String id : EntityDAO.definedIds(this.getId()))
    {
      EntityDAOIF entity = EntityDAO.get(id);

      if (entity instanceof MdAttributeDAOIF)
      {
        list.add((MdAttributeDAOIF) entity);
      }
    }

    return list;
  }

  /**
   * The id of the super class: the value of the attribute whose name starts with "superMd"
   * (superMdBusiness, superMdView, ...), or "".
   */
  public String getSuperClassId()
  {
    for (String name : this.getAttributeNames())
    {
      // The first superMd attribute with a non-empty value wins, in the order that
      // getAttributeNames gives.
      if (name.startsWith("superMd") && !this.getValue(name).isEmpty())
      {
        return this.getValue(name);
      }
    }

    return "";
  }

  public MdClassDAOIF getSuperClass()
  {
    String superId = this.getSuperClassId();

    return superId.isEmpty() ? null : (MdClassDAOIF) EntityDAO.get(superId);
  }

  public List<MdClassDAOIF> getSuperClasses()
  {
    List<MdClassDAOIF> list = new ArrayList<MdClassDAOIF>();
    MdClassDAOIF mdClass = this;

    // The list starts with this class and ends with the root, the first class that has no super
    // class.
    while (mdClass != null)
    {
      list.add(mdClass);
      mdClass = mdClass.getSuperClass();
    }

    return list;
  }

  public List<MdClassDAOIF> getSubClasses()
  {
    List<MdClassDAOIF> list = new ArrayList<MdClassDAOIF>();

    // Subclasses are those whose superMd attribute of any kind holds this id.
    for (String id : Database.column("SELECT DISTINCT id FROM entity_values WHERE attribute LIKE ? AND value = ?", "superMd%", this.getId()))
    {
      EntityDAOIF entity = EntityDAO.get(id);

      if (entity instanceof MdClassDAOIF)
      {
        list.add((MdClassDAOIF) entity);
      }
    }

    return list;
  }

  public List<MdClassDAOIF> getAllSubClasses()
  {
    List<MdClassDAOIF> list = new ArrayList<MdClassDAOIF>();
    list.add(this);

    // The list grows while it is walked, giving breadth-first order. An index loop is used because
    // an iterator would fail with ConcurrentModificationException.
    for (int i = 0; i < list.size(); i++)
    {
      list.addAll(list.get(i).getSubClasses());
    }

    return list;
  }

  public List<String> getAllSubTypes()
  {
    List<String> list = new ArrayList<String>();

    for (MdClassDAOIF mdClass : this.getAllSubClasses())
    {
      list.add(mdClass.definesType());
    }

    return list;
  }

  public boolean isAbstract()
  {
    return Boolean.parseBoolean(this.getValue("isAbstract"));
  }

  public MdClassDAO getBusinessDAO()
  {
    // Returns a copy, not this object.
    return (MdClassDAO) this.copy();
  }

  /**
   * The relationship type that ties this class to its super class.
   */
  protected String inheritanceType()
  {
    return METADATA_PACKAGE + ".ClassInheritance";
  }

  /**
   * True for the kinds whose root classes get the system attributes.
   */
  protected boolean hasSystemAttributes()
  {
    return false;
  }

  /**
   * On the first apply, a class with a super class gets its inheritance relationship, and a root
   * class of a stored kind gets the system attributes.
   */
  @Override
  protected void afterApply(boolean first)
  {
    if (first)
    {
      String superId = this.getSuperClassId();

      // A class with a super class inherits the system attributes, so only root classes get them.
      if (!superId.isEmpty())
      {
        this.tie(superId, this.inheritanceType());
      }
      else if (this.hasSystemAttributes())
      {
        addSystemAttributes();
      }
    }
  }

  private void addSystemAttributes()
  {
    // Each row holds the attribute name, the kind appended to MdAttribute (e.g. "Long" makes
    // MdAttributeLong), and the referenced type or null.
    String[][] attributes = { { "id", "Character", null }, { "type", "Character", null }, { "keyName", "Character", null }, { "createDate", "DateTime", null }, { "createdBy", "Reference", SYSTEM_PACKAGE + ".SingleActor" }, { "lastUpdateDate", "DateTime", null }, { "lastUpdatedBy", "Reference", SYSTEM_PACKAGE + ".SingleActor" }, { "lockedBy", "Reference", SYSTEM_PACKAGE + ".Users" }, { "owner", "Reference", SYSTEM_PACKAGE + ".Actor" }, { "seq", "Long", null }, { "siteMaster", "Character", null }, { "entityDomain", "Reference", METADATA_PACKAGE + ".MdDomain" } };

    for (String[] attribute : attributes)
    {
      EntityDAO mdAttribute = EntityDAO.newInstance(METADATA_PACKAGE + ".MdAttribute" + attribute[1]);
      mdAttribute.setValue("attributeName", attribute[0]);
      mdAttribute.setValue("displayLabel", attribute[0]);
      mdAttribute.setValue("definingMdClass", this.getId());
      mdAttribute.setValue("system", "true");

      // Only reference rows set referenceMdBusiness.
      if (attribute[2] != null)
      {
        mdAttribute.setValue("referenceMdBusiness", fixedOwnId(attribute[2]) + fixedOwnId(METADATA_PACKAGE + ".MdBusiness"));
      }

      mdAttribute.apply();
    }
  }

  /**
   * Deleting a class deletes its instances and the attributes it defines.
   */
  @Override
  protected void beforeDelete()
  {
    // Instances are deleted before the attributes that this class defines.
    EntityDAO.deleteInstances(this.definesType());

    for (MdAttributeDAOIF mdAttribute : this.getDefinedMdAttributes())
    {
      ( (EntityDAO) mdAttribute ).delete();
    }
  }
}
