/*
 * Writes an XML file line by line through a UTF-8 PrintWriter, starting with the XML declaration.
 * openTag pushes each tag name onto a stack, and closeTag pops the most recent one, so end tags
 * come out in reverse order of opening. Indentation is two spaces for each tag still open. close
 * ends any tags left open, then closes the stream.
 */
package com.cynenix.mojo.dataaccess.io;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.LinkedList;
import java.util.Map;
import java.util.TreeMap;

/**
 * Writes indented XML to a file, escaping attribute values and text.
 */
public class MarkupWriter
{
  private final PrintWriter        out;

  /**
   * Stack of open tag names, pushed and popped at the head; its size is the current indentation
   * depth.
   */
  private final LinkedList<String> open = new LinkedList<String>();

  public MarkupWriter(String fileName)
  {
    try
    {
      this.out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(fileName), StandardCharsets.UTF_8));
    }
    catch (IOException e)
    {
      throw new XMLException(e);
    }

    out.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
  }

  public void openTag(String name, Map<String, String> attributes)
  {
    // The indent is taken before the push, so a start tag sits at its parent's depth.
    out.println(indent() + "<" + name + attributes(attributes) + ">");
    open.push(name);
  }

  public void closeTag()
  {
    // The pop comes before the indent, so the end tag lines up with its start tag; popping an
    // empty stack throws NoSuchElementException.
    String name = open.pop();
    out.println(indent() + "</" + name + ">");
  }

  public void writeEmptyTag(String name, Map<String, String> attributes)
  {
    out.println(indent() + "<" + name + attributes(attributes) + "/>");
  }

  public void writeTagWithText(String name, String text)
  {
    // Only the text is escaped, not the tag name; nothing is pushed, so the depth is unchanged.
    out.println(indent() + "<" + name + ">" + escape(text) + "</" + name + ">");
  }

  public void close()
  {
    // Tags still open are closed innermost first.
    while (!open.isEmpty())
    {
      closeTag();
    }

    out.close();
  }

  private String indent()
  {
    // Example: with two tags open the prefix is four spaces.
    return "  ".repeat(open.size());
  }

  /**
   * Attributes in name order, empty values left out; line breaks are kept as character
   * references, which attribute value normalization leaves.
   */
  private static String attributes(Map<String, String> attributes)
  {
    StringBuilder builder = new StringBuilder();

    for (Map.Entry<String, String> entry : new TreeMap<String, String>(attributes).entrySet())
    {
      // Null or empty values are dropped, so callers can put "" to leave an attribute out.
      if (entry.getValue() != null && entry.getValue().length() > 0)
      {
        // Example: the value a"b, a line break, then c becomes a&quot;b&#10;c.
        builder.append(' ').append(entry.getKey()).append("=\"").append(escape(entry.getValue()).replace("\n", "&#10;")).append('"');
      }
    }

    return builder.toString();
  }

  private static String escape(String value)
  {
    // & is replaced first; otherwise the & of the entities added after it would be escaped again,
    // turning < into &amp;lt;.
    return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }
}
