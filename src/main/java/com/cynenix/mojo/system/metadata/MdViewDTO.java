/*
 * Client-side transfer object for MdView that adds nothing beyond its base class; both
 * constructors pass a client request, and optionally an existing BusinessDTO, straight through to
 * MdViewDTOBase.
 */
package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.BusinessDTO;
import com.cynenix.mojo.constants.ClientRequestIF;

public class MdViewDTO extends MdViewDTOBase {
  public static final String  CLASS = "com.cynenix.mojo.system.metadata.MdView";

  private static final long   serialVersionUID = 1230115892684L;

  public MdViewDTO(ClientRequestIF clientRequest) {
    super(clientRequest);
  }

  protected MdViewDTO(BusinessDTO mdViewDTO, ClientRequestIF clientRequest) {
    super(mdViewDTO, clientRequest);
  }

}
