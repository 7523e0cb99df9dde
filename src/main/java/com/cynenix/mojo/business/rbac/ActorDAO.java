package com.cynenix.mojo.business.rbac;

import com.cynenix.mojo.dataaccess.BusinessDAO;
import com.cynenix.mojo.dataaccess.RelationshipDAO;

/**
 * A stored actor. A grant is a TypePermission relationship from the actor to the metadata (a type,
 * attribute or method), holding the granted Operations items as items of "operation".
 */
public class ActorDAO implements ActorDAOIF
{
  public static final String TYPE_PERMISSION = "com.cynenix.mojo.system.TypePermission";

  public static final String OPERATIONS      = "com.cynenix.mojo.system.Operations";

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
    // Already the form to change, so it returns itself rather than a copy.
    return this;
  }

  public void grantPermission(Operation operation, String metadataId)
  {
    // Reuses the stored TypePermission to this metadata when there is one, so repeated grants add
    // items to one relationship.
    RelationshipDAO permission = Actors.relationship(getId(), metadataId, TYPE_PERMISSION);
    // The Operations item is found by keyName equal to the constant's name.
    String item = BusinessDAO.get(OPERATIONS, operation.name()).getId();

    // addItem skips an item already present, so a repeated grant stores the operation once.
    permission.addItem("operation", item);
    permission.apply();
  }
}
