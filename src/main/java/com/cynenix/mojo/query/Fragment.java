package com.cynenix.mojo.query;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A piece of SQL with the values of its ? placeholders, in the order they appear.
 */
class Fragment
{
  final String       sql;

  final List<Object> params;

  Fragment(String sql, List<Object> params)
  {
    this.sql = sql;
    // The list is kept as given, not copied.
    this.params = params;
  }

  /**
   * Joins SQL text and fragments in order; a String is text, a Fragment brings its values along.
   */
  static Fragment of(Object... parts)
  {
    StringBuilder sql = new StringBuilder();
    List<Object> params = new ArrayList<Object>();

    for (Object part : parts)
    {
      if (part instanceof Fragment)
      {
        sql.append(( (Fragment) part ).sql);
        params.addAll(( (Fragment) part ).params);
      }
      else
      {
        // Any other part is appended as text, so values must come in as Fragments. For example,
        // of("seq > ", values("?", 5)) gives "seq > ?" with values [5].
        sql.append(part);
      }
    }

    return new Fragment(sql.toString(), params);
  }

  /**
   * SQL text with one ? per value.
   */
  static Fragment values(String sql, Object... values)
  {
    // Copied into an ArrayList so the values are not backed by the varargs array and can be added
    // to.
    return new Fragment(sql, new ArrayList<Object>(Arrays.asList(values)));
  }
}
