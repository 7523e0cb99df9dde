package com.cynenix.mojo.query;

import java.util.Iterator;

/**
 * Iterates over the results of a query. It is its own Iterator, so it can be walked once, and
 * close() releases the result set underneath.
 */
public interface OIterator<T> extends Iterable<T>, Iterator<T>
{
  public boolean hasNext();

  public T next();

  public void close();

  public default java.util.Iterator<T> iterator()
  {
    // Returns itself, so a second for-each loop continues where the first one stopped.
    return this;
  }
}
