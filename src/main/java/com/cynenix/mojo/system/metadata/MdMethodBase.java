package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.constants.MdAttributeBooleanUtil;
import com.cynenix.mojo.query.OIterator;
import com.cynenix.mojo.system.MethodActor;

@SuppressWarnings("all")
/**
 * Stores the definition of a method in a class and how it's permissions are set. If the method has a return type it must be specified.
 * 
 */
public abstract class MdMethodBase extends com.cynenix.mojo.system.metadata.MetaData 
{
  /**
   * Names the concrete MdMethod type, not this base; getDeclaredType and every attribute metadata
   * lookup use it.
   */
  public static final String CLASS = "com.cynenix.mojo.system.metadata.MdMethod";
  public static String DISPLAYLABEL = "displayLabel";
  public static String ISSTATIC = "isStatic";
  public static String MDTYPE = "mdType";
  public static String METHODNAME = "methodName";
  public static String RETURNTYPE = "returnType";
  /**
   * Class serial id
   */
  private static final long serialVersionUID = 1239346818162L;
  
  /**
   * Getter for displayLabel
   * @return displayLabel
   */
  public String getDisplayLabel()
  {
    return getValue(DISPLAYLABEL);
  }
  
  /**
   * Used to validate the state of the attribute "displayLabel" of the class "com.cynenix.mojo.system.metadata.MdMethod".
   */
  public void validateDisplayLabel()
  {
    validateAttribute(DISPLAYLABEL);
  }
  
  /**
   * Gets the metadata for the attribute "displayLabel" of the class "com.cynenix.mojo.system.metadata.MdMethod".
   * 
   * @return attributeMdDAO {@link com.cynenix.mojo.dataaccess.MdAttributeDAOIF}
   */
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getDisplayLabelMd()
  {
    // The class metadata is looked up by CLASS on every call; nothing is cached here.
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = com.cynenix.mojo.dataaccess.metadata.MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(DISPLAYLABEL);
  }
  
  /**
   * Setter for displayLabel 
   * @param value value to enter
   */
  public void setDisplayLabel(java.lang.String value)
  {
    // Null is never passed to setValue; it is stored as an empty string. The other setters follow
    // the same rule.
    if(value == null)
    {
      setValue(DISPLAYLABEL, "");
    }
    else
    {
      setValue(DISPLAYLABEL, value);
    }
  }
  
  /**
   * Getter for isStatic
   * @return isStatic
   */
  public Boolean getIsStatic()
  {
    // The stored value is a string; the util converts it back to a Boolean.
    return MdAttributeBooleanUtil.getTypeSafeValue(getValue(ISSTATIC));
  }
  
  /**
   * Used to validate the state of the attribute "isStatic" of the class "com.cynenix.mojo.system.metadata.MdMethod".
   */
  public void validateIsStatic()
  {
    validateAttribute(ISSTATIC);
  }
  
  /**
   * Gets the metadata for the attribute "isStatic" of the class "com.cynenix.mojo.system.metadata.MdMethod".
   * 
   * @return attributeMdDAO {@link com.cynenix.mojo.dataaccess.MdAttributeDAOIF}
   */
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getIsStaticMd()
  {
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = com.cynenix.mojo.dataaccess.metadata.MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(ISSTATIC);
  }
  
  /**
   * Setter for isStatic 
   * @param value value to enter
   */
  public void setIsStatic(Boolean value)
  {
    if(value == null)
    {
      setValue(ISSTATIC, "");
    }
    else
    {
      // Stored as the text "true" or "false".
      setValue(ISSTATIC, Boolean.toString(value));
    }
  }
  
  /**
   * Gets the MdType for mdType
   * @return MdType, or null if it does not exist
   */
  public MdType getMdType()
  {
    try
    {
      // A missing referenced type yields null instead of a DataNotFoundException.
      return MdType.get(getValue(MDTYPE));
    }
    catch(com.cynenix.mojo.dataaccess.cache.DataNotFoundException e)
    {
      return null;
    }
  }
  
  /**
   * Used to validate the state of the attribute "mdType" of the class "com.cynenix.mojo.system.metadata.MdMethod".
   */
  public void validateMdType()
  {
    validateAttribute(MDTYPE);
  }
  
  /**
   * Gets the metadata for the attribute "mdType" of the class "com.cynenix.mojo.system.metadata.MdMethod".
   * 
   * @return attributeMdDAO {@link com.cynenix.mojo.dataaccess.MdAttributeDAOIF}
   */
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getMdTypeMd()
  {
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = com.cynenix.mojo.dataaccess.metadata.MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(MDTYPE);
  }
  
  /**
   * Setter for mdType 
   * @param value value to enter
   */
  public void setMdType(MdType value)
  {
    if(value == null)
    {
      setValue(MDTYPE, "");
    }
    else
    {
      // Only the id of the MdType is stored, not the object.
      setValue(MDTYPE, value.getId());
    }
  }
  
  
  /**
   * Getter for methodName
   * @return methodName
   */
  public String getMethodName()
  {
    return getValue(METHODNAME);
  }
  
  /**
   * Used to validate the state of the attribute "methodName" of the class "com.cynenix.mojo.system.metadata.MdMethod".
   */
  public void validateMethodName()
  {
    validateAttribute(METHODNAME);
  }
  
  /**
   * Gets the metadata for the attribute "methodName" of the class "com.cynenix.mojo.system.metadata.MdMethod".
   * 
   * @return attributeMdDAO {@link com.cynenix.mojo.dataaccess.MdAttributeDAOIF}
   */
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getMethodNameMd()
  {
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = com.cynenix.mojo.dataaccess.metadata.MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(METHODNAME);
  }
  
