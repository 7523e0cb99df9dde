package com.cynenix.mojo.dataaccess;

/**
 * A metadata object (type, attribute, method, ...).
 */
public interface MetaDataDAOIF extends BusinessDAOIF
{
}
