package com.cynenix.mojo.business.rbac;

/**
 * The operations a permission grants, by the names the import format writes.
 */
public enum Operation
{
  /**
   * Each name must equal the keyName of an Operations item, because ActorDAO looks items up by
   * name().
   */
  CREATE, DELETE, READ, WRITE, READ_ALL, WRITE_ALL, ADD_PARENT, ADD_CHILD, DELETE_PARENT, DELETE_CHILD, READ_PARENT, READ_CHILD, EXECUTE, GRANT, REVOKE, PROMOTE
}
