package com.cynenix.mojo.business;

import java.io.Serializable;

/**
 * Names a method for ClientRequestIF.invokeMethod: the type whose Java class declares it, the
 * method name and the names of its parameter types.
 */
public class MethodMetaData implements Serializable
{
  private static final long serialVersionUID = -1936520339946317624L;

  private String            className;

  private String            methodName;

  private String[]          declaredTypes;

  /**
   * The array is kept as given and getDeclaredTypes returns that same array, so a later change by
   * the caller shows here too.
   */
  public MethodMetaData(String className, String methodName, String[] declaredTypes)
  {
    this.className = className;
    this.methodName = methodName;
    this.declaredTypes = declaredTypes;
  }

  public String getClassName()
  {
    return this.className;
  }

  public String getMethodName()
  {
    return this.methodName;
  }

  public String[] getDeclaredTypes()
  {
    return this.declaredTypes;
  }
}
