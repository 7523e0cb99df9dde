/*
 * Marks the struct type definition that MdAttributeStructDAOIF.getMdStruct returns; it adds no
 * members.
 */
package com.cynenix.mojo.dataaccess;

public interface MdStructDAOIF extends MdEntityDAOIF
{
}
