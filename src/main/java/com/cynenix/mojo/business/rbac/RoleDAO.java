package com.cynenix.mojo.business.rbac;

import com.cynenix.mojo.dataaccess.BusinessDAO;

/**
 * A stored role (type com.cynenix.mojo.system.Roles, named by roleName).
 */
public class RoleDAO extends ActorDAO implements RoleDAOIF
{
  public static final String CLASS            = "com.cynenix.mojo.system.Roles";

  public static final String ROLE_INHERITANCE = "com.cynenix.mojo.system.RoleInheritance";

  public static final String ASSIGNMENTS      = "com.cynenix.mojo.system.Assignments";

  public RoleDAO(BusinessDAO business)
  {
    super(business);
  }

  @Override
  public RoleDAO getBusinessDAO()
  {
    return this;
  }

  /**
   * The role with the name, or null.
   */
  public static RoleDAOIF findRole(String roleName)
  {
    BusinessDAO role = Actors.find(CLASS, "roleName", roleName);

    // Null when no role has the name; with several matches, the one with the smallest id.
    return role == null ? null : new RoleDAO(role);
  }

  /**
   * Makes the given role a super role of this one (RoleInheritance from the super role).
   */
  public void addAscendant(RoleDAOIF superRole)
  {
    // Applying an existing RoleInheritance again only raises its seq and makes no second
    // relationship.
    Actors.relationship(superRole.getId(), getId(), ROLE_INHERITANCE).apply();
  }

  /**
   * Assigns this role to the user (Assignments from the user).
   */
  public void assignMember(UserDAOIF user)
  {
    // Applying an existing Assignments again only raises its seq and makes no second relationship.
    Actors.relationship(user.getId(), getId(), ASSIGNMENTS).apply();
  }
}
