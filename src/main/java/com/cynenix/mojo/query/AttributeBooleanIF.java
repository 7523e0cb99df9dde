package com.cynenix.mojo.query;

/**
 * The query attribute of an MdAttributeBoolean.
 */
public interface AttributeBooleanIF
{
}
