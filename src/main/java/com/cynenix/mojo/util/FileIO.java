package com.cynenix.mojo.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FileIO
{
  /**
   * The content of the file at the given path, read as UTF-8.
   */
  public static String readString(String path) throws IOException
  {
    // Reads the whole file into memory; bytes that are not valid UTF-8 become replacement
    // characters.
    return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
  }
}
