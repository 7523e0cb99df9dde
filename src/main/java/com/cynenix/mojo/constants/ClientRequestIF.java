package com.cynenix.mojo.constants;

/**
 * The requests a client session sends.
 */
public interface ClientRequestIF
{
  /**
   * Imports a data-definition document given as text, validated against the schema named.
   */
  public void importDomainModel(String xml, String xsd);
}
