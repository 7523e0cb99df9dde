/*
 * Holds results of a Transaction struct query; getResultSet narrows the inherited list to
 * TransactionDTO elements through an unchecked cast.
 */
package com.cynenix.mojo.system;

import com.cynenix.mojo.business.StructQueryDTO;

import java.util.List;

public class TransactionQueryDTO extends StructQueryDTO
{
  private static final long serialVersionUID = 1239346840410L;
  
  protected TransactionQueryDTO(String type)
  {
    super(type);
  }
  
  @Override
  public List<? extends TransactionDTO> getResultSet()
  {
    return (List<? extends TransactionDTO>) super.getResultSet();
  }
  
}
