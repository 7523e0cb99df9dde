/*
 * Runs the Eclipse batch compiler over trunk/generated when setup is called; the session-marked
 * main does nothing itself.
 */
import com.cynenix.mojo.session.StartSession;

import java.io.PrintWriter;

import org.eclipse.jdt.internal.compiler.batch.Main;

public class Demo
{

  static private Main compiler;

  @StartSession
  public static void main(String args[]) throws Exception
  {
    // nop
  }

  public static void setup()
  {
    // False stops the compiler from calling System.exit once it finishes.
    compiler = new Main(new PrintWriter(System.out), new PrintWriter(System.err), false);

    compiler.compile(new String[] { "trunk/generated", "-1.5", "-classpath", "bin", "-extdirs", "trunk/lib", "-time", "-g", "-d", "trunk/ecj" });
  }

  public static void cu() throws Exception
  {
  }

  public static void ibm() throws Exception
  {
  }
}
