/*
 * Provides typed query handles for the fields of Transaction struct records and runs the resulting
 * query. The constructor attaches a StructQuery for the Transaction type. Each field getter asks
 * that component query's attributeFactory for a handle, and callers use those handles to build
 * conditions. getIterator then turns the component query into SQL, runs it and wraps the rows in a
 * StructIterator. The nested TransactionQueryStruct offers the same fields when a Transaction is
 * reached through a struct attribute of another query, and TransactionQueryStructIF lists those
 * fields.
 */
package com.cynenix.mojo.system;

import com.cynenix.mojo.business.StructIterator;
import com.cynenix.mojo.business.StructQuery;
import com.cynenix.mojo.dataaccess.MdAttributeStructDAOIF;
import com.cynenix.mojo.dataaccess.MdStructDAOIF;
import com.cynenix.mojo.dataaccess.database.Database;
import com.cynenix.mojo.query.AttributeCharIF;
import com.cynenix.mojo.query.AttributeIntegerIF;
import com.cynenix.mojo.query.AttributeStruct;
import com.cynenix.mojo.query.AttributeStructIF;
import com.cynenix.mojo.query.ColumnInfo;
import com.cynenix.mojo.query.ComponentQuery;
import com.cynenix.mojo.query.GeneratedStructQuery;
import com.cynenix.mojo.query.Join;
import com.cynenix.mojo.query.OIterator;
import com.cynenix.mojo.query.QueryFactory;

import java.sql.ResultSet;
import java.util.Map;
import java.util.Set;

public class TransactionQuery extends GeneratedStructQuery
{
  private static final long serialVersionUID = 1239346840408L;
  
  
  /**
   * Creates a struct query from the factory only when getComponentQuery returns null at this
   * point, using getClassType as the type name, so an existing component query is kept.
   */
  public TransactionQuery(QueryFactory componentQueryFactory)
  {
    if(this.getComponentQuery() == null)
    {
      StructQuery structQuery = componentQueryFactory.structQuery(this.getClassType());
      this.setStructQuery(structQuery);
    }
  
  }

  @Override
  public String getClassType()
  {
    // Used by the constructor to request the struct query, so it must name the Transaction type
    // exactly or the factory builds a query for a different type.
    return "com.cynenix.mojo.system.Transaction";
  }

  

  /**
   * Passes a null alias so the handle has no user-defined alias; every no-argument getter in this
   * file delegates to its aliased overload this way.
   */
  public AttributeCharIF getAction()
  {
    return this.getAction(null);
  }

