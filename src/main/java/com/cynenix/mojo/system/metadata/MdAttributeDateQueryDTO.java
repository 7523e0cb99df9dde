package com.cynenix.mojo.system.metadata;

import java.util.List;

public class MdAttributeDateQueryDTO extends com.cynenix.mojo.system.metadata.MdAttributeMomentQueryDTO 
{
  private static final long serialVersionUID = 1239346798196L;
  
  protected MdAttributeDateQueryDTO(java.lang.String type)
  {
    super(type);
  }

  /**
   * Returns the list of the results retrieved by the query.
  */
  public List<? extends MdAttributeDateDTO> getResultSet()
  {
    // Unchecked cast: element types are not checked here, so a wrong type only shows when an
    // element is read.
    return (List<? extends MdAttributeDateDTO>)super.getResultSet();
  }
}
