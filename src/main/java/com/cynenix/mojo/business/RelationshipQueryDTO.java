package com.cynenix.mojo.business;

import java.util.ArrayList;
import java.util.List;

/**
 * Query of relationships: conditions (attribute, operator, value) that queryRelationships applies,
 * and the relationships it found.
 */
public class RelationshipQueryDTO extends ComponentQueryDTO
{
  private static final long serialVersionUID = 3390519011406418826L;

  private List<String[]>    conditions       = new ArrayList<String[]>();

  protected RelationshipQueryDTO(String type)
  {
    super(type);
  }

  /**
   * Conditions keep the order they were added in, each as {attribute, operator, value}; duplicates
   * are kept.
   */
  public void addCondition(String attribute, String operator, String value)
  {
    this.conditions.add(new String[] { attribute, operator, value });
  }

  /**
   * Returns the list itself, not a copy.
   */
  public List<String[]> getConditions()
  {
    return this.conditions;
  }
}
