/*
 * Tests that SourceWriter indents two spaces per open bracket, creates the parent folders of its
 * file, keeps indentation from dropping below zero and reports a file it cannot open with a
 * FileWriteException that names the path. It also tests that TimeFormat zero-pads to sixteen
 * digits.
 */
package com.cynenix.mojo.dataaccess.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SourceWriterTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void writesIndentedSourceAndNeverIndentsBelowZero() throws Exception
  {
    // The folders a/b do not exist yet; reading the file back afterwards shows that the writer
    // creates them.
    File file = new File(tmp.getRoot(), "a/b/Foo.java");
    SourceWriter writer = new SourceWriter(file);
    writer.writeLine("class Foo");
    writer.openBracket();
    writer.writeLine("void f()");
    writer.openBracket();
    writer.writeLine("int i;");
    writer.closeBracket();
    writer.closeBracket();
    // This third close comes with indentation already at zero, so "}" is written at column zero
    // rather than at a negative indent.
    writer.closeBracket();
    writer.write("// end");
    writer.close();

    assertEquals(Arrays.asList("class Foo", "{", "  void f()", "  {", "    int i;", "  }", "}", "}", "// end"), Files.readAllLines(file.toPath()));
  }

  @Test
  public void unwritableFileGivesFileWriteException()
  {
    try
    {
      // The root is a directory, so it cannot be opened as a file; the message must contain its
      // path.
      new SourceWriter(tmp.getRoot());
      fail();
    }
    catch (FileWriteException e)
    {
      assertTrue(e.getLocalizedMessage(), e.getLocalizedMessage().contains(tmp.getRoot().getPath()));
    }
  }

  @Test
  public void timeFormatPadsToSixteen()
  {
    // For example, 42 becomes fourteen zeros followed by "42".
    assertEquals("0000000000000042", new TimeFormat(42).format());
  }
}
