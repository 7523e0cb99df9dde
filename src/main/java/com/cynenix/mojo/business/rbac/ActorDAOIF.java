package com.cynenix.mojo.business.rbac;

/**
 * An actor (user, role or method) that holds permissions.
 */
public interface ActorDAOIF
{
  /**
   * The id of the stored actor object, the parent of its grants.
   */
  String getId();

  /**
   * The actor to change.
   */
  ActorDAO getBusinessDAO();
}
