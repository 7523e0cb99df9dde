package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.system.MethodActor;

/**
 * Relationship between an MdMethod and the MethodActor which can grant access to it.
 * 
 */
public class MdMethodMethodActor extends MdMethodMethodActorBase
{
  /**
   * Class serial id
   */
  private static final long serialVersionUID = 1229405888117L;

  /**
   * Constructor - creates an instance of this relationship.
   *
   * @param parentId
   *          id of the parent.
   * @param childId
   *          id of the child.
   */
  public MdMethodMethodActor(String parentId, String childId)
  {
    super(parentId, childId);
  }

  public MdMethodMethodActor(MdMethod parent, MethodActor child)
  {
    // Delegates to the id constructor; getId is called on both arguments, so neither may be null.
    this(parent.getId(), child.getId());
  }  
}
