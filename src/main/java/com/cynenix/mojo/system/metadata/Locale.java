/*
 * Concrete Locale entity that adds only a no-argument constructor over LocaleBase.
 */
package com.cynenix.mojo.system.metadata;

public class Locale extends LocaleBase
{
  private static final long serialVersionUID = 1229405886403L;

  public Locale()
  {
    super();
  }

}
