package com.cynenix.mojo.system.metadata;

/**
 * Definition of an attribute that is stored on its defining class. The constants name the
 * attributes MdAttributeConcreteQuery reads.
 */
public class MdAttributeConcrete extends MdAttribute
{
  public static final String CLASS = "com.cynenix.mojo.system.metadata.MdAttributeConcrete";
  /**
   * Each constant holds the attribute name exactly, camel case kept; for example DEFININGMDCLASS
   * is "definingMdClass".
   */
  public static String ACCESSOR = "accessor";
  public static String ATTRIBUTENAME = "attributeName";
  public static String DEFININGMDCLASS = "definingMdClass";
  public static String DISPLAYLABEL = "displayLabel";
  public static String IMMUTABLE = "immutable";
  public static String INDEXNAME = "indexName";
  public static String REQUIRED = "required";
  public static String SYSTEM = "system";
  private static final long serialVersionUID = 1239346796541L;

  public MdAttributeConcrete()
  {
    super();
  }

  @Override
  protected String getDeclaredType()
  {
    // A subclass that does not override this reports MdAttributeConcrete.
    return CLASS;
  }
}
