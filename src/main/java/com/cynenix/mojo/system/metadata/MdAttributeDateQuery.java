package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.BusinessQuery;
import com.cynenix.mojo.query.AttributeMomentIF;
import com.cynenix.mojo.query.BasicCondition;
import com.cynenix.mojo.query.ColumnInfo;
import com.cynenix.mojo.query.ComponentQuery;
import com.cynenix.mojo.query.Join;
import com.cynenix.mojo.query.OIterator;

import java.sql.ResultSet;
import java.util.Map;
import java.util.Set;

/**
 * Query for MdAttributeDate objects, adding the defaultValue attribute to the moment-attribute
 * query.
 */
public class MdAttributeDateQuery extends MdAttributeMomentQuery
{
  private static final long serialVersionUID = 1239346797696L;
  
  public MdAttributeDateQuery(com.cynenix.mojo.query.QueryFactory componentQueryFactory)
  {
    super(componentQueryFactory);

    // A parent constructor may already have set a component query. A BusinessQuery for this type
    // is made only when none exists.
    if(this.getComponentQuery() == null)
    {
      BusinessQuery businessQuery = componentQueryFactory.businessQuery(this.getClassType());
      this.setBusinessQuery(businessQuery);
    }
  }

  /**
   * Return the name of the type queried by this class.
   * @return the name of the type queried by this class.
  */
  public String getClassType()
  {
    return MdAttributeDateBase.CLASS;
  }

  public com.cynenix.mojo.query.AttributeMomentIF getDefaultValue()
  {
    // Passes a null alias, leaving the alias to the attribute factory.
    return this.getDefaultValue(null);
  }
  public com.cynenix.mojo.query.AttributeMomentIF getDefaultValue(String alias)
  {
    return (com.cynenix.mojo.query.AttributeMomentIF)this.getComponentQuery().attributeFactory(com.cynenix.mojo.system.metadata.MdAttributeDateBase.DEFAULTVALUE, MdAttributeDateBase.CLASS, alias );
  }

  /**
   * Helper method that will execute the query and return the result set
   * of objects of type {@link com.cynenix.mojo.system.metadata.MdAttributeDate}.
  */
  public OIterator<? extends com.cynenix.mojo.system.metadata.MdAttributeDate> getIterator()
  {
    String sqlStmt = null;
    

    // Paging is used only when both limit and skip are set. With only one of them, the full
    // unpaged SQL runs.
    if(_limit!= null && _skip != null){
      sqlStmt = this.getComponentQuery().getSQL(_limit.intValue(), _skip.intValue());
    }
    else{
      sqlStmt = this.getComponentQuery().getSQL();
    }

    // The column map comes from the same component query, so it matches the SQL built above.
    Map<String,ColumnInfo> columnInfoMap = this.getComponentQuery().getColumnInfoMap();
    // The result set is not closed here; it goes to the returned iterator.
    ResultSet results = com.cynenix.mojo.dataaccess.database.Database.query(sqlStmt);
		
    return new com.cynenix.mojo.business.BusinessIterator<com.cynenix.mojo.system.metadata.MdAttributeDate>(this.getComponentQuery().getMdEntityIF(), columnInfoMap, results);
  }

	/**
   * Query interface for reference attributes that point to an MdAttributeDate.
  */
  public interface MdAttributeDateQueryReferenceIF extends com.cynenix.mojo.system.metadata.MdAttributeMomentQuery.MdAttributeMomentQueryReferenceIF
  {
    
    public AttributeMomentIF getDefaultValue();
    
    public AttributeMomentIF getDefaultValue(String alias);
  

    /**
     * Builds a condition that the reference equals the given component.
     * @param mdAttributeDate component that the reference is compared to.
     * @return the condition
    */
    public BasicCondition EQ(com.cynenix.mojo.system.metadata.MdAttributeDate mdAttributeDate);

    /**
     * Builds a condition that the reference does not equal the given component.
     * @param mdAttributeDate component that the reference is compared to.
     * @return the condition
    */
    public BasicCondition NE(com.cynenix.mojo.system.metadata.MdAttributeDate mdAttributeDate);
  }
  
  
  /**
   * Query reference to an MdAttributeDate reached through a reference attribute, so its
   * defaultValue can be used in conditions.
   */
  public static class MdAttributeDateQueryReference extends com.cynenix.mojo.system.metadata.MdAttributeMomentQuery.MdAttributeMomentQueryReference implements MdAttributeDateQueryReferenceIF
  {
    private static final long serialVersionUID = 1239346797988L;

    public MdAttributeDateQueryReference(com.cynenix.mojo.dataaccess.MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, com.cynenix.mojo.dataaccess.MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String alias)
    {
      super(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, alias);
    }
    
    
    public BasicCondition EQ(com.cynenix.mojo.system.metadata.MdAttributeDate mdAttributeDate)
    {
      // Compares by id; a null argument throws NullPointerException.
      return this.EQ(mdAttributeDate.getId());
    }

    public BasicCondition NE(com.cynenix.mojo.system.metadata.MdAttributeDate mdAttributeDate)
    {
      // Compares by id; a null argument throws NullPointerException.
      return this.NE(mdAttributeDate.getId());
    }
    
    public AttributeMomentIF getDefaultValue()
    {
      return this.getDefaultValue(null);
    }

    public AttributeMomentIF getDefaultValue(String alias)
    {
      return (AttributeMomentIF)this.attributeFactory(com.cynenix.mojo.system.metadata.MdAttributeDateBase.DEFAULTVALUE, MdAttributeDateBase.CLASS, alias);
    }

  }
}
