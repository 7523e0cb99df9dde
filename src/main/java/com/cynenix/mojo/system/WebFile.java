package com.cynenix.mojo.system;

/**
 * Concrete WebFile; its accessors come from WebFileBase.
 */
public class WebFile extends WebFileBase
{
  /**
   * Serialization version; changing it stops older serialized WebFile objects from being read.
   */
  private static final long serialVersionUID = 1229405886378L;

  public WebFile()
  {
    super();
  }
}
