/*
 * Appends timestamped error lines to one of three files in the configured log directory. Each
 * method builds the path, opens the file in append mode and writes the current time, two spaces,
 * the message and a newline. The Throwable variants add the stack trace after that line. Any
 * IOException is rethrown as the unchecked ProgrammingErrorException, carrying only that
 * exception's message.
 */
package com.cynenix.mojo.dataaccess.io;

import com.cynenix.mojo.constants.LocalProperties;
import com.cynenix.mojo.dataaccess.ProgrammingErrorException;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Utility that prints errors to a file.
 * 
 */
public class Log
{

  /**
   * These are file names resolved against LocalProperties.getLogDirectory(), not full paths.
   */
  public final static String PROGRAMMING_ERROR_LOG = "seriousErrorLog.txt";

  public final static String DOMAIN_ERROR_LOG      = "domainLog.txt";

  public final static String DB_ERROR_LOG          = "errorLog.txt";

  public static void writeToErrorFile(String errMsg)
  {
    String logDir = LocalProperties.getLogDirectory();

    File errorLogFile = new File(logDir, DB_ERROR_LOG);

    // The true flag appends, so earlier entries stay, and try-with-resources closes the writer
    // even when the write throws.
    try (FileWriter fileWriter = new FileWriter(errorLogFile, true))
    {
      // Format the current time.
      String format = "yyyy-MM-dd HH:mm:ss";

      // A fresh formatter per call keeps a SimpleDateFormat, which is not thread-safe, from being
      // shared by concurrent callers of these static methods.
      SimpleDateFormat formatter = new SimpleDateFormat(format);

      Date currTime = new Date();

      String dateTime = formatter.format(currTime);

      fileWriter.write(dateTime + "  " + errMsg + "\n");

      fileWriter.flush();
    }
    catch (IOException ex)
    {
      // Callers get an unchecked exception that keeps only the message of the IOException.
      throw new ProgrammingErrorException(ex.getMessage());
    }
  }

  public static void writeToDomainErrorFile(String errMsg)
  {
    String logDir = LocalProperties.getLogDirectory();

    File domainLog = new File(logDir, DOMAIN_ERROR_LOG);

    try (FileWriter fileWriter = new FileWriter(domainLog, true))
    {
      // Format the current time.
      String format = "yyyy-MM-dd HH:mm:ss";

      SimpleDateFormat formatter = new SimpleDateFormat(format);

      Date currTime = new Date();

      String dateTime = formatter.format(currTime);

      fileWriter.write(dateTime + "  " + errMsg + "\n");

      fileWriter.flush();
    }
    catch (IOException ex)
    {
      throw new ProgrammingErrorException(ex.getMessage());
    }

  }

  /**
   * Writes the timestamped line and then the Throwable's stack trace to the domain log.
   */
  public static void writeToDomainErrorFile(Throwable e, String errMsg)
  {
    String logDir = LocalProperties.getLogDirectory();

    File domainLog = new File(logDir, DOMAIN_ERROR_LOG);

    FileWriter fileWriter;

    try
    {
      fileWriter = new FileWriter(domainLog, true);

      PrintWriter printWriter = new PrintWriter(fileWriter);

      // Format the current time.
      String format = "yyyy-MM-dd HH:mm:ss";

      SimpleDateFormat formatter = new SimpleDateFormat(format);

      Date currTime = new Date();

      String dateTime = formatter.format(currTime);

      printWriter.append(dateTime + "  " + errMsg + "\n");

      // The trace goes through the same PrintWriter, so it follows the message line in the file.
      e.printStackTrace(printWriter);

      printWriter.flush();

      // Closing the PrintWriter also closes the FileWriter it wraps.
      printWriter.close();

    }
    catch (IOException ex)
    {
      throw new ProgrammingErrorException(ex.getMessage());
    }

  }

  /**
   * Serious-log counterpart of writeToDomainErrorFile(Throwable, String), with the same line
   * format.
   */
  public static void writeToSeriousErrorFile(Throwable e, String errMsg)
  {
    String logDir = LocalProperties.getLogDirectory();

    File seriousErrorLogFile = new File(logDir, PROGRAMMING_ERROR_LOG);

    FileWriter fileWriter;

    try
    {
      fileWriter = new FileWriter(seriousErrorLogFile, true);

      PrintWriter printWriter = new PrintWriter(fileWriter);

      // Format the current time.
      String format = "yyyy-MM-dd HH:mm:ss";

      SimpleDateFormat formatter = new SimpleDateFormat(format);

      Date currTime = new Date();

      String dateTime = formatter.format(currTime);

      printWriter.append(dateTime + "  " + errMsg + "\n");

      e.printStackTrace(printWriter);

      printWriter.flush();

      printWriter.close();

    }
    catch (IOException ex)
    {
      throw new ProgrammingErrorException(ex.getMessage());
    }

  }

  public static void writeToSeriousErrorFile(String errMsg)
  {
    File logDir = new File(LocalProperties.getLogDirectory());
    // Unlike the other methods, this one first creates the log directory and any missing parents.
    // The result of mkdirs is not checked, so a failure shows up as the IOException from the
    // FileWriter.
    logDir.mkdirs();

    File seriousErrorLogFile = new File(logDir, PROGRAMMING_ERROR_LOG);

    try (FileWriter fileWriter = new FileWriter(seriousErrorLogFile, true))
    {
      // Format the current time.
      String format = "yyyy-MM-dd HH:mm:ss";

      SimpleDateFormat formatter = new SimpleDateFormat(format);

      Date currTime = new Date();

      String dateTime = formatter.format(currTime);

      fileWriter.write(dateTime + "  " + errMsg + "\n");

      fileWriter.flush();
    }
    catch (IOException ex)
    {
      throw new ProgrammingErrorException(ex.getMessage());
    }
  }

}
