package com.cynenix.mojo.business;

import com.cynenix.mojo.AttributeBooleanParseException;
import com.cynenix.mojo.AttributeDateParseException;
import com.cynenix.mojo.AttributeDateTimeParseException;
import com.cynenix.mojo.AttributeDecimalParseException;
import com.cynenix.mojo.AttributeIntegerParseException;
import com.cynenix.mojo.AttributeParseException;
import com.cynenix.mojo.AttributeTimeParseException;
import com.cynenix.mojo.ComponentIF;
import com.cynenix.mojo.constants.MdAttributeDateTimeUtil;
import com.cynenix.mojo.constants.MdAttributeDateUtil;
import com.cynenix.mojo.constants.MdAttributeIntegerUtil;
import com.cynenix.mojo.dataaccess.DataAccessException;
import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.MdAttributeDAOIF;
import com.cynenix.mojo.dataaccess.MdClassDAOIF;
import com.cynenix.mojo.dataaccess.MdTypeDAOIF;
import com.cynenix.mojo.dataaccess.metadata.MdClassDAO;
import com.cynenix.mojo.dataaccess.metadata.MdTypeDAO;
import com.cynenix.mojo.generation.loader.LoaderDecorator;

import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * The typed view of one stored object. Its values live in the data access object it wraps: a new
 * component makes one of its declared type on first use, a loaded one is given the stored one.
 */
public abstract class SessionComponent implements ComponentIF
{
  /**
   * The ids of the objects locked in this program.
   */
  private static final Set<String> LOCKS = new HashSet<String>();

  private EntityDAO                entityDAO;

  /**
   * The type name of this Java class.
   */
  protected abstract String getDeclaredType();

  /**
   * A new, not yet applied data access object of the declared type.
   */
  abstract EntityDAO newEntityDAO();

  /**
   * A new component builds its data access object on first use; one read from storage must be
   * given its own through setEntityDAO before any call, or a fresh one is made here.
   */
  EntityDAO entityDAO()
  {
    if (this.entityDAO == null)
    {
      this.entityDAO = this.newEntityDAO();
    }

    return this.entityDAO;
  }

  void setEntityDAO(EntityDAO entityDAO)
  {
    this.entityDAO = entityDAO;
  }

  public String getId()
  {
    return this.entityDAO().getId();
  }

  public String getType()
  {
    return this.entityDAO().getType();
  }

  /**
   * The stored text of the attribute, "" when it is not set.
   */
  public String getValue(String name)
  {
    return this.entityDAO().getValue(name);
  }

  /**
   * Sets the text of the attribute; null or "" unsets it. Nothing is stored before apply().
   * 
   * @throws AttributeParseException
   *           of the attribute's kind when the value does not read as an integer, decimal, boolean,
   *           date, date and time or time attribute of the type
   */
  public void setValue(String name, String value)
  {
    MdTypeDAOIF mdType = MdTypeDAO.findMdType(this.getType());
    MdAttributeDAOIF mdAttribute = mdType instanceof MdClassDAOIF ? ( (MdClassDAOIF) mdType ).definesAttribute(name) : null;
    // Only a non-blank value for an attribute the type defines is checked; null, blank values and
    // names the type does not define go straight to the data access object.
    AttributeParseException exception = mdAttribute == null || value == null || value.trim().isEmpty() ? null : parseException(mdAttribute, value);

    // Thrown before anything is set, so a rejected value leaves the old one in place.
    if (exception != null)
    {
      throw exception;
    }

    this.entityDAO().setValue(name, value);
  }

  /**
   * The parse exception of the attribute's kind, with its display label and the value, when the
   * value does not read as that kind; else null.
   */
  private static AttributeParseException parseException(MdAttributeDAOIF mdAttribute, String value)
  {
    // The kind is the last part of the attribute's type name, e.g. "a.b.MdAttributeInteger" gives
    // "MdAttributeInteger"; any kind not listed below is not checked.
    String kind = mdAttribute.getType().substring(mdAttribute.getType().lastIndexOf('.') + 1);
    String label = mdAttribute.getDisplayLabel();
    String message = "[" + value + "] is not a value of the " + kind + " [" + mdAttribute.definesAttribute() + "]";

    switch (kind)
    {
      case "MdAttributeInteger":
        return parses(() -> MdAttributeIntegerUtil.getTypeSafeValue(value)) ? null : new AttributeIntegerParseException(message, label, value);
      case "MdAttributeDecimal":
        return parses(() -> new BigDecimal(value.trim())) ? null : new AttributeDecimalParseException(message, label, value);
      case "MdAttributeBoolean":
        // Only "true" or "false" pass, in any letter case and with surrounding spaces.
        return value.trim().equalsIgnoreCase("true") || value.trim().equalsIgnoreCase("false") ? null : new AttributeBooleanParseException(message, label, value);
      case "MdAttributeDate":
        return parses(() -> MdAttributeDateUtil.getTypeSafeValue(value)) ? null : new AttributeDateParseException(message, label, value, MdAttributeDateUtil.FORMAT);
      case "MdAttributeDateTime":
        return parses(() -> MdAttributeDateTimeUtil.getTypeSafeValue(value)) ? null : new AttributeDateTimeParseException(message, label, value, MdAttributeDateTimeUtil.FORMAT);
      case "MdAttributeTime":
        return parses(() -> new SimpleDateFormat("HH:mm:ss").parse(value.trim())) ? null : new AttributeTimeParseException(message, label, value, "HH:mm:ss");
      default:
        return null;
    }
  }

