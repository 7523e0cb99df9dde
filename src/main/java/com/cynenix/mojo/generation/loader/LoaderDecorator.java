package com.cynenix.mojo.generation.loader;

/**
 * Loads the Java class that the name of a type names.
 */
public class LoaderDecorator
{
  /**
   * @throws TypeNotPresentException when no class of that name is on the class path.
   */
  public static Class<?> load(String type)
  {
    try
    {
      // Loads and initializes the class through the thread's context class loader.
      return Class.forName(type, true, Thread.currentThread().getContextClassLoader());
    }
    catch (ClassNotFoundException e)
    {
      throw new TypeNotPresentException(type, e);
    }
  }
}
