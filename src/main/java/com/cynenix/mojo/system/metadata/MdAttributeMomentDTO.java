/*
 * Client-side view of MdAttributeMoment metadata, whose apply and delete are carried out through
 * the ClientRequestIF the object holds.
 */
package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.BusinessDTO;
import com.cynenix.mojo.constants.ClientRequestIF;

/**
 * Client-side view of MdAttributeMoment.
 */
public class MdAttributeMomentDTO extends MdAttributeConcreteDTO
{
  private static final long serialVersionUID = 9453066099028L;

  public static final String CLASS = "com.cynenix.mojo.system.metadata.MdAttributeMoment";

  protected MdAttributeMomentDTO(ClientRequestIF clientRequest)
  {
    super(clientRequest);
  }

  protected MdAttributeMomentDTO(BusinessDTO businessDTO, ClientRequestIF clientRequest)
  {
    super(businessDTO, clientRequest);
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }

  /**
   * isNewInstance picks the call: a new object is sent to createBusiness, and a stored one to
   * update.
   */
  public void apply()
  {
    if (this.isNewInstance())
    {
      this.getRequest().createBusiness(this);
    }
    else
    {
      this.getRequest().update(this);
    }
  }

  public void delete()
  {
    // Deletion goes by id alone, so the request needs no other state from this object.
    this.getRequest().delete(this.getId());
  }
}
