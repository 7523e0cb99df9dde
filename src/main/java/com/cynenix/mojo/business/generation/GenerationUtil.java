/*
 * Writes generated text to a BufferedWriter, rethrowing any IOException unchecked as
 * SystemException, and capitalizes a name's first character.
 */
package com.cynenix.mojo.business.generation;

import com.cynenix.mojo.SystemException;

import java.io.BufferedWriter;
import java.io.IOException;

public class GenerationUtil
{
  public static void write(BufferedWriter writer, String s)
  {
    try
    {
      writer.write(s);
    }
    catch (IOException e)
    {
      throw new SystemException(e);
    }
  }

  public static void writeLine(BufferedWriter writer, String s)
  {
    try
    {
      writer.write(s);
      writer.newLine();
    }
    catch (IOException e)
    {
      throw new SystemException(e);
    }
  }

  public static String upperFirstCharacter(String s)
  {
    // An empty string is returned as is, since substring(0, 1) would throw on it.
    if (s.isEmpty())
    {
      return s;
    }

    return s.substring(0, 1).toUpperCase() + s.substring(1);
  }
}
