package com.cynenix.mojo.dataaccess.metadata;

import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.EntityDAOIF;
import com.cynenix.mojo.dataaccess.MdFacadeDAOIF;
import com.cynenix.mojo.dataaccess.MetaDataDAOIF;

/**
 * The definition of a facade: a type whose methods (MdMethod objects whose mdType is the facade)
 * are called from clients.
 */
public class MdFacadeDAO extends MdTypeDAO implements MdFacadeDAOIF
{
  public MdFacadeDAO()
  {
  }

  public static MdFacadeDAOIF getMdFacadeDAO(String type)
  {
    return lookup(type, MdFacadeDAOIF.class);
  }

  public MetaDataDAOIF definesMdMethod(String name)
  {
    // A null type searches every type. The first match that is a metadata object wins, and null
    // means no such method.
    for (String id : find(null, "mdType", this.getId(), "methodName", name))
    {
      EntityDAOIF entity = EntityDAO.get(id);

      if (entity instanceof MetaDataDAOIF)
      {
        return (MetaDataDAOIF) entity;
      }
    }

    return null;
  }
}
