package com.cynenix.mojo.system.metadata;

/**
 * Definition of an action of a controller. The constants name the attributes MdActionQuery reads.
 */
public class MdAction extends MetaData
{
  public static final String CLASS = "com.cynenix.mojo.system.metadata.MdAction";
  /**
   * Each constant holds the attribute name exactly, camel case kept; for example ISPOST is
   * "isPost".
   */
  public static String ACTIONNAME = "actionName";
  public static String DISPLAYLABEL = "displayLabel";
  public static String ENCLOSINGMDCONTROLLER = "enclosingMdController";
  public static String ISPOST = "isPost";
  public static String ISQUERY = "isQuery";
  private static final long serialVersionUID = 1239346832211L;

  public MdAction()
  {
    super();
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }
}
