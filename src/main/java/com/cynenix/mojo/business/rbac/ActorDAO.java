package com.cynenix.mojo.business.rbac;

import com.cynenix.mojo.dataaccess.BusinessDAO;
import com.cynenix.mojo.dataaccess.RelationshipDAO;

/**
 * A stored actor. A grant is a TypePermission relationship from the actor to the metadata (a type,
 * attribute or method), holding the granted operations as items of "operation".
 */
public class ActorDAO implements ActorDAOIF
{
  public static final String TYPE_PERMISSION = "com.cynenix.mojo.system.TypePermission";

  protected final BusinessDAO business;

  public ActorDAO(BusinessDAO business)
  {
    this.business = business;
  }

  public String getId()
  {
    return business.getId();
  }

  public ActorDAO getBusinessDAO()
  {
    return this;
  }

  public void grantPermission(Operation operation, String metadataId)
  {
    RelationshipDAO permission = Actors.relationship(getId(), metadataId, TYPE_PERMISSION);

    if (!permission.getValues("operation").contains(operation.name()))
    {
      permission.addItem("operation", operation.name());
    }

    permission.apply();
  }
}
