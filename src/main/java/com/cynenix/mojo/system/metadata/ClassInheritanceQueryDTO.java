/*
 * Typed result holder for ClassInheritance queries; getResultSet returns the base class's list
 * cast to a list of ClassInheritanceDTO, without checking its elements.
 */
package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.RelationshipQueryDTO;

import java.util.List;

/**
 * Holds the result set of a query of ClassInheritance objects.
 */
public class ClassInheritanceQueryDTO extends RelationshipQueryDTO
{
  private static final long serialVersionUID = 3264507763751L;

  protected ClassInheritanceQueryDTO(String type)
  {
    super(type);
  }

  @Override
  @SuppressWarnings("unchecked")
  public List<? extends ClassInheritanceDTO> getResultSet()
  {
    return (List<? extends ClassInheritanceDTO>) super.getResultSet();
  }
}