  /**
   * Setter for methodName 
   * @param value value to enter
   */
  public void setMethodName(java.lang.String value)
  {
    if(value == null)
    {
      setValue(METHODNAME, "");
    }
    else
    {
      setValue(METHODNAME, value);
    }
  }
  
  /**
   * Getter for returnType
   * @return returnType
   */
  public String getReturnType()
  {
    return getValue(RETURNTYPE);
  }
  
  /**
   * Used to validate the state of the attribute "returnType" of the class "com.cynenix.mojo.system.metadata.MdMethod".
   */
  public void validateReturnType()
  {
    validateAttribute(RETURNTYPE);
  }
  
  /**
   * Gets the metadata for the attribute "returnType" of the class "com.cynenix.mojo.system.metadata.MdMethod".
   * 
   * @return attributeMdDAO {@link com.cynenix.mojo.dataaccess.MdAttributeDAOIF}
   */
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getReturnTypeMd()
  {
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = com.cynenix.mojo.dataaccess.metadata.MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(RETURNTYPE);
  }
  
  /**
   * Setter for returnType 
   * @param value value to enter
   */
  public void setReturnType(java.lang.String value)
  {
    if(value == null)
    {
      setValue(RETURNTYPE, "");
    }
    else
    {
      setValue(RETURNTYPE, value);
    }
  }
  
  /**
   * Returns the concrete MdMethod type name, even though this class is the abstract base.
   */
  protected String getDeclaredType()
  {
    return CLASS;
  }
  
  /**
   * Adds the MethodActor to which this MdMethod may grant permissions
   * @param methodActor child to add.
   */
  public MdMethodMethodActor addMethodActor(MethodActor methodActor)
  {
    // Creates an MdMethodMethodActor relationship with this method as parent; the result is cast
    // to that relationship type.
    return (MdMethodMethodActor) addChild(methodActor, MdMethodMethodActor.CLASS);
  }
  
  /**
   * Removes the MethodActor from which this MdMethod may grant permissions
   * @param methodActor delete this child.
   */
  public void removeMethodActor(MethodActor methodActor)
  {
    // Removes every MdMethodMethodActor link to this actor, not just one.
    removeAllChildren(methodActor, MdMethodMethodActor.CLASS);
  }

  /**
   * The returned iterator is left open; the caller closes it, as getMethodActorRel does with its
   * own.
   */
  public OIterator<? extends MethodActor> getAllMethodActor()
  {
    return (OIterator<? extends MethodActor>) getChildren(MdMethodMethodActor.CLASS);
  }
  
  public OIterator<? extends MdMethodMethodActor> getAllMethodActorRel()
  {
    return (OIterator<? extends MdMethodMethodActor>) getChildRelationships(MdMethodMethodActor.CLASS);
  }
  
  public MdMethodMethodActor getMethodActorRel(MethodActor methodActor)
  {
    OIterator<? extends MdMethodMethodActor> iterator = (OIterator<? extends MdMethodMethodActor>) getRelationshipsWithChild(methodActor,MdMethodMethodActor.CLASS);
    
    // The finally block closes the iterator on both paths, including the early null return.
    try
    {
      if(!iterator.hasNext())
      {
        return null; 
      }
      // If several relationships link the same actor, only the first is returned.
      return iterator.next();
    }
    finally
    {
      iterator.close();
    }
  }
  
  public TypeMethod addMdType(MdType mdType)
  {
    return (TypeMethod) addParent(mdType, TypeMethod.CLASS);
  }
  
  public void removeMdType(MdType mdType)
  {
    // Removes every TypeMethod link to this MdType, not just one.
    removeAllParents(mdType, TypeMethod.CLASS);
  }

  public OIterator<? extends MdType> getAllMdType()
  {
    return (OIterator<? extends MdType>) getParents(TypeMethod.CLASS);
  }
  
  public OIterator<? extends TypeMethod> getAllMdTypeRel()
  {
    return (OIterator<? extends TypeMethod>) getParentRelationships(TypeMethod.CLASS);
  }
  
  public TypeMethod getMdTypeRel(MdType mdType)
  {
    OIterator<? extends TypeMethod> iterator = (OIterator<? extends TypeMethod>) getRelationshipsWithParent(mdType,TypeMethod.CLASS);
    
    try
    {
      if(!iterator.hasNext())
      {
        return null; 
      }
      return iterator.next();
    }
    finally
    {
      iterator.close();
    }
  }
  
  /**
   * Fails on the cast if the id belongs to an object that is not an MdMethod.
   */
  public static MdMethod get(java.lang.String id)
  {
    return (MdMethod)com.cynenix.mojo.business.Business.get(id);
  }
  
  public static MdMethod lock(java.lang.String id)
  {
    	// The object that is fetched is the one that is locked and returned.
    	MdMethod _instance = MdMethod.get(id);
    	_instance.lock();
    	return _instance;
    
  }
  
  public static MdMethod unlock(java.lang.String id)
  {
    	MdMethod _instance = MdMethod.get(id);
    	_instance.unlock();
    	return _instance;
    
  }
  
  /**
   * Uses the class display label, not this method's displayLabel attribute; unsaved objects get a
   * "New: " prefix.
   */
  public String toString()
  {
    if(this.isNew())
    {
      return "New: " + this.getClassDisplayLabel();
    }
    else
    {
      return this.getClassDisplayLabel();
    }
  }
  
}
