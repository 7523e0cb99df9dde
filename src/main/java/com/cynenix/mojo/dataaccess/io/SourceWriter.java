/*
 * Writes generated source text to a file and puts the current indentation in front of each string
 * it writes. The constructors open a buffered writer on the target file and create any missing
 * parent directories first. write and writeLine hand the indented text to GenerationUtil, while
 * openBracket and closeBracket write braces and raise or lower the indentation by two spaces.
 * Callers must call close so that buffered output is flushed and the file is released.
 */
package com.cynenix.mojo.dataaccess.io;

import com.cynenix.mojo.SystemException;
import com.cynenix.mojo.business.generation.GenerationUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class SourceWriter
{
  private static final int INDENT_AMOUNT = 2;
  
  private BufferedWriter writer;

  private int indenting;

  public SourceWriter(String directory, String pack, String fileName)
  {
    this(directory, pack, fileName, "java");
  }

  public SourceWriter(String directory, String pack, String fileName, String extension)
  {
    // The parts are joined with no separator, so directory and pack must already end in one; for
    // example "out/" + "com/a/" + "Foo" gives out/com/a/Foo.java.
    this(new File(directory + pack + fileName + "." + extension));
  }

  public SourceWriter(File file)
  {
    indenting = 0;

    file.getParentFile().mkdirs();

    try
    {
      this.writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file)));
    }
    catch (FileNotFoundException e)
    {
      throw new FileWriteException(file, e);
    }
  }

  protected BufferedWriter getWriter()
  {
    return this.writer;
  }

  public void write(String s)
  {
    GenerationUtil.write(this.getWriter(), this.getIndentation() + s);
  }

  public void writeLine(String s)
  {
    GenerationUtil.writeLine(this.getWriter(), this.getIndentation() + s);
  }

  public void close()
  {
    try
    {
      this.getWriter().close();
    }
    catch (IOException e)
    {
      throw new SystemException(e);
    }
  }

  public void openBracket()
  {
    this.writeLine("{");

    indenting += INDENT_AMOUNT;
  }

  public void closeBracket()
  {
    // The indentation drops before the brace is written, so the closing brace lines up with its
    // opening one; extra closes stop at zero instead of going negative.
    indenting -= INDENT_AMOUNT;

    if (indenting < 0)
    {
      indenting = 0;
    }

    this.writeLine("}");
  }

  private String getIndentation()
  {
    String indent = new String();

    for (int i = 0; i < indenting; i++)
    {
      indent = indent.concat(" ");
    }

    return indent;
  }
}
