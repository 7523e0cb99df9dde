package com.cynenix.mojo.system;

import com.cynenix.mojo.business.RelationshipQuery;
import com.cynenix.mojo.dataaccess.MdAttributeDAOIF;
import com.cynenix.mojo.query.QueryFactory;

/**
 * Query over the MetadataParameter relationship. It wraps a RelationshipQuery whose child end is
 * MdParameter and whose parent end is MetaData, and adds one typed accessor per attribute.
 */
public class MetadataParameterQuery extends com.cynenix.mojo.query.GeneratedRelationshipQuery
{
  private static final long serialVersionUID = 1239346840226L;

  public MetadataParameterQuery( QueryFactory componentQueryFactory)
  {
    // A relationship query is built from the factory only when no component query exists yet. It
    // is keyed by getClassType(), so that string must name the relationship type.
    if (this.getComponentQuery() == null)
    {
      RelationshipQuery relationshipQuery = componentQueryFactory.relationshipQuery(this.getClassType());

      this.setRelationshipQuery(relationshipQuery);
    }
  }

  @Override
  public String getClassType()
  {
    return "com.cynenix.mojo.system.MetadataParameter";
  }
  /**
   * The child end of this relationship is MdParameter, so these conditions take an
   * MdParameterQuery.
   */
  public com.cynenix.mojo.query.Condition hasChild(com.cynenix.mojo.system.metadata.MdParameterQuery mdParameterQuery)
  {
    return this.getRelationshipQuery().hasChild(mdParameterQuery);
  }

  public com.cynenix.mojo.query.Condition doesNotHaveChild(com.cynenix.mojo.system.metadata.MdParameterQuery mdParameterQuery)
  {
    return this.getRelationshipQuery().doesNotHaveChild(mdParameterQuery);

      }
  /**
   * The parent end is MetaData; these conditions restrict it to rows matched by the given
   * MetaDataQuery.
   */
  public com.cynenix.mojo.query.Condition hasParent(com.cynenix.mojo.system.metadata.MetaDataQuery parentQuery)
  {
    return this.getRelationshipQuery().hasParent(parentQuery);
  }

  public com.cynenix.mojo.query.Condition doesNotHaveParent(com.cynenix.mojo.system.metadata.MetaDataQuery parentQuery)
  {
    return this.getRelationshipQuery().doesNotHaveParent(parentQuery);

      }


