package com.cynenix.mojo.dataaccess.metadata;

import com.cynenix.mojo.dataaccess.BusinessDAO;
import com.cynenix.mojo.dataaccess.MetaDataDAOIF;

/**
 * A metadata object of a kind that has no Java class of its own (a method, a parameter, ...).
 */
public class MetaDataDAO extends BusinessDAO implements MetaDataDAOIF
{
  public MetaDataDAO()
  {
  }
}
