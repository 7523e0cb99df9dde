package com.cynenix.mojo.query;

/**
 * The query attribute of an MdAttributeReference.
 */
public interface AttributeReferenceIF
{
}
