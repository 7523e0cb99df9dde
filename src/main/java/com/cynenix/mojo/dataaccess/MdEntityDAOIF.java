package com.cynenix.mojo.dataaccess;

/**
 * The definition of a stored class (business, relationship or struct).
 */
public interface MdEntityDAOIF extends MdClassDAOIF
{
}
