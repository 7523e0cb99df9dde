/*
 * Abstract relationship between two StateMaster records; the object constructor passes their ids
 * to the id constructor.
 */
package com.cynenix.mojo.system;

public abstract class Transition extends TransitionBase
{
  private static final long serialVersionUID = 1229405888066L;
  
  public Transition(String parentId, String childId)
  {
    super(parentId, childId);
  }
  
  public Transition(StateMaster parent, StateMaster child)
  {
    this(parent.getId(), child.getId());
  }
}
