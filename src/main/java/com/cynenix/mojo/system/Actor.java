/*
 * Abstract Actor entity type that adds only a serialization version to ActorBase.
 */
package com.cynenix.mojo.system;

public abstract class Actor extends ActorBase 
{
  private static final long serialVersionUID = 1229405885242L; 
}
