package com.cynenix.mojo.query;

/**
 * A table join of an attribute path. The attribute classes pass a set of them along; with all
 * values in one table, a path is followed by subselects and needs no join of its own.
 */
public class Join
{
}
