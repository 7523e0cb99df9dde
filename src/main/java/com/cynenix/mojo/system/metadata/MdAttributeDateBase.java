package com.cynenix.mojo.system.metadata;

import java.text.SimpleDateFormat;

public abstract class MdAttributeDateBase extends com.cynenix.mojo.system.metadata.MdAttributeMoment 
{
  /*
   * Serial Version 
   */
  private static final long serialVersionUID = 1239346797461L;
  
  public static final java.lang.String CLASS = "com.cynenix.mojo.system.metadata.MdAttributeDate";
  /**
   * Attribute name shared by the getter, setter, validator and metadata lookup below.
   */
  public static java.lang.String DEFAULTVALUE = "defaultValue";
  
  public MdAttributeDateBase()
  {
    super();
  }
  
  /**
  * Returns the value of the 'Default Value' attribute.<br/><br/>
  * <b>Description: </b>Default value of the attribute
   * @return value of the 'Default Value' attribute
  */
  public java.util.Date getDefaultValue()
  {
    // The value is kept as text; MdAttributeDateUtil turns it back into a Date.
    return com.cynenix.mojo.constants.MdAttributeDateUtil.getTypeSafeValue(getValue(DEFAULTVALUE));
  }

  /**
  * Validates the Default Value attribute to ensure there are no validation problems.
  */
  public void validateDefaultValue()
  {
    this.validateAttribute(DEFAULTVALUE);
  }

  /**
  * Returns the metadata of the Default Value attribute as defined on MdAttributeDate.
   * @return {@link com.cynenix.mojo.dataaccess.MdAttributeDAOIF} of the Default Value attribute. 
  */
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getDefaultValueMd()
  {
    // Looked up by type name, so no instance is needed.
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = com.cynenix.mojo.dataaccess.metadata.MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(DEFAULTVALUE);
  }

  /**
  * Sets the value of the 'Default Value' attribute.<br/><br/>
  * <b>Description: </b>Default value of the attribute
  * @param value value of the 'Default Value' attribute
  */
  public void setDefaultValue(java.util.Date value)
  {
  	if(value == null)
    {
      // Null clears the default by storing an empty string, not null.
      setValue(DEFAULTVALUE, "");
    }
    else
    {
      // Only the day is kept: the time of day is dropped, and the day is taken in the JVM's
      // default time zone. SimpleDateFormat is not thread-safe, so each call builds its own.
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
      setValue(DEFAULTVALUE, format.format(value));
    }
  }

  protected String getDeclaredType()
  {
    return CLASS;
  }
  
  /**
   * Instantiate a new Java object of type com.cynenix.mojo.system.metadata.MdAttributeDate
   * by querying the database with the specified id.
  */
  public static MdAttributeDate get(java.lang.String id)
  {
    // Throws ClassCastException if the id belongs to an object of another type.
    return (MdAttributeDate)com.cynenix.mojo.business.Business.get(id);
  }

  /**
   * Lock a Java object of type com.cynenix.mojo.system.metadata.MdAttributeDate
   * fetched from the database with the specified id.
   * @param id value of the 'Id' attribute
   * @return instantiated object of type com.cynenix.mojo.system.metadata.MdAttributeDate
  */
  public static MdAttributeDate lock(java.lang.String id)
  {
    // The returned instance is the same object that was locked.
    MdAttributeDate _instance = get(id);
    _instance.lock();
    
    return _instance;
  }

  /**
   * Unlock a Java object of type com.cynenix.mojo.system.metadata.MdAttributeDate
   * fetched from the database with the specified id.
   * @param id value of the 'Id' attribute
   * @return instantiated object of type com.cynenix.mojo.system.metadata.MdAttributeDate
  */
  public static MdAttributeDate unlock(java.lang.String id)
  {
    MdAttributeDate _instance = get(id);
    _instance.unlock();
    
    return _instance;
  }
  
  /**
   * Overrides the super toString() method so that
   * new objects have the type labeled in the string
   * representation.
  **/
  public String toString()
  {
    // A new object is shown by its type's display label; a saved one uses the inherited text.
    if(this.isNew())
    {
      return "New: " + getClassDisplayLabel();
    }
    else
    {
      return super.toString();
    }
  }
}
