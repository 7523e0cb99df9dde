package com.cynenix.mojo.query;

/**
 * The query attribute of an MdAttributeBlob.
 */
public interface AttributeBlobIF
{
}
