package com.cynenix.mojo.constants;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The settings of this program, read from local.properties on the classpath. A system property of
 * the same name overrides a value of the file.
 */
public class LocalProperties
{
  private static final Properties properties = new Properties();

  static
  {
    // A missing file leaves every setting unset rather than failing. A read error fails the class,
    // and its first use throws ExceptionInInitializerError.
    try (InputStream stream = LocalProperties.class.getResourceAsStream("/local.properties"))
    {
      if (stream != null)
      {
        properties.load(stream);
      }
    }
    catch (IOException e)
    {
      throw new RuntimeException(e);
    }
  }

  private static String get(String name)
  {
    // A system property wins over the file; a name set in neither reads as null.
    return System.getProperty(name, properties.getProperty(name));
  }

  public static String getDatabaseURL()
  {
    return get("database.url");
  }

  public static String getDatabaseUser()
  {
    return get("database.user");
  }

  public static String getDatabasePassword()
  {
    return get("database.password");
  }

  public static String getLogDirectory()
  {
    return get("log.directory");
  }

  public static String getDeployUser()
  {
    return get("deploy.user");
  }

  public static String getDeployPassword()
  {
    return get("deploy.password");
  }
}
