/*
 * Makes a view attribute that falls back to its concrete attribute. When its own name or label is
 * empty, the concrete attribute's is used. It has no default value. Because definingId reads
 * definingMdView, the base methods that look up the defining class use the view instead. On the
 * first apply, two relationships tie it to the view and to the concrete attribute.
 */
package com.cynenix.mojo.dataaccess.metadata;

import com.cynenix.mojo.dataaccess.BusinessDAO;
import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.MdAttributeDAOIF;

/**
 * A virtual attribute of a view (definingMdView) over a concrete attribute
 * (mdAttributeConcrete).
 */
public class MdAttributeVirtualDAO extends MdAttributeDAO
{
  public static final String TYPE = METADATA_PACKAGE + ".MdAttributeVirtual";

  public MdAttributeVirtualDAO()
  {
  }

  public static MdAttributeVirtualDAO newInstance()
  {
    return (MdAttributeVirtualDAO) BusinessDAO.newInstance(TYPE);
  }

  public MdAttributeDAOIF getMdAttributeConcrete()
  {
    return (MdAttributeDAOIF) EntityDAO.get(this.getValue("mdAttributeConcrete"));
  }

  /**
   * The virtual attribute's own name, or else the concrete attribute's.
   */
  @Override
  public String definesAttribute()
  {
    String name = super.definesAttribute();

    // For example, an empty attributeName with a concrete attribute named age gives age.
    return name.isEmpty() ? this.getMdAttributeConcrete().definesAttribute() : name;
  }

  @Override
  public String getDisplayLabel()
  {
    String label = super.getDisplayLabel();

    return label.isEmpty() ? this.getMdAttributeConcrete().getDisplayLabel() : label;
  }

  @Override
  public String getDefaultValue()
  {
    // The default is always empty and is never taken from the concrete attribute.
    return "";
  }

  @Override
  protected String definingId()
  {
    // This redirects definedByClass, the key built from the class and the cleanup in beforeDelete
    // to the view.
    return this.getValue("definingMdView");
  }

  @Override
  protected void afterApply(boolean first)
  {
    // Both relationships are created only on the first apply, so applying the attribute again adds
    // no duplicate ties.
    if (first)
    {
      this.tie(this.definingId(), METADATA_PACKAGE + ".ClassAttributeVirtual");
      this.tie(this.getValue("mdAttributeConcrete"), METADATA_PACKAGE + ".VirtualizeAttribute");
    }
  }
}
