package com.cynenix.mojo.system.metadata;

import java.text.SimpleDateFormat;

public abstract class MdAttributeDateTimeBase extends com.cynenix.mojo.system.metadata.MdAttributeMoment 
{
  /*
   * Serial Version 
   */
  private static final long serialVersionUID = 1239346798196L;
  
  public static final java.lang.String CLASS = "com.cynenix.mojo.system.metadata.MdAttributeDateTime";
  public static java.lang.String DEFAULTVALUE = "defaultValue";
  
  public MdAttributeDateTimeBase()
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
    // The value is kept as text; MdAttributeDateTimeUtil turns it back into a Date.
    return com.cynenix.mojo.constants.MdAttributeDateTimeUtil.getTypeSafeValue(getValue(DEFAULTVALUE));
  }

  /**
  * Validates the Default Value attribute to ensure there are no validation problems.
  */
  public void validateDefaultValue()
  {
    this.validateAttribute(DEFAULTVALUE);
  }

  /**
  * Returns the metadata of the Default Value attribute as defined on MdAttributeDateTime.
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
      // Keeps time to the second on a 24-hour clock, taken in the JVM's default time zone. For
      // example, 14:30:05.250 is stored as 14:30:05 and the milliseconds are dropped. A new
      // formatter is built each call because SimpleDateFormat is not thread-safe.
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      setValue(DEFAULTVALUE, format.format(value));
    }
  }

  protected String getDeclaredType()
  {
    return CLASS;
  }
  
  /**
   * Instantiate a new Java object of type com.cynenix.mojo.system.metadata.MdAttributeDateTime
   * by querying the database with the specified id.
  */
  public static MdAttributeDateTime get(java.lang.String id)
  {
    // Throws ClassCastException if the id belongs to an object of another type.
    return (MdAttributeDateTime)com.cynenix.mojo.business.Business.get(id);
  }

  /**
   * Lock a Java object of type com.cynenix.mojo.system.metadata.MdAttributeDateTime
   * fetched from the database with the specified id.
   * @param id value of the 'Id' attribute
   * @return instantiated object of type com.cynenix.mojo.system.metadata.MdAttributeDateTime
  */
  public static MdAttributeDateTime lock(java.lang.String id)
  {
    // The returned instance is the same object that was locked.
    MdAttributeDateTime _instance = get(id);
    _instance.lock();
    
    return _instance;
  }

  /**
   * Unlock a Java object of type com.cynenix.mojo.system.metadata.MdAttributeDateTime
   * fetched from the database with the specified id.
   * @param id value of the 'Id' attribute
   * @return instantiated object of type com.cynenix.mojo.system.metadata.MdAttributeDateTime
  */
  public static MdAttributeDateTime unlock(java.lang.String id)
  {
    MdAttributeDateTime _instance = get(id);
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
