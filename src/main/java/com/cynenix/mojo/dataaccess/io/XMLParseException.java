package com.cynenix.mojo.dataaccess.io;

import org.xml.sax.SAXException;

/**
 * Unchecked wrapper of a SAX failure (parse, validation or reader set-up) during an import.
 */
public class XMLParseException extends RuntimeException
{
  private static final long serialVersionUID = 1923784561203948571L;

  public XMLParseException(SAXException cause)
  {
    // The cause's message is kept, so it shows without unwrapping.
    super(cause.getMessage(), cause);
  }
}
