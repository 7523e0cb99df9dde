package com.cynenix.mojo.query;

/**
 * The query attribute of an MdAttributeStruct.
 */
public interface AttributeStructIF
{
}
