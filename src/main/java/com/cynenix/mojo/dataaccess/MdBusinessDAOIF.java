/*
 * Marks a business type definition; it adds no members to MdEntityDAOIF.
 */
package com.cynenix.mojo.dataaccess;

public interface MdBusinessDAOIF extends MdEntityDAOIF
{
}
