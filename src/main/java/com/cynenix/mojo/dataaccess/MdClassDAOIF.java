package com.cynenix.mojo.dataaccess;

import com.cynenix.mojo.dataaccess.metadata.MdClassDAO;

import java.util.List;

/**
 * The definition of a class: a type with attributes and a super class.
 */
public interface MdClassDAOIF extends MdTypeDAOIF
{
  /**
   * The attribute of this name defined by this class or one of its super classes, or null.
   */
  public MdAttributeDAOIF definesAttribute(String name);

  /**
   * The attributes defined by this class and its super classes (a new list).
   */
  public List<? extends MdAttributeDAOIF> getAllDefinedMdAttributes();

  /**
   * The attributes defined by this class itself (a new list).
   */
  public List<? extends MdAttributeDAOIF> getDefinedMdAttributes();

  /**
   * The direct super class, or null for a root class.
   */
  public MdClassDAOIF getSuperClass();

  /**
   * This class and its super classes, this class first and the root last.
   */
  public List<MdClassDAOIF> getSuperClasses();

  /**
   * The direct sub classes.
   */
  public List<MdClassDAOIF> getSubClasses();

  /**
   * This class and all classes below it.
   */
  public List<MdClassDAOIF> getAllSubClasses();

  /**
   * The type names of this class and all classes below it.
   */
  public List<String> getAllSubTypes();

  public boolean isAbstract();

  /**
   * This definition as the concrete MdClassDAO class rather than the read interface.
   */
  public MdClassDAO getBusinessDAO();
}
