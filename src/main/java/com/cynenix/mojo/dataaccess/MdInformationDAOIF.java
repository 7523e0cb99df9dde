/*
 * Marks a class definition that is not an MdEntityDAOIF; it adds no members.
 */
package com.cynenix.mojo.dataaccess;

public interface MdInformationDAOIF extends MdClassDAOIF
{
}
