/*
 * Command-line entry point that moves a schema folder to a chosen version. It needs exactly three
 * arguments: the folder, the xsd file and a version time in epoch milliseconds. It builds a
 * Versioning from the first two and calls changeVersion with that date, and it turns a wrong
 * argument count or a ParseException into a CoreException.
 */
package com.cynenix.mojo.dataaccess.io;

import com.cynenix.mojo.dataaccess.CoreException;
import com.cynenix.mojo.session.StartSession;

import java.text.ParseException;
import java.util.Date;

public class UpdateVersion
{
  @StartSession
  public static void main(String[] args)
  {
    if (args.length != 3)
    {
      String errMsg = "Three arguments are required for Versioning:\n" + "  1) Location of the folder containing the schema(version date).xml files\n"
          + "  2) xsd file to use\n  3) Desired version date";

      throw new CoreException(errMsg);
    }

    try
    {
      String location = args[0];
      String xsd = args[1];
      Date version = new Date(Long.parseLong(args[2]));

      Versioning versioning = new Versioning(location, xsd);
      versioning.changeVersion(version);
    }
    catch (ParseException e)
    {
      throw new CoreException(e);
    }
  }
}