  /**
   * Any exception from the parse, checked or not, counts as a failed parse.
   */
  private static boolean parses(Callable<?> parse)
  {
    try
    {
      parse.call();
      return true;
    }
    catch (Exception e)
    {
      return false;
    }
  }

  /**
   * @throws DataAccessException
   *           when the type has a required attribute of this name and it has no value
   */
  public void validateAttribute(String name)
  {
    MdTypeDAOIF mdType = MdTypeDAO.findMdType(this.getType());
    MdAttributeDAOIF mdAttribute = mdType instanceof MdClassDAOIF ? ( (MdClassDAOIF) mdType ).definesAttribute(name) : null;

    // Only attributes the type defines are checked; a value of spaces counts as set.
    if (mdAttribute != null && mdAttribute.isRequired() && this.getValue(name).isEmpty())
    {
      throw new DataAccessException("The attribute [" + name + "] of [" + this.getType() + "] requires a value");
    }
  }

  /**
   * True until the object is first applied.
   */
  public boolean isNew()
  {
    return this.entityDAO().isNew();
  }

  public String getClassDisplayLabel()
  {
    return MdClassDAO.getMdClassDAO(this.getType()).getDisplayLabel();
  }

  public void apply()
  {
    this.entityDAO().apply();
  }

  /**
   * Deletes the object and the relationships it is an end of.
   */
  public void delete()
  {
    // unlock runs only when delete returns, so a failed delete keeps the lock.
    this.entityDAO().delete();
    this.unlock();
  }

  /**
   * Locks the object in this program until unlock().
   * 
   * @throws DataAccessException
   *           when the object is locked already
   */
  public void lock()
  {
    // One set is shared by every component in this program and keyed by id only, so a second lock
    // of the same id throws, even from the same thread or from another instance of the same
    // object.
    synchronized (LOCKS)
    {
      if (!LOCKS.add(this.getId()))
      {
        throw new DataAccessException("[" + this.getId() + "] is locked");
      }
    }
  }

  public void unlock()
  {
    synchronized (LOCKS)
    {
      LOCKS.remove(this.getId());
    }
  }

  @Override
  public String toString()
  {
    return this.getClassDisplayLabel() + ": " + this.getId();
  }

  /**
   * The Java class for objects of the type: the class the type names, or else the one of the
   * nearest super type that has one, or else the root class. Abstract classes are passed over.
   */
  static Class<?> javaClass(String type, Class<?> root)
  {
    return javaClass(type, "", root);
  }

  /**
   * As javaClass(type, root), for the classes named by the type names + suffix (such as "DTO").
   */
  static Class<?> javaClass(String type, String suffix, Class<?> root)
  {
    // A class type is tried through the types getSuperClasses returns; any other type only by its
    // own name. For type "a.b.Foo" and suffix "DTO" the class loaded is "a.b.FooDTO".
    MdTypeDAOIF mdType = MdTypeDAO.findMdType(type);

    if (mdType instanceof MdClassDAOIF)
    {
      for (MdClassDAOIF mdClass : ( (MdClassDAOIF) mdType ).getSuperClasses())
      {
        Class<?> c = load(mdClass.definesType() + suffix, root);

        if (c != null)
        {
          return c;
        }
      }

      return root;
    }

    Class<?> c = load(type + suffix, root);

    return c == null ? root : c;
  }

  private static Class<?> load(String type, Class<?> root)
  {
    try
    {
      Class<?> c = LoaderDecorator.load(type);

      // A class outside root, or an abstract one, counts as absent, so the search goes on; only
      // TypeNotPresentException is caught, other load failures propagate.
      return root.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers()) ? c : null;
    }
    catch (TypeNotPresentException e)
    {
      return null;
    }
  }
}
