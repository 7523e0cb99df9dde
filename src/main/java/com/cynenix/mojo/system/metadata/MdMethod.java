package com.cynenix.mojo.system.metadata;

/**
 * MdMethodBase's static get, lock and unlock cast their results to this class.
 */
@SuppressWarnings("all")
/**
 * Stores the definition of a method in a class and how it's permissions are set. If the method has a return type it must be specified.
 * 
 */
public class MdMethod extends MdMethodBase
{
  /**
   * Class serial id
   */
  private static final long serialVersionUID = 1229405886506L;

}