  /**
   * The handle comes from the shared component query, keyed by the Transaction constant and the
   * metadata type name; the cast holds only if attributeFactory returns a character handle for
   * MdAttributeCharacter, otherwise a ClassCastException is thrown here.
   */
  public AttributeCharIF getAction(String userDefinedAlias)
  {
    return (AttributeCharIF) this.getComponentQuery().attributeFactory(Transaction.ACTION, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", userDefinedAlias);
  }

  public AttributeCharIF getDataObjectID()
  {
    return this.getDataObjectID(null);
  }

  public AttributeCharIF getDataObjectID(String userDefinedAlias)
  {
    return (AttributeCharIF) this.getComponentQuery().attributeFactory(Transaction.DATAOBJECTID, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", userDefinedAlias);
  }

  @Override
  public AttributeCharIF getId()
  {
    return this.getId(null);
  }

  public AttributeCharIF getId(String userDefinedAlias)
  {
    return (AttributeCharIF) this.getComponentQuery().attributeFactory(Transaction.ID, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", userDefinedAlias);
  }

  public AttributeCharIF getKeyName()
  {
    return this.getKeyName(null);
  }

  public AttributeCharIF getKeyName(String userDefinedAlias)
  {
    return (AttributeCharIF) this.getComponentQuery().attributeFactory(Transaction.KEYNAME, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", userDefinedAlias);
  }

  public AttributeCharIF getSiteMaster()
  {
    return this.getSiteMaster(null);
  }

  public AttributeCharIF getSiteMaster(String userDefinedAlias)
  {
    return (AttributeCharIF) this.getComponentQuery().attributeFactory(Transaction.SITEMASTER, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", userDefinedAlias);
  }

  public AttributeIntegerIF getTransactionID()
  {
    return this.getTransactionID(null);
  }

  /**
   * The only numeric field: it is requested as MdAttributeInteger and cast to AttributeIntegerIF
   * rather than the character interface.
   */
  public AttributeIntegerIF getTransactionID(String userDefinedAlias)
  {
    return (AttributeIntegerIF) this.getComponentQuery().attributeFactory(Transaction.TRANSACTIONID, "com.cynenix.mojo.system.metadata.MdAttributeInteger", userDefinedAlias);
  }

  

  /**
   * Builds the SQL, reads the column map and runs the statement through Database.query, then gives
   * the ResultSet, column map and entity metadata to a StructIterator that yields Transaction
   * values.
   */
  public OIterator<? extends Transaction> getIterator()
  {
    String sqlStmt;
    // Paged SQL is used only when both _limit and _skip are set; for example, with _limit 10 and
    // _skip null the unpaged getSQL() is used and every matching row is returned.
    if (_limit != null && _skip != null)
    {
      sqlStmt = this.getComponentQuery().getSQL(_limit, _skip);
    }
    else
    {
      sqlStmt = this.getComponentQuery().getSQL();
    }

    // The column map comes from the same component query that produced the SQL, so its columns
    // describe the statement that is run.
    Map<String, ColumnInfo> columnInfoMap = this.getComponentQuery().getColumnInfoMap();
    ResultSet results = Database.query(sqlStmt);

    return new StructIterator<Transaction>(this.getComponentQuery().getMdEntityIF(), columnInfoMap, results);
  }

  

  /**
   * Field handles for a Transaction reached through a struct attribute; the constructor hands the
   * defining and struct table names, aliases and join set to AttributeStruct, and getters resolve
   * fields through this struct's own attributeFactory.
   */
  public static class TransactionQueryStruct extends AttributeStruct implements TransactionQueryStructIF
  {
    private static final long serialVersionUID = 1239346840409L;
    
    public TransactionQueryStruct(
      MdAttributeStructDAOIF mdAttributeIF, 
      String attributeNamespace,
      String definingTableName,
      String definingTableAlias,
      MdStructDAOIF mdStructIF, 
      String structTableAlias,
      ComponentQuery query,
      Set<Join> tableJoinSet,
      String userDefinedAlias)
    {
      super(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, mdStructIF, structTableAlias, query, tableJoinSet, userDefinedAlias);
    }
    
    public AttributeCharIF getAction()
    {
      return this.getAction(null);
    }
  
    public AttributeCharIF getAction(String userDefinedAlias)
    {
      // Field names here are string literals, while the outer query uses Transaction constants;
      // renaming a field means updating both places.
      return (AttributeCharIF) this.attributeFactory("action", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", userDefinedAlias);
    }
    public AttributeCharIF getDataObjectID()
    {
      return this.getDataObjectID(null);
    }
  
    public AttributeCharIF getDataObjectID(String userDefinedAlias)
    {
      return (AttributeCharIF) this.attributeFactory("dataObjectID", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", userDefinedAlias);
    }
    public AttributeCharIF getId()
    {
      return this.getId(null);
    }
  
    public AttributeCharIF getId(String userDefinedAlias)
    {
      return (AttributeCharIF) this.attributeFactory("id", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", userDefinedAlias);
    }
    public AttributeCharIF getKeyName()
    {
      return this.getKeyName(null);
    }
  
    public AttributeCharIF getKeyName(String userDefinedAlias)
    {
      return (AttributeCharIF) this.attributeFactory("keyName", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", userDefinedAlias);
    }
    public AttributeCharIF getSiteMaster()
    {
      return this.getSiteMaster(null);
    }
  
    public AttributeCharIF getSiteMaster(String userDefinedAlias)
    {
      return (AttributeCharIF) this.attributeFactory("siteMaster", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", userDefinedAlias);
    }
    public AttributeIntegerIF getTransactionID()
    {
      return this.getTransactionID(null);
    }
  
    public AttributeIntegerIF getTransactionID(String userDefinedAlias)
    {
      return (AttributeIntegerIF) this.attributeFactory("transactionID", "com.cynenix.mojo.system.metadata.MdAttributeInteger", userDefinedAlias);
    }
  }
  
  /**
   * Declares the struct field getters, each with a plain and an aliased form, as implemented by
   * TransactionQueryStruct.
   */
  public interface TransactionQueryStructIF extends AttributeStructIF
  {
    public AttributeCharIF getAction();
    public AttributeCharIF getAction(String alias);
    public AttributeCharIF getDataObjectID();
    public AttributeCharIF getDataObjectID(String alias);
    public AttributeCharIF getId();
    public AttributeCharIF getId(String alias);
    public AttributeCharIF getKeyName();
    public AttributeCharIF getKeyName(String alias);
    public AttributeCharIF getSiteMaster();
    public AttributeCharIF getSiteMaster(String alias);
    public AttributeIntegerIF getTransactionID();
    public AttributeIntegerIF getTransactionID(String alias);
  }
  
}
