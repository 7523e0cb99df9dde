package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.Relationship;

/**
 * Server-side relationship whose parent and child are both MdInformation; the getters below narrow
 * the inherited types by cast.
 */
public abstract class InformationInheritanceBase extends ClassInheritance
{
  final static public String CLASS = "com.cynenix.mojo.system.metadata.InformationInheritance";
  private static final long serialVersionUID = 1239346840300L;
  
  public InformationInheritanceBase(String parentId, String childId)
  {
    super(parentId, childId);
  }  /* begin custom methods (do not remove this comment) */
  /* end custom methods (do not remove this comment) */

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }
  
  /**
   * Returns the parent of this relationship.
   * 
   * @return parent of this relationship
   */
  @Override
  public MdInformation getParent()
  {
    // Throws ClassCastException if the stored parent is not an MdInformation.
    return (MdInformation) super.getParent();
  }
  
  /**
   * Returns the child of this relationship.
   * 
   * @return child of this relationship
   */
  @Override
  public MdInformation getChild()
  {
    return (MdInformation) super.getChild();
  }
  
  public static InformationInheritance get(String id)
  {
    // Throws ClassCastException if the id belongs to a relationship of another type.
    return (InformationInheritance) Relationship.get(id);
  }
  
  public static InformationInheritance lock(String id)
  {
    // Fetches by id before locking, so an id of another type fails here, before any lock is taken.
    InformationInheritance _instance = InformationInheritance.get(id);
    _instance.lock();
    return _instance;
  }
  
  public static InformationInheritance unlock(String id)
  {
    InformationInheritance _instance = InformationInheritance.get(id);
    _instance.unlock();
    return _instance;
  }
  
  @Override
  public String toString()
  {
    // A new instance has no persisted state to print, so only the type's display label is shown.
    if (this.isNew())
    {
      return "New: "+getClassDisplayLabel();
    }
    else
    {
      return super.toString();
    }
  }
}
