/*
 * Concrete Operations enumeration type; all behavior comes from OperationsBase.
 */
package com.cynenix.mojo.system;

public class Operations extends OperationsBase
{
  private static final long serialVersionUID = 1229405885303L;
}
