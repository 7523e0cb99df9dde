/*
 * Runs Demo.main, writes one Java source under trunk/generated with SourceWriter, then calls
 * Demo.setup and expects the compiled class under trunk/ecj. Cleanup removes only what the test
 * added and leaves folders that were there before.
 */
import static org.junit.Assert.assertTrue;

import com.cynenix.mojo.dataaccess.io.SourceWriter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Test;

public class DemoTest
{
  private static final File GENERATED = new File("trunk/generated");

  private static final File ECJ       = new File("trunk/ecj");

  /**
   * Read when JUnit builds the test instance, so before Demo.main runs; this tells cleanup whether
   * the folder was there beforehand.
   */
  private boolean           hadGenerated = GENERATED.exists();

  private boolean           hadEcj       = ECJ.exists();

  @Test
  public void setupCompilesGeneratedSourcesIntoEcj() throws Exception
  {
    Demo.main(new String[0]);

    SourceWriter writer = new SourceWriter("trunk/generated/", "demotest/", "Hello");
    writer.writeLine("package demotest;");
    writer.writeLine("public class Hello");
    writer.openBracket();
    writer.writeLine("public String hello() { return \"hello\"; }");
    writer.closeBracket();
    writer.close();

    // Setup runs only after the source is written and closed, so the new file is on disk when it
    // compiles.
    Demo.setup();

    assertTrue(new File(ECJ, "demotest/Hello.class").isFile());
  }

  @After
  public void cleanUp() throws IOException
  {
    // A folder that existed before keeps everything except the demotest subtree; a folder the test
    // created is removed whole.
    delete(hadGenerated ? new File(GENERATED, "demotest") : GENERATED);
    delete(hadEcj ? new File(ECJ, "demotest") : ECJ);
  }

  private static void delete(File file) throws IOException
  {
    if (file.exists())
    {
      try (Stream<Path> paths = Files.walk(file.toPath()))
      {
        // Reverse path order puts children before their parents, so each folder is already empty
        // when its turn to be deleted comes.
        paths.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
      }
    }
  }
}
