/*
 * Client-side view of the Transaction struct, built on EntityDTO rather than BusinessDTO. The
 * public constructor takes only a client request, and the protected one starts from an existing
 * EntityDTO.
 */
package com.cynenix.mojo.system;

import com.cynenix.mojo.business.EntityDTO;
import com.cynenix.mojo.constants.ClientRequestIF;

/**
 * Client-side view of the Transaction struct.
 */
public class TransactionDTO extends EntityDTO
{
  private static final long serialVersionUID = 1190697104809L;

  public static final String CLASS = "com.cynenix.mojo.system.Transaction";

  public TransactionDTO(ClientRequestIF clientRequest)
  {
    super(clientRequest);
  }

  protected TransactionDTO(EntityDTO entityDTO, ClientRequestIF clientRequest)
  {
    super(entityDTO, clientRequest);
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }
}
