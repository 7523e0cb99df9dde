package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.MethodMetaData;

import java.text.SimpleDateFormat;

/**
 * Client-side view of an MdAttributeDate. Every read, write and persistence call goes through the
 * ClientRequestIF it was built with.
 */
public abstract class MdAttributeDateDTOBase extends com.cynenix.mojo.system.metadata.MdAttributeMomentDTO 
{
  private static final long serialVersionUID = 1239346797583L;
  
  public static final java.lang.String CLASS = "com.cynenix.mojo.system.metadata.MdAttributeDate";
  public static java.lang.String DEFAULTVALUE = "defaultValue";
  
  protected MdAttributeDateDTOBase(com.cynenix.mojo.constants.ClientRequestIF clientRequest)
  {
    super(clientRequest);
  }

  protected MdAttributeDateDTOBase(com.cynenix.mojo.business.BusinessDTO businessDTO, com.cynenix.mojo.constants.ClientRequestIF clientRequest)
  {
	super(businessDTO, clientRequest);
  }

  protected String getDeclaredType()
  {
    return CLASS;
  }
  
  /**
   * Getter for the attribute value for Default Value.<br/><br/>
   * <b>Description:</b> Default value of the attribute
   * @return attribute value for Default Value
   */
  public java.util.Date getDefaultValue()
  {
    // The value is kept as text; MdAttributeDateUtil turns it back into a Date.
    return com.cynenix.mojo.constants.MdAttributeDateUtil.getTypeSafeValue(getValue(DEFAULTVALUE));
  }

  /**
   * Setter for the attribute value for Default Value.<br/><br/>
   * <b>Description:</b> Default value of the attribute
   * @param value the attribute value for Default Value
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
      // Same yyyy-MM-dd format as the server-side setter, so a default set from the client also
      // keeps only the day. A new formatter is built each call because SimpleDateFormat is not
      // thread-safe.
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
      setValue(DEFAULTVALUE, format.format(value));
    }
  }

  /**
   * Indicates if the attribute value for Default Value is writable via the setDefaultValue(value) method.
  * @return boolean FALSE if the attribute is not writable via the setDefaultValue(value) method.
  */
  public boolean isDefaultValueWritable()
  {
      return isWritable(DEFAULTVALUE);
  }

  /**
   * Indicates if the attribute value for Default Value is readable via the getDefaultValue() method.
  * @return boolean FALSE if the attribute is not readable via the getDefaultValue() method.
  */
  public boolean isDefaultValueReadable()
  {
    return isReadable(DEFAULTVALUE);
  }

  /**
   * Indicates if the attribute value for Default Value has been modified.
  * @return boolean TRUE if the attribute been modified.
  */
  public boolean isDefaultValueModified()
  {
      return isModified(DEFAULTVALUE);
  }

  /**
   * Returns the metadata for Default Value.
   * @return metadata for Default Value
   */
  public final com.cynenix.mojo.transport.metadata.AttributeDateMdDTO getDefaultValueMd()
  {
    // The cast expects date attribute metadata; any other kind throws ClassCastException.
    return (com.cynenix.mojo.transport.metadata.AttributeDateMdDTO)getAttributeDTO(DEFAULTVALUE).getAttributeMdDTO();
  }
  
  public static MdAttributeDateDTO get(com.cynenix.mojo.constants.ClientRequestIF clientRequest, java.lang.String mdAttributeDateId)
  {
    // Throws ClassCastException if the id belongs to another type.
    return (MdAttributeDateDTO) clientRequest.get(mdAttributeDateId);
  }
  
  @Override
  public void apply()
  {
    // A new instance is created and an existing one updated, both through the same request.
    if(this.isNewInstance())
    {
      getRequest().createBusiness(this);
    }
    else
    {
      getRequest().update(this);
    }
  }
  
  @Override
  public void delete()
  {
    getRequest().delete(this.getId());
  }
  
  
  public static MdAttributeDateQueryDTO getAllInstances(com.cynenix.mojo.constants.ClientRequestIF clientRequest, String sortAttribute, Boolean ascending, Integer pageSize, Integer pageNumber)
  {
    // Sort and paging arguments are passed to the request unchanged.
    return (MdAttributeDateQueryDTO) clientRequest.getAllInstances(CLASS, sortAttribute, ascending, pageSize, pageNumber);
  }

  public void lock()
  {
    // Locks this object through the request. The static lock below instead calls the server-side
    // lock(String) by name.
    getRequest().lock(this); 
  }

  public static MdAttributeDateDTO lock(com.cynenix.mojo.constants.ClientRequestIF clientRequest, java.lang.String id)
  {
    String[] _declaredTypes = new String[]{"java.lang.String"};
    
    Object[] _parameters = new Object[]{id};
    // Picks the static lock(String) on CLASS by method name and parameter types; the null target
    // is there because the method is static.
    MethodMetaData _metadata = new MethodMetaData(CLASS, "lock", _declaredTypes);
	return (MdAttributeDateDTO) clientRequest.invokeMethod(_metadata, null, _parameters);
  }
  
  public void unlock()
  {
    getRequest().unlock(this); 
  }

  public static MdAttributeDateDTO unlock(com.cynenix.mojo.constants.ClientRequestIF clientRequest, java.lang.String id)
  {
    String[] _declaredTypes = new String[]{"java.lang.String"};
    
    Object[] _parameters = new Object[]{id};
    // Picks the static unlock(String) on CLASS by method name and parameter types; the null target
    // is there because the method is static.
    MethodMetaData _metadata = new MethodMetaData(CLASS, "unlock", _declaredTypes);
	return (MdAttributeDateDTO) clientRequest.invokeMethod(_metadata, null, _parameters);
  }
}
