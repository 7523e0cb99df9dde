package com.cynenix.mojo.system.metadata;

/**
 * A locale the system supports, as an item of an enumeration master.
 */
public abstract class LocaleBase extends com.cynenix.mojo.system.EnumerationMaster
{
  /**
   * Equals LocaleDTOBase.CLASS; reported by getDeclaredType unless a subclass overrides it.
   */
  public final static String CLASS = "com.cynenix.mojo.system.metadata.Locale";
  private static final long serialVersionUID = 1239346812340L;

  public LocaleBase()
  {
    super();
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }
}
