package com.cynenix.mojo.system;

import com.cynenix.mojo.business.BusinessIterator;
import com.cynenix.mojo.business.BusinessQuery;
import com.cynenix.mojo.dataaccess.MdAttributeDAOIF;
import com.cynenix.mojo.dataaccess.MdAttributeRefDAOIF;
import com.cynenix.mojo.dataaccess.MdBusinessDAOIF;
import com.cynenix.mojo.dataaccess.database.Database;
import com.cynenix.mojo.query.AttributeCharIF;
import com.cynenix.mojo.query.AttributeLongIF;
import com.cynenix.mojo.query.AttributeMomentIF;
import com.cynenix.mojo.query.AttributeReference;
import com.cynenix.mojo.query.AttributeReferenceIF;
import com.cynenix.mojo.query.BasicCondition;
import com.cynenix.mojo.query.ColumnInfo;
import com.cynenix.mojo.query.ComponentQuery;
import com.cynenix.mojo.query.GeneratedBusinessQuery;
import com.cynenix.mojo.query.Join;
import com.cynenix.mojo.query.OIterator;
import com.cynenix.mojo.query.QueryException;
import com.cynenix.mojo.query.QueryFactory;
import com.cynenix.mojo.system.metadata.MdAttributeConcreteQuery;
import com.cynenix.mojo.system.metadata.MdDomainQuery;

import java.sql.ResultSet;
import java.util.Map;
import java.util.Set;

/**
 * !!!!!!!!!!!!!!
 *    WARNING
 * !!!!!!!!!!!!!!
 * 
 * DO NOT EDIT THIS CLASS!!!
 * 
 * This file is auto-generated. Add custom code to the ObjectTuple class.
 * 
*/
public class ObjectTupleQuery extends GeneratedBusinessQuery
{
  private static final long serialVersionUID = 1239346808829L;

  public ObjectTupleQuery(QueryFactory componentQueryFactory)
  {
    if (this.getComponentQuery() == null)
    {
      BusinessQuery businessQuery = componentQueryFactory.businessQuery(this.getClassType());
      this.setBusinessQuery(businessQuery);
    }
  }

  @Override
  public String getClassType()
  {
    return "com.cynenix.mojo.system.ObjectTuple";
  }

  public AttributeMomentIF getCreateDate()
  {
    return getCreateDate(null);
  }

  public AttributeMomentIF getCreateDate(String alias)
  {
    return (AttributeMomentIF) getComponentQuery().attributeFactory(ObjectTuple.CREATEDATE, "com.cynenix.mojo.system.metadata.MdAttributeDateTime", alias);
  }

  public SingleActorQuery.SingleActorQueryReferenceIF getCreatedBy()
  {
    return getCreatedBy(null);
  }

  public SingleActorQuery.SingleActorQueryReferenceIF getCreatedBy(String alias)
  {
    MdAttributeDAOIF mdAttributeIF = getComponentQuery().getMdAttributeROfromMap("createdBy");
    return (SingleActorQuery.SingleActorQueryReferenceIF) getComponentQuery().internalAttributeFactory(ObjectTuple.CREATEDBY, mdAttributeIF, this, alias);
  }

  public MdDomainQuery.MdDomainQueryReferenceIF getEntityDomain()
  {
    return getEntityDomain(null);
  }

  public MdDomainQuery.MdDomainQueryReferenceIF getEntityDomain(String alias)
  {
    MdAttributeDAOIF mdAttributeIF = getComponentQuery().getMdAttributeROfromMap("entityDomain");
    return (MdDomainQuery.MdDomainQueryReferenceIF) getComponentQuery().internalAttributeFactory(ObjectTuple.ENTITYDOMAIN, mdAttributeIF, this, alias);
  }

  @Override
  public AttributeCharIF getId()
  {
    return getId(null);
  }

