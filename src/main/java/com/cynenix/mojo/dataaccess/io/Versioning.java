package com.cynenix.mojo.dataaccess.io;

import com.cynenix.mojo.dataaccess.database.Database;
import com.cynenix.mojo.dataaccess.io.dataDefinition.SAXImporter;

import java.io.File;
import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

/**
 * Brings the database to a version date by importing the schema files of a folder. Each file is
 * named by its date: the 16-digit, zero-padded milliseconds since the epoch (TimeFormat) and
 * ".xml", e.g. 0001229634554781.xml. The database records the date it is at (table
 * database_version).
 */
public class Versioning
{
  private String location;

  private String xsd;

  public Versioning(String location, String xsd)
  {
    this.location = location;
    this.xsd = xsd;
  }

  /**
   * Imports, in date order, the files dated after the recorded date and not after the given one,
   * then records the given date when it is after the recorded one.
   */
  public void changeVersion(Date version) throws ParseException
  {
    // The filter keeps only .xml names, so date() can always strip the four-character suffix.
    // listFiles gives null when the location is not a readable folder.
    File[] files = new File(location).listFiles((dir, name) -> name.endsWith(".xml"));

    if (files == null)
    {
      throw new XMLException("No folder [" + location + "]");
    }

    TreeMap<Long, File> dated = new TreeMap<Long, File>();

    for (File file : files)
    {
      // A file name that is not a date stops the whole change before anything is imported. Each
      // date maps to a single name, so no file replaces another here.
      dated.put(date(file.getName()), file);
    }

    // With no recorded date, current is Long.MIN_VALUE, so every file up to the given date is
    // imported.
    long current = getVersion();

    // A date before the recorded one imports nothing and leaves the record as it is.
    if (version.getTime() > current)
    {
      // The recorded date is excluded and the given date is included. For example, with recorded
      // 100, given 300 and files 100, 200, 300 and 400, only 200 and 300 are imported, in that
      // order.
      for (File file : dated.subMap(current, false, version.getTime(), true).values())
      {
        SAXImporter.runImport(file, xsd);
      }

      // There is a single row, id 1, which is inserted or overwritten.
      Database.execute("MERGE INTO database_version KEY (id) VALUES (1, ?)", version.getTime());
    }
  }

  /**
   * The date the database is at, in milliseconds, or Long.MIN_VALUE when none is recorded.
   */
  public static long getVersion()
  {
    List<String> dates = Database.column("SELECT version_date FROM database_version");

    // Only the first row is read.
    return dates.isEmpty() ? Long.MIN_VALUE : Long.parseLong(dates.get(0));
  }

  private static long date(String fileName) throws ParseException
  {
    String name = fileName.substring(0, fileName.length() - ".xml".length());

    try
    {
      long date = Long.parseLong(name);

      // The round trip rejects names that parse but are not in the padded form, such as
      // 1229634554781.xml. It also rejects negative numbers.
      if (date >= 0 && new TimeFormat(date).format().equals(name))
      {
        return date;
      }
    }
    catch (NumberFormatException e)
    {
      // reported below
    }

    throw new ParseException("The file name [" + fileName + "] is not a 16-digit date", 0);
  }
}
