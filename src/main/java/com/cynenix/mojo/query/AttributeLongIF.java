package com.cynenix.mojo.query;

/**
 * The query attribute of an MdAttributeLong.
 */
public interface AttributeLongIF
{
}
