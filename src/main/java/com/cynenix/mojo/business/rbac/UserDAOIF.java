/*
 * A user as an actor, narrowing getBusinessDAO's return type to UserDAO.
 */
package com.cynenix.mojo.business.rbac;

public interface UserDAOIF extends ActorDAOIF
{
  UserDAO getBusinessDAO();
}