  /**
   * Factory method for references. Subclasses should override this method to support subclassed references.
   */
  @Override
  protected com.cynenix.mojo.query.AttributeReference referenceFactory(
      com.cynenix.mojo.dataaccess.MdAttributeRefDAOIF mdAttributeIF, String attributeNamespace, String definingTableName,
      String definingTableAlias, com.cynenix.mojo.dataaccess.MdBusinessDAOIF referenceMdBusinessIF, String referenceTableAlias,
      com.cynenix.mojo.query.ComponentQuery rootQuery, java.util.Set<com.cynenix.mojo.query.Join> tableJoinSet,
      String userDefinedAlias)
  {
    // Picks the reference query class by attribute name. createdBy and lastUpdatedBy give
    // SingleActor references, lockedBy gives Users, owner gives Actor and entityDomain gives
    // MdDomain. A new reference attribute needs its own branch here, or queries on it fail in the
    // else branch.
    String name = mdAttributeIF.definesAttribute();
    
    if (name.equals("createdBy"))
    {
      return new com.cynenix.mojo.system.SingleActorQuery.SingleActorQueryReference( mdAttributeIF, attributeNamespace,
          definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
    }
    else if (name.equals("entityDomain"))
    {
      return new com.cynenix.mojo.system.metadata.MdDomainQuery.MdDomainQueryReference( mdAttributeIF, attributeNamespace,
          definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
    }
    else if (name.equals("lastUpdatedBy"))
    {
      return new com.cynenix.mojo.system.SingleActorQuery.SingleActorQueryReference( mdAttributeIF, attributeNamespace,
          definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
    }
    else if (name.equals("lockedBy"))
    {
      return new com.cynenix.mojo.system.UsersQuery.UsersQueryReference( mdAttributeIF, attributeNamespace,
          definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
    }
    else if (name.equals("owner"))
    {
      return new com.cynenix.mojo.system.ActorQuery.ActorQueryReference( mdAttributeIF, attributeNamespace,
          definingTableName, definingTableAlias, referenceMdBusinessIF, referenceTableAlias, rootQuery, tableJoinSet, userDefinedAlias);
    }
    else
    {
        // Any other name is rejected with a QueryException. The message reports the attribute's
        // getType(), not its name.
        String error = "Attribute type [" + mdAttributeIF.getType() + "] is invalid.";

        throw new com.cynenix.mojo.query.QueryException(error);
    }    
  }
  	/**
   * Returns the attribute representing createDate
   * @return attribute representing createDate
   */
  public com.cynenix.mojo.query.AttributeMomentIF getCreateDate()
  {
    // The no-argument accessors all pass a null alias, meaning no user-defined alias is given.
    return this.getCreateDate(null);
  }

  /**
   * Returns the attribute representing createDate
   * @param String userDefinedAlias
   * @return attribute representing createDate
   */
  public com.cynenix.mojo.query.AttributeMomentIF getCreateDate(String userDefinedAlias)
  {
    // The attribute is built from a metadata type name. That name and the cast must agree:
    // MdAttributeDateTime goes with AttributeMomentIF, MdAttributeCharacter with AttributeCharIF,
    // MdAttributeLong with AttributeLongIF.
    return (com.cynenix.mojo.query.AttributeMomentIF)this.getComponentQuery().attributeFactory(
      MetadataParameter.CREATEDATE, "com.cynenix.mojo.system.metadata.MdAttributeDateTime", userDefinedAlias);
  }
  /**
   * Returns the attribute representing createdBy
   * @return attribute representing createdBy
   */
  public com.cynenix.mojo.system.SingleActorQuery.SingleActorQueryReferenceIF getCreatedBy()
  {
    return this.getCreatedBy(null);
  }

  /**
   * Returns the attribute representing createdBy
   * @param String userDefinedAlias
   * @return attribute representing createdBy
   */
  public com.cynenix.mojo.system.SingleActorQuery.SingleActorQueryReferenceIF getCreatedBy(String userDefinedAlias)
  {
    // Create the component attribute and the MdAttributeRef.  The component attribute class definition
    // will provide type specific methods for building queries.

    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("createdBy");

    // Reference attributes look up their metadata by name and pass this query as the owner, unlike
    // the primitive attributes, which go through attributeFactory with a type string. The cast
    // type matches the class referenceFactory returns for createdBy.
    return (com.cynenix.mojo.system.SingleActorQuery.SingleActorQueryReferenceIF)this.getComponentQuery().internalAttributeFactory(
        MetadataParameter.CREATEDBY, mdAttributeIF, this, userDefinedAlias);
  }
  /**
   * Returns the attribute representing entityDomain
   * @return attribute representing entityDomain
   */
  public com.cynenix.mojo.system.metadata.MdDomainQuery.MdDomainQueryReferenceIF getEntityDomain()
  {
    return this.getEntityDomain(null);
  }

  /**
   * Returns the attribute representing entityDomain
   * @param String userDefinedAlias
   * @return attribute representing entityDomain
   */
  public com.cynenix.mojo.system.metadata.MdDomainQuery.MdDomainQueryReferenceIF getEntityDomain(String userDefinedAlias)
  {
    // Create the component attribute and the MdAttributeRef.  The component attribute class definition
    // will provide type specific methods for building queries.

    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("entityDomain");

    return (com.cynenix.mojo.system.metadata.MdDomainQuery.MdDomainQueryReferenceIF)this.getComponentQuery().internalAttributeFactory(
        MetadataParameter.ENTITYDOMAIN, mdAttributeIF, this, userDefinedAlias);
  }
  	/**
  	 * Overrides the inherited id accessor so callers get the character-attribute interface.
  	 */
  	@Override
  	public com.cynenix.mojo.query.AttributeCharIF getId()
  	{
  		return this.getId(null);
  	}

  	public com.cynenix.mojo.query.AttributeCharIF getId(String userDefinedAlias)
  	{
			return (com.cynenix.mojo.query.AttributeCharIF)this.getComponentQuery().attributeFactory(
					 MetadataParameter.ID,  "com.cynenix.mojo.system.metadata.MdAttributeCharacter", userDefinedAlias);
  	}
  	/**
   * Returns the attribute representing keyName
   * @return attribute representing keyName
   */
  public com.cynenix.mojo.query.AttributeCharIF getKeyName()
  {
    return this.getKeyName(null);
  }

  /**
   * Returns the attribute representing keyName
   * @param String userDefinedAlias
   * @return attribute representing keyName
   */
  public com.cynenix.mojo.query.AttributeCharIF getKeyName(String userDefinedAlias)
  {
    return (com.cynenix.mojo.query.AttributeCharIF)this.getComponentQuery().attributeFactory(
      MetadataParameter.KEYNAME, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", userDefinedAlias);
  }
  /**
   * Returns the attribute representing lastUpdateDate
   * @return attribute representing lastUpdateDate
   */
  public com.cynenix.mojo.query.AttributeMomentIF getLastUpdateDate()
  {
    return this.getLastUpdateDate(null);
  }

  /**
   * Returns the attribute representing lastUpdateDate
   * @param String userDefinedAlias
   * @return attribute representing lastUpdateDate
   */
  public com.cynenix.mojo.query.AttributeMomentIF getLastUpdateDate(String userDefinedAlias)
  {
    return (com.cynenix.mojo.query.AttributeMomentIF)this.getComponentQuery().attributeFactory(
      MetadataParameter.LASTUPDATEDATE, "com.cynenix.mojo.system.metadata.MdAttributeDateTime", userDefinedAlias);
  }
  /**
   * Returns the attribute representing lastUpdatedBy
   * @return attribute representing lastUpdatedBy
   */
  public com.cynenix.mojo.system.SingleActorQuery.SingleActorQueryReferenceIF getLastUpdatedBy()
  {
    return this.getLastUpdatedBy(null);
  }

  /**
   * Returns the attribute representing lastUpdatedBy
   * @param String userDefinedAlias
   * @return attribute representing lastUpdatedBy
   */
  public com.cynenix.mojo.system.SingleActorQuery.SingleActorQueryReferenceIF getLastUpdatedBy(String userDefinedAlias)
  {
    // Create the component attribute and the MdAttributeRef.  The component attribute class definition
    // will provide type specific methods for building queries.

    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("lastUpdatedBy");

    return (com.cynenix.mojo.system.SingleActorQuery.SingleActorQueryReferenceIF)this.getComponentQuery().internalAttributeFactory(
        MetadataParameter.LASTUPDATEDBY, mdAttributeIF, this, userDefinedAlias);
  }
  /**
   * Returns the attribute representing lockedBy
   * @return attribute representing lockedBy
   */
  public com.cynenix.mojo.system.UsersQuery.UsersQueryReferenceIF getLockedBy()
  {
    return this.getLockedBy(null);
  }

  /**
   * Returns the attribute representing lockedBy
   * @param String userDefinedAlias
   * @return attribute representing lockedBy
   */
  public com.cynenix.mojo.system.UsersQuery.UsersQueryReferenceIF getLockedBy(String userDefinedAlias)
  {
    // Create the component attribute and the MdAttributeRef.  The component attribute class definition
    // will provide type specific methods for building queries.

    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("lockedBy");

    return (com.cynenix.mojo.system.UsersQuery.UsersQueryReferenceIF)this.getComponentQuery().internalAttributeFactory(
        MetadataParameter.LOCKEDBY, mdAttributeIF, this, userDefinedAlias);
  }
  /**
   * Returns the attribute representing owner
   * @return attribute representing owner
   */
  public com.cynenix.mojo.system.ActorQuery.ActorQueryReferenceIF getOwner()
  {
    return this.getOwner(null);
  }

  /**
   * Returns the attribute representing owner
   * @param String userDefinedAlias
   * @return attribute representing owner
   */
  public com.cynenix.mojo.system.ActorQuery.ActorQueryReferenceIF getOwner(String userDefinedAlias)
  {
    // Create the component attribute and the MdAttributeRef.  The component attribute class definition
    // will provide type specific methods for building queries.

    MdAttributeDAOIF mdAttributeIF = this.getComponentQuery().getMdAttributeROfromMap("owner");

    return (com.cynenix.mojo.system.ActorQuery.ActorQueryReferenceIF)this.getComponentQuery().internalAttributeFactory(
        MetadataParameter.OWNER, mdAttributeIF, this, userDefinedAlias);
  }
  	/**
   * Returns the attribute representing seq
   * @return attribute representing seq
   */
  public com.cynenix.mojo.query.AttributeLongIF getSeq()
  {
    return this.getSeq(null);
  }

  /**
   * Returns the attribute representing seq
   * @param String userDefinedAlias
   * @return attribute representing seq
   */
  public com.cynenix.mojo.query.AttributeLongIF getSeq(String userDefinedAlias)
  {
    return (com.cynenix.mojo.query.AttributeLongIF)this.getComponentQuery().attributeFactory(
      MetadataParameter.SEQ, "com.cynenix.mojo.system.metadata.MdAttributeLong", userDefinedAlias);
  }
  /**
   * Returns the attribute representing siteMaster
   * @return attribute representing siteMaster
   */
  public com.cynenix.mojo.query.AttributeCharIF getSiteMaster()
  {
    return this.getSiteMaster(null);
  }

  /**
   * Returns the attribute representing siteMaster
   * @param String userDefinedAlias
   * @return attribute representing siteMaster
   */
  public com.cynenix.mojo.query.AttributeCharIF getSiteMaster(String userDefinedAlias)
  {
    return (com.cynenix.mojo.query.AttributeCharIF)this.getComponentQuery().attributeFactory(
      MetadataParameter.SITEMASTER, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", userDefinedAlias);
  }
  	/**
   * Returns the attribute representing type
   * @return attribute representing type
   */
  public com.cynenix.mojo.query.AttributeCharIF getType()
  {
    return this.getType(null);
  }

  /**
   * Returns the attribute representing type
   * @param String userDefinedAlias
   * @return attribute representing type
   */
  public com.cynenix.mojo.query.AttributeCharIF getType(String userDefinedAlias)
  {
    return (com.cynenix.mojo.query.AttributeCharIF)this.getComponentQuery().attributeFactory(
      MetadataParameter.TYPE, "com.cynenix.mojo.system.metadata.MdAttributeCharacter", userDefinedAlias);
  }

  
  /**
   * Builds and runs the SQL at once; the statement executes here, not when iteration begins. The
   * returned iterator reads from the open ResultSet.
   */
  public com.cynenix.mojo.query.OIterator<? extends MetadataParameter> getIterator()
  {
    String sqlStmt;

    // Limit and skip apply only when both are set. If just one of them is set, the whole result is
    // fetched.
    if (this._limit != null  && this._skip != null)
    {
      sqlStmt = this.getComponentQuery().getSQL(this._limit, this._skip);
    }
    else
    {
      sqlStmt = this.getComponentQuery().getSQL();
    }

    java.util.Map<java.lang.String, com.cynenix.mojo.query.ColumnInfo> columnInfoMap = this.getComponentQuery().getColumnInfoMap();

    java.sql.ResultSet results = com.cynenix.mojo.dataaccess.database.Database.query(sqlStmt);

    return new com.cynenix.mojo.business.RelationshipIterator<MetadataParameter>(this.getComponentQuery().getMdEntityIF(), this.getRelationshipQuery(), columnInfoMap, results);
  }

  
}
