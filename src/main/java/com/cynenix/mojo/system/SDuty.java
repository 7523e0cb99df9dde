package com.cynenix.mojo.system;

/**
 * Concrete SDuty; its accessors come from SDutyBase.
 */
public class SDuty extends SDutyBase
{
  /**
   * Serialization version; changing it stops older serialized SDuty objects from being read.
   */
  private static final long serialVersionUID = 1229405885511L;

  public SDuty()
  {
    super();
  }
}
