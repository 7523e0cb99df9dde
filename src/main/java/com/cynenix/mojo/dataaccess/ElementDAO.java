package com.cynenix.mojo.dataaccess;

/**
 * A stored object that can be the parent or child of a relationship: a business object or a
 * relationship.
 */
public abstract class ElementDAO extends EntityDAO
{
}
