package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.system.MethodActor;

/**
 * Relationship between an MdMethod and the MethodActor which can grant access to it.
 * 
 */
public abstract class MdMethodMethodActorBase extends com.cynenix.mojo.system.metadata.MetaDataRelationship  
{
  /**
   * Names the concrete MdMethodMethodActor type; getDeclaredType and MdMethodBase's relationship
   * calls use it.
   */
  public static final String CLASS = "com.cynenix.mojo.system.metadata.MdMethodMethodActor";
  /**
   * Class serial id
   */
  private static final long serialVersionUID = 1239346840277L;

  /**
   * Constructor - creates an instance of this relationship.
   *
   * @param parentId
   *          id of the parent.
   * @param childId
   *          id of the child.
   */
  public MdMethodMethodActorBase(String parentId, String childId)
  {
    super(parentId, childId);
  }

    
  protected String getDeclaredType()
  {
    return CLASS;
  }
  
  /**
   * The cast assumes the parent of this relationship is always an MdMethod.
   */
  public MdMethod getParent()
  {
    return (MdMethod) super.getParent();
  }
    
  /**
   * The cast assumes the child of this relationship is always a MethodActor.
   */
  public MethodActor getChild()
  {
    return (MethodActor) super.getChild();
  }
    
  public static MdMethodMethodActor get(java.lang.String id)
  {
    // Fails on the cast if the id belongs to a relationship of another type.
    return (MdMethodMethodActor)com.cynenix.mojo.business.Relationship.get(id);
  }
  
  public static MdMethodMethodActor lock(java.lang.String id)
  {
    	MdMethodMethodActor _instance = MdMethodMethodActor.get(id);
    	_instance.lock();
    	return _instance;
    
  }
  
  public static MdMethodMethodActor unlock(java.lang.String id)
  {
    	MdMethodMethodActor _instance = MdMethodMethodActor.get(id);
    	_instance.unlock();
    	return _instance;
    
  }
  
  public String toString()
  {
    if(this.isNew())
    {
      return "New: " + this.getClassDisplayLabel();
    }
    else
    {
      // Saved relationships defer to the superclass text, unlike MdMethodBase, which always uses
      // the class label.
      return super.toString();
    }
  }
  
}
