package com.cynenix.mojo.business.rbac;

import com.cynenix.mojo.dataaccess.BusinessDAO;

/**
 * A stored user (type com.cynenix.mojo.system.Users, named by username).
 */
public class UserDAO extends ActorDAO implements UserDAOIF
{
  public static final String CLASS = "com.cynenix.mojo.system.Users";

  public UserDAO(BusinessDAO business)
  {
    super(business);
  }

  @Override
  public UserDAO getBusinessDAO()
  {
    // Returns itself, narrowed to UserDAO.
    return this;
  }

  /**
   * The user with the name, or null.
   */
  public static UserDAOIF findUser(String username)
  {
    BusinessDAO user = Actors.find(CLASS, "username", username);

    // Null when no user has the name; with several matches, the one with the smallest id.
    return user == null ? null : new UserDAO(user);
  }
}
