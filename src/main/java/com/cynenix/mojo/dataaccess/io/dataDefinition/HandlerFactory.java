/*
 * Picks the XMLHandler that will parse a given XML element during a SAX-driven import, keyed on
 * the element's local name. Each static method serves one context: rootHandler handles top-level
 * action elements, createHandler and updateHandler handle definition elements, permissionsHandler
 * handles permission entries, and existingHandler and deleteHandler wrap any element in one fixed
 * handler type. Every method hands the same reader, parent handler and ImportManager to the
 * handler it builds, and the class holds no state of its own. Names outside a method's listed set
 * give null, except in the two wrapping methods.
 */
package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;

/**
 * Configures the child xml parsers for the root element
 * 
 */
public class HandlerFactory
{
  /**
   * Chooses the handler for a definition element by exact, case-sensitive string comparison on
   * localName, so a null localName throws NullPointerException at the first equals call.
   */
  public static XMLHandler createHandler(String localName, Attributes attributes, XMLReader reader, XMLHandler handler, ImportManager manager)
  {
    // Two element names share one handler class, and localName is passed through so that handler
    // gets the actual element name.
    if (localName.equals("enumerationMaster") || localName.equals("mdBusiness"))
    {
      return new MdBusinessHandler(attributes, reader, handler, manager, localName);
    }
    else if (localName.equals("mdStruct"))
    {
      return new MdStructHandler(attributes, reader, handler, manager);
    }
    else if (localName.equals("mdRelationship") || localName.equals("mdTree") || localName.equals("mdGraph"))
    {
      // As with mdBusiness, three element names map to one handler class, and the name passed in
      // lets it tell them apart.
      return new MdRelationshipHandler(attributes, reader, handler, manager, localName);
    }
    else if (localName.equals("object"))
    {
      return new ObjectHandler(attributes, reader, handler, manager);
    }
    else if (localName.equals("relationship"))
    {
      return new RelationshipHandler(attributes, reader, handler, manager);
    }
    else if (localName.equals("mdEnumeration"))
    {
      return new MdEnumerationHandler(attributes, reader, handler, manager);
    }
    else if (localName.equals("mdIndex"))
    {
      return new MdIndexHandler(attributes, reader, handler, manager);
    }
    else if (localName.equals("mdFacade"))
    {
      return new MdFacadeHandler(attributes, reader, handler, manager);
    }
    else if (localName.equals("mdException"))
    {
      return new MdExceptionHandler(attributes, reader, handler, manager);
    }
    else if (localName.equals("mdProblem"))
    {
      return new MdProblemHandler(attributes, reader, handler, manager);
    }
    else if (localName.equals("mdInformation"))
    {
      return new MdInformationHandler(attributes, reader, handler, manager);
    }
    else if (localName.equals("mdView"))
    {
      return new MdViewHandler(attributes, reader, handler, manager);
    }
    else if (localName.equals("mdUtil"))
    {
      return new MdUtilHandler(attributes, reader, handler, manager);
    }
    else if (localName.equals("mdController"))
    {
      return new MdControllerHandler(attributes, reader, handler, manager);
    }

    // Reached for any name not matched above, for example "mdUnknown" or "MdBusiness" (wrong
    // case).
    return null;
  }
  
  /**
   * Chooses the handler for a top-level action element; unlike the other methods, the attributes
   * are not passed to any of these handlers.
   */
  public static XMLHandler rootHandler(String localName, Attributes attributes, XMLReader reader, XMLHandler handler, ImportManager manager)
  {
    // Only the five names below are recognised; any other top-level name falls through to null.
    if (localName.equals("create"))
    {
      return new CreateHandler(reader, handler, manager);
    }
    else if (localName.equals("delete"))
    {
      return new DeleteHandler(reader, handler, manager);
    }
    else if (localName.equals("update"))
    {
      return new UpdateHandler(reader, handler, manager);
    }
    else if (localName.equals("existing"))
    {
      return new ExistingHandler(reader, handler, manager);
    }
    else if (localName.equals("permissions"))
    {
      return new PermissionsHandler(reader, handler, manager);
    }

    // An unrecognised root element yields null rather than an exception.
    return null;
  }

  /**
   * Every element name is accepted here, so this method never returns null; the element name
   * itself is passed on for the handler to interpret.
   */
  public static XMLHandler existingHandler(String localName, Attributes attributes, XMLReader reader, XMLHandler handler, ImportManager manager)
  {
    return new ExistingEntityHandler(localName, attributes, reader, handler, manager);
  }

  /**
   * Mirrors createHandler's dispatch, but mdIndex is not among the matched names, so an mdIndex
   * element returns null here.
   */
  public static XMLHandler updateHandler(String localName, Attributes attributes, XMLReader reader, XMLHandler handler, ImportManager manager)
  {
    if (localName.equals("enumerationMaster") || localName.equals("mdBusiness"))
    {
      return new MdBusinessHandler(attributes, reader, handler, manager, localName);
    }
    else if (localName.equals("mdStruct"))
    {
      return new MdStructHandler(attributes, reader, handler, manager);
    }
    else if (localName.equals("mdRelationship") || localName.equals("mdTree") || localName.equals("mdGraph"))
    {
      return new MdRelationshipHandler(attributes, reader, handler, manager, localName);
    }
    else if (localName.equals("object"))
    {
      return new ObjectHandler(attributes, reader, handler, manager);
    }
    else if (localName.equals("relationship"))
    {
      return new RelationshipHandler(attributes, reader, handler, manager);
    }
    else if (localName.equals("mdEnumeration"))
    {
      return new MdEnumerationHandler(attributes, reader, handler, manager);
    }
    else if (localName.equals("mdFacade"))
    {
      return new MdFacadeHandler(attributes, reader, handler, manager);
    }
    else if (localName.equals("mdException"))
    {
      return new MdExceptionHandler(attributes, reader, handler, manager);
    }
    else if (localName.equals("mdProblem"))
    {
      return new MdProblemHandler(attributes, reader, handler, manager);
    }
    else if (localName.equals("mdInformation"))
    {
      return new MdInformationHandler(attributes, reader, handler, manager);
    }
    else if (localName.equals("mdView"))
    {
      return new MdViewHandler(attributes, reader, handler, manager);
    }
    else if (localName.equals("mdUtil"))
    {
      return new MdUtilHandler(attributes, reader, handler, manager);
    }
    else if (localName.equals("mdController"))
    {
      return new MdControllerHandler(attributes, reader, handler, manager);
    }

    // Reached for unlisted names, including mdIndex as noted above.
    return null;
  }

  /**
   * Recognises exactly three permission element names: user, role and method.
   */
  public static XMLHandler permissionsHandler(String localName, Attributes attributes, XMLReader reader, XMLHandler handler, ImportManager manager)
  {
    if (localName.equals("user"))
    {
      return new UserPermissionHandler(attributes, reader, handler, manager);
    }
    else if (localName.equals("role"))
    {
      return new RolePermissionHandler(attributes, reader, handler, manager);
    }
    else if (localName.equals("method"))
    {
      return new MethodPermissionHandler(attributes, reader, handler, manager);
    }

    // Any other name inside a permissions block yields null.
    return null;
  }

  /**
   * Like existingHandler, accepts every element name and always returns a new handler, passing the
   * name through unchanged.
   */
  public static XMLHandler deleteHandler(String localName, Attributes attributes, XMLReader reader, XMLHandler handler, ImportManager manager)
  {
    return new DeleteEntityHandler(localName, attributes, reader, handler, manager);
  }
}
