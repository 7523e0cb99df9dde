package com.cynenix.mojo.query;

import com.cynenix.mojo.dataaccess.BusinessDAOIF;
import com.cynenix.mojo.dataaccess.MdBusinessDAOIF;
import com.cynenix.mojo.dataaccess.database.Database;

/**
 * A query over the business objects of a type and its subtypes, returned as BusinessDAOs.
 */
public class BusinessDAOQuery extends ComponentQuery
{
  public BusinessDAOQuery(QueryFactory queryFactory, MdBusinessDAOIF mdBusiness)
  {
    super(queryFactory, mdBusiness);
  }

  public AttributeCharIF aCharacter(String name)
  {
    // A primitive kind skips the definition lookup, so this name is not checked against the type.
    return (AttributeCharIF) this.attributeFactory(name, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", null);
  }

  public OIterator<BusinessDAOIF> getIterator()
  {
    // getSQL runs first because it records the parameter values of the SQL with
    // Database.setParameters.
    String sql = this.getSQL();

    return new EntityIterator<BusinessDAOIF>(this.getColumnInfoMap(), Database.query(sql));
  }
}
