package com.cynenix.mojo.query;

/**
 * The query attribute of an MdAttributeMoment.
 */
public interface AttributeMomentIF
{
}
