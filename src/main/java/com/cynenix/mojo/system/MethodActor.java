/*
 * Concrete MethodActor type; all its attribute and relationship behaviour comes from
 * MethodActorBase.
 */
package com.cynenix.mojo.system;

public class MethodActor extends MethodActorBase
{

  private static final long serialVersionUID = 1229405887456L;

  public MethodActor()
  {
    super();
  }

}
