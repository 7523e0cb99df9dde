package com.cynenix.mojo.query;

/**
 * The query attribute of an MdAttributeEnumeration.
 */
public interface AttributeEnumerationIF
{
}