  public AttributeCharIF getId(String alias)
  {
    return (AttributeCharIF) getComponentQuery().attributeFactory(ObjectTuple.ID, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
  }

  public AttributeCharIF getKeyName()
  {
    return getKeyName(null);
  }

  public AttributeCharIF getKeyName(String alias)
  {
    return (AttributeCharIF) getComponentQuery().attributeFactory(ObjectTuple.KEYNAME, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
  }

  public AttributeMomentIF getLastUpdateDate()
  {
    return getLastUpdateDate(null);
  }

  public AttributeMomentIF getLastUpdateDate(String alias)
  {
    return (AttributeMomentIF) getComponentQuery().attributeFactory(ObjectTuple.LASTUPDATEDATE, "com.cynenix.mojo.system.metadata.MdAttributeDateTime", alias);
  }

  public SingleActorQuery.SingleActorQueryReferenceIF getLastUpdatedBy()
  {
    return getLastUpdatedBy(null);
  }

  public SingleActorQuery.SingleActorQueryReferenceIF getLastUpdatedBy(String alias)
  {
    MdAttributeDAOIF mdAttributeIF = getComponentQuery().getMdAttributeROfromMap("lastUpdatedBy");
    return (SingleActorQuery.SingleActorQueryReferenceIF) getComponentQuery().internalAttributeFactory(ObjectTuple.LASTUPDATEDBY, mdAttributeIF, this, alias);
  }

  public UsersQuery.UsersQueryReferenceIF getLockedBy()
  {
    return getLockedBy(null);
  }

  public UsersQuery.UsersQueryReferenceIF getLockedBy(String alias)
  {
    MdAttributeDAOIF mdAttributeIF = getComponentQuery().getMdAttributeROfromMap("lockedBy");
    return (UsersQuery.UsersQueryReferenceIF) getComponentQuery().internalAttributeFactory(ObjectTuple.LOCKEDBY, mdAttributeIF, this, alias);
  }

  public MdAttributeConcreteQuery.MdAttributeConcreteQueryReferenceIF getMdAttributeConcrete()
  {
    return getMdAttributeConcrete(null);
  }

  public MdAttributeConcreteQuery.MdAttributeConcreteQueryReferenceIF getMdAttributeConcrete(String alias)
  {
    MdAttributeDAOIF mdAttributeIF = getComponentQuery().getMdAttributeROfromMap("mdAttributeConcrete");
    return (MdAttributeConcreteQuery.MdAttributeConcreteQueryReferenceIF) getComponentQuery().internalAttributeFactory(ObjectTuple.MDATTRIBUTECONCRETE, mdAttributeIF, this, alias);
  }

  public ActorQuery.ActorQueryReferenceIF getOwner()
  {
    return getOwner(null);
  }

  public ActorQuery.ActorQueryReferenceIF getOwner(String alias)
  {
    MdAttributeDAOIF mdAttributeIF = getComponentQuery().getMdAttributeROfromMap("owner");
    return (ActorQuery.ActorQueryReferenceIF) getComponentQuery().internalAttributeFactory(ObjectTuple.OWNER, mdAttributeIF, this, alias);
  }

  public AttributeLongIF getSeq()
  {
    return getSeq(null);
  }

  public AttributeLongIF getSeq(String alias)
  {
    return (AttributeLongIF) getComponentQuery().attributeFactory(ObjectTuple.SEQ, "com.cynenix.mojo.system.metadata.MdAttributeLong", alias);
  }

  public AttributeCharIF getSiteMaster()
  {
    return getSiteMaster(null);
  }

  public AttributeCharIF getSiteMaster(String alias)
  {
    return (AttributeCharIF) getComponentQuery().attributeFactory(ObjectTuple.SITEMASTER, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
  }

  public StateMasterQuery.StateMasterQueryReferenceIF getStateMaster()
  {
    return getStateMaster(null);
  }

  public StateMasterQuery.StateMasterQueryReferenceIF getStateMaster(String alias)
  {
    MdAttributeDAOIF mdAttributeIF = getComponentQuery().getMdAttributeROfromMap("stateMaster");
    return (StateMasterQuery.StateMasterQueryReferenceIF) getComponentQuery().internalAttributeFactory(ObjectTuple.STATEMASTER, mdAttributeIF, this, alias);
  }

  public AttributeCharIF getType()
  {
    return getType(null);
  }

  public AttributeCharIF getType(String alias)
  {
    return (AttributeCharIF) getComponentQuery().attributeFactory(ObjectTuple.TYPE, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
  }

  protected AttributeReference referenceFactory(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String userDefinedAlias)
  {
    String name = mdAttributeIF.definesAttribute();

    if(name.equals("createdBy"))
    {
      return new SingleActorQuery.SingleActorQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
    }
    else if(name.equals("entityDomain"))
    {
      return new MdDomainQuery.MdDomainQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
    }
    else if(name.equals("lastUpdatedBy"))
    {
      return new SingleActorQuery.SingleActorQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
    }
    else if(name.equals("lockedBy"))
    {
      return new UsersQuery.UsersQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
    }
    else if(name.equals("mdAttributeConcrete"))
    {
      return new MdAttributeConcreteQuery.MdAttributeConcreteQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
    }
    else if(name.equals("owner"))
    {
      return new ActorQuery.ActorQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
    }
    else if(name.equals("stateMaster"))
    {
      return new StateMasterQuery.StateMasterQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
    }
    else
    {
      String error = "Attribute type [" + mdAttributeIF.getType() + "] is invalid.";
      throw new QueryException(error);
    }
  }

  public OIterator<? extends ObjectTuple> getIterator()
  {
    String sqlStmt;

    if (this._limit != null && this._skip != null)
    {
      sqlStmt = this.getComponentQuery().getSQL(_limit, _skip);
    }
    else
    {
      sqlStmt = this.getComponentQuery().getSQL();
    }

    Map<String, ColumnInfo> columnInfoMap = this.getComponentQuery().getColumnInfoMap();

    ResultSet results = Database.query(sqlStmt);

    return new BusinessIterator<ObjectTuple>(this.getComponentQuery().getMdEntityIF(), columnInfoMap, results);
  }

  public static class ObjectTupleQueryReference extends AttributeReference implements ObjectTupleQueryReferenceIF
  {
    private static final long serialVersionUID = 1239346809114L;

    public ObjectTupleQueryReference(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String alias)
    {
      super(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, alias);
    }

    public BasicCondition EQ(ObjectTuple objectTuple)
    {
      return this.EQ(objectTuple.getId());
    }

    public BasicCondition NE(ObjectTuple objectTuple)
    {
      return this.NE(objectTuple.getId());
    }

    public AttributeMomentIF getCreateDate()
    {
      return getCreateDate(null);
    }

    public AttributeMomentIF getCreateDate(String alias)
    {
      return (AttributeMomentIF) this.attributeFactory("createDate", "com.cynenix.mojo.system.metadata.MdAttributeDateTime", alias);
    }

    public SingleActorQuery.SingleActorQueryReferenceIF getCreatedBy()
    {
      return getCreatedBy(null);
    }

    public SingleActorQuery.SingleActorQueryReferenceIF getCreatedBy(String alias)
    {
      return (SingleActorQuery.SingleActorQueryReferenceIF) this.attributeFactory("createdBy", "com.cynenix.mojo.system.metadata.MdAttributeReference", alias);
    }

    public MdDomainQuery.MdDomainQueryReferenceIF getEntityDomain()
    {
      return getEntityDomain(null);
    }

    public MdDomainQuery.MdDomainQueryReferenceIF getEntityDomain(String alias)
    {
      return (MdDomainQuery.MdDomainQueryReferenceIF) this.attributeFactory("entityDomain", "com.cynenix.mojo.system.metadata.MdAttributeReference", alias);
    }

    public AttributeCharIF getId()
    {
      return getId(null);
    }

    public AttributeCharIF getId(String alias)
    {
      return (AttributeCharIF) this.attributeFactory("id", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
    }

    public AttributeCharIF getKeyName()
    {
      return getKeyName(null);
    }

    public AttributeCharIF getKeyName(String alias)
    {
      return (AttributeCharIF) this.attributeFactory("keyName", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
    }

    public AttributeMomentIF getLastUpdateDate()
    {
      return getLastUpdateDate(null);
    }

    public AttributeMomentIF getLastUpdateDate(String alias)
    {
      return (AttributeMomentIF) this.attributeFactory("lastUpdateDate", "com.cynenix.mojo.system.metadata.MdAttributeDateTime", alias);
    }

    public SingleActorQuery.SingleActorQueryReferenceIF getLastUpdatedBy()
    {
      return getLastUpdatedBy(null);
    }

    public SingleActorQuery.SingleActorQueryReferenceIF getLastUpdatedBy(String alias)
    {
      return (SingleActorQuery.SingleActorQueryReferenceIF) this.attributeFactory("lastUpdatedBy", "com.cynenix.mojo.system.metadata.MdAttributeReference", alias);
    }

    public UsersQuery.UsersQueryReferenceIF getLockedBy()
    {
      return getLockedBy(null);
    }

    public UsersQuery.UsersQueryReferenceIF getLockedBy(String alias)
    {
      return (UsersQuery.UsersQueryReferenceIF) this.attributeFactory("lockedBy", "com.cynenix.mojo.system.metadata.MdAttributeReference", alias);
    }

    public MdAttributeConcreteQuery.MdAttributeConcreteQueryReferenceIF getMdAttributeConcrete()
    {
      return getMdAttributeConcrete(null);
    }

    public MdAttributeConcreteQuery.MdAttributeConcreteQueryReferenceIF getMdAttributeConcrete(String alias)
    {
      return (MdAttributeConcreteQuery.MdAttributeConcreteQueryReferenceIF) this.attributeFactory("mdAttributeConcrete", "com.cynenix.mojo.system.metadata.MdAttributeReference", alias);
    }

    public ActorQuery.ActorQueryReferenceIF getOwner()
    {
      return getOwner(null);
    }

    public ActorQuery.ActorQueryReferenceIF getOwner(String alias)
    {
      return (ActorQuery.ActorQueryReferenceIF) this.attributeFactory("owner", "com.cynenix.mojo.system.metadata.MdAttributeReference", alias);
    }

    public AttributeLongIF getSeq()
    {
      return getSeq(null);
    }

    public AttributeLongIF getSeq(String alias)
    {
      return (AttributeLongIF) this.attributeFactory("seq", "com.cynenix.mojo.system.metadata.MdAttributeLong", alias);
    }

    public AttributeCharIF getSiteMaster()
    {
      return getSiteMaster(null);
    }

    public AttributeCharIF getSiteMaster(String alias)
    {
      return (AttributeCharIF) this.attributeFactory("siteMaster", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
    }

    public StateMasterQuery.StateMasterQueryReferenceIF getStateMaster()
    {
      return getStateMaster(null);
    }

    public StateMasterQuery.StateMasterQueryReferenceIF getStateMaster(String alias)
    {
      return (StateMasterQuery.StateMasterQueryReferenceIF) this.attributeFactory("stateMaster", "com.cynenix.mojo.system.metadata.MdAttributeReference", alias);
    }

    public AttributeCharIF getType()
    {
      return getType(null);
    }

    public AttributeCharIF getType(String alias)
    {
      return (AttributeCharIF) this.attributeFactory("type", "com.cynenix.mojo.system.metadata.MdAttributeCharacter", alias);
    }

    protected AttributeReference referenceFactory(MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName, String definingTableAlias, MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias, ComponentQuery rootQuery, Set<Join> tableJoinSet, String userDefinedAlias)
    {
      String name = mdAttributeIF.definesAttribute();

      if(name.equals("createdBy"))
      {
        return new SingleActorQuery.SingleActorQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
      }
      else if(name.equals("entityDomain"))
      {
        return new MdDomainQuery.MdDomainQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
      }
      else if(name.equals("lastUpdatedBy"))
      {
        return new SingleActorQuery.SingleActorQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
      }
      else if(name.equals("lockedBy"))
      {
        return new UsersQuery.UsersQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
      }
      else if(name.equals("mdAttributeConcrete"))
      {
        return new MdAttributeConcreteQuery.MdAttributeConcreteQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
      }
      else if(name.equals("owner"))
      {
        return new ActorQuery.ActorQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
      }
      else if(name.equals("stateMaster"))
      {
        return new StateMasterQuery.StateMasterQueryReference(mdAttributeIF, attributeNamespace, definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
      }
      else
      {
        String error = "Attribute type [" + mdAttributeIF.getType() + "] is invalid.";
        throw new QueryException(error);
      }
    }
  }

  public static interface ObjectTupleQueryReferenceIF extends AttributeReferenceIF
  {
    public AttributeMomentIF getCreateDate();

    public AttributeMomentIF getCreateDate(String alias);

    public SingleActorQuery.SingleActorQueryReferenceIF getCreatedBy();

    public SingleActorQuery.SingleActorQueryReferenceIF getCreatedBy(String alias);

    public MdDomainQuery.MdDomainQueryReferenceIF getEntityDomain();

    public MdDomainQuery.MdDomainQueryReferenceIF getEntityDomain(String alias);

    public AttributeCharIF getId();

    public AttributeCharIF getId(String alias);

    public AttributeCharIF getKeyName();

    public AttributeCharIF getKeyName(String alias);

    public AttributeMomentIF getLastUpdateDate();

    public AttributeMomentIF getLastUpdateDate(String alias);

    public SingleActorQuery.SingleActorQueryReferenceIF getLastUpdatedBy();

    public SingleActorQuery.SingleActorQueryReferenceIF getLastUpdatedBy(String alias);

    public UsersQuery.UsersQueryReferenceIF getLockedBy();

    public UsersQuery.UsersQueryReferenceIF getLockedBy(String alias);

    public MdAttributeConcreteQuery.MdAttributeConcreteQueryReferenceIF getMdAttributeConcrete();

    public MdAttributeConcreteQuery.MdAttributeConcreteQueryReferenceIF getMdAttributeConcrete(String alias);

    public ActorQuery.ActorQueryReferenceIF getOwner();

    public ActorQuery.ActorQueryReferenceIF getOwner(String alias);

    public AttributeLongIF getSeq();

    public AttributeLongIF getSeq(String alias);

    public AttributeCharIF getSiteMaster();

    public AttributeCharIF getSiteMaster(String alias);

    public StateMasterQuery.StateMasterQueryReferenceIF getStateMaster();

    public StateMasterQuery.StateMasterQueryReferenceIF getStateMaster(String alias);

    public AttributeCharIF getType();

    public AttributeCharIF getType(String alias);

    public BasicCondition EQ(ObjectTuple objectTuple);

    public BasicCondition NE(ObjectTuple objectTuple);
  }
}
