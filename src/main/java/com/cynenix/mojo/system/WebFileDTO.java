/*
 * Client-side transfer object for WebFile; it adds nothing to WebFileDTOBase beyond its
 * constructors and reuses the base CLASS name.
 */
package com.cynenix.mojo.system;

import com.cynenix.mojo.business.BusinessDTO;
import com.cynenix.mojo.constants.ClientRequestIF;

public class WebFileDTO extends WebFileDTOBase 
{
  public final static String CLASS = WebFileDTOBase.CLASS;
  private static final long serialVersionUID = 1230115891940L;
  
  public WebFileDTO(ClientRequestIF clientRequest)
  {
    super(clientRequest);
  }
  
  /**
   * Builds from an existing BusinessDTO; protected, so only subclasses and same-package code can
   * use it.
   */
  protected WebFileDTO(BusinessDTO businessDTO, ClientRequestIF clientRequest)
  {
    super(businessDTO, clientRequest);
  }
}
