/*
 * A role as an actor, narrowing getBusinessDAO's return type to RoleDAO.
 */
package com.cynenix.mojo.business.rbac;

public interface RoleDAOIF extends ActorDAOIF
{
  RoleDAO getBusinessDAO();
}
