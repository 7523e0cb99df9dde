package com.cynenix.mojo.query;

/**
 * The query attribute of an MdAttributeInteger.
 */
public interface AttributeIntegerIF
{
}
