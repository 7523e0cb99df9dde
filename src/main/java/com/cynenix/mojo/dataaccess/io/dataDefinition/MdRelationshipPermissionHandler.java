/*
 * Reuses the type permission handling with the tag fixed to mdRelationshipPermission, so grants
 * target the named relationship type or its members, and control returns at that element's end
 * tag.
 */
package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.business.rbac.ActorDAOIF;
import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLHandler;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;

/**
 * Grants an actor the operations on a relationship type and its attributes.
 */
public class MdRelationshipPermissionHandler extends MdClassPermissionHandler
{
  public MdRelationshipPermissionHandler(Attributes attributes, XMLReader reader, XMLHandler previousHandler, ImportManager manager, ActorDAOIF actor)
  {
    super(attributes, reader, previousHandler, manager, actor, "mdRelationshipPermission");
  }
}
