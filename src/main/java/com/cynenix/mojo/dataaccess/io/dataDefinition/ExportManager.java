/*
 * Turns stored entities into the definition document through a MarkupWriter. write picks the form
 * by type. An entity outside the metadata package becomes an object or relationship element with
 * its values. A metadata entity becomes a type element named after its kind. Its children
 * (relationship ends, attributes, methods, actions, state machines, sources, or enumeration items)
 * are found by querying the entities that point back at its id. Element and attribute names come
 * from the pair tables of the import handlers, so the import and export sides share one
 * vocabulary. Each method closes every tag it opens.
 */
package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.constants.EntityCacheMaster;
import com.cynenix.mojo.constants.IndexTypes;
import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.EntityDAOIF;
import com.cynenix.mojo.dataaccess.MdAttributeDAOIF;
import com.cynenix.mojo.dataaccess.MdAttributeStructDAOIF;
import com.cynenix.mojo.dataaccess.RelationshipDAOIF;
import com.cynenix.mojo.dataaccess.io.MarkupWriter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Writes the entities of an export in the form the definition handlers read: each type with its
 * attributes, methods, state machine and sources (and, when created, its indexes), each object or
 * relationship with its values. Entities are named in the document by their XML ids.
 */
public class ExportManager
{
  /**
   * Supertype id that marks an enumeration master; a type with it is written as enumerationMaster,
   * with no extends attribute.
   */
  static final String   ENUMERATION_MASTER = "0000000000000000000000000000020600000000000000000000000000000001";

  /**
   * Read two at a time as {stored attribute, element name}; for example, the stored stubDTOSource
   * is written as a dtoStubSource element.
   */
  static final String[] SOURCES            = { "stubSource", "stubSource", "stubDTOSource", "dtoStubSource", "queryStubSource", "queryStubSource", "messages", "messages" };

  /**
   * Attribute names writeValues skips; id, type, key and the relationship ends go on the element
   * itself.
   */
  static final String[] SYSTEM_VALUES      = { "id", "type", "keyName", "parentId", "childId" };

  private MarkupWriter  writer;

  /**
   * Its create and update lists decide what writeExisting has to list.
   */
  private ExportMetadata metadata;

  public ExportManager(MarkupWriter writer, ExportMetadata metadata)
  {
    this.writer = writer;
    this.metadata = metadata;
  }

  /**
   * The id that names a stored entity in the document. Stored ids are unique, so they serve as
   * they are; the importer maps them to the ids it stores.
   */
  public String getXMLId(String id)
  {
    return id;
  }

  /**
   * The existing section: the enumeration items the exported definitions and objects select that
   * the export does not create; the importing database finds them by type and key.
   */
  void writeExisting()
  {
    // LinkedHashSet drops duplicate item ids and keeps the order in which they were first seen.
    Set<String> ids = new LinkedHashSet<String>();

    List<EntityDAOIF> written = new ArrayList<EntityDAOIF>(metadata.create);
    written.addAll(metadata.update);

    for (EntityDAOIF entity : written)
    {
      // An enumeration definition adds its items; any other entity adds its selected items, and
      // selections gives none for other metadata types.
      ids.addAll(entity.getType().equals(Definitions.METADATA + "MdEnumeration") ? entity.getValues("enumerationItems") : selections(entity));
    }

    // Only created items are removed; items that are only updated are still listed as existing.
    for (EntityDAOIF entity : metadata.create)
    {
      ids.remove(entity.getId());
    }

    // When nothing is left, no existing element is written.
    if (!ids.isEmpty())
    {
      ExistingVisitor visitor = new ExistingVisitor(writer, this);
      writer.openTag("existing", new HashMap<String, String>());

      for (String id : ids)
      {
        visitor.visit(EntityDAO.get(id));
      }

      writer.closeTag();
    }
  }

  /**
   * Writes a type definition, object or relationship; a created type is followed by its indexes.
   */
  void write(EntityDAOIF entity, boolean create)
  {
    // Kind is the last segment of the type, for example MdBusiness for ...metadata.MdBusiness.
    String kind = simpleName(entity.getType());

    if (!entity.getType().startsWith(Definitions.METADATA))
    {
      writeObject(entity, entity instanceof RelationshipDAOIF ? "relationship" : "object");
      return;
    }

    HashMap<String, String> attributes = new HashMap<String, String>();
    attributes.put("name", typeName(entity));
    put(attributes, entity, Definitions.TYPE_VALUES);

    // MdTree and MdGraph keep their supertype in superMdRelationship; other kinds use "super" plus
    // the kind, such as superMdBusiness. An empty value means no supertype.
    String superType = entity.getValue(kind.equals("MdTree") || kind.equals("MdGraph") ? "superMdRelationship" : "super" + kind);
    String tag = tag(kind);

    if (superType.equals(ENUMERATION_MASTER))
    {
      tag = "enumerationMaster";
    }
    else if (superType.length() > 0)
    {
      // Any other supertype is written by its full type name.
      attributes.put("extends", typeName(EntityDAO.get(superType)));
    }

    if (kind.equals("MdBusiness"))
    {
      attributes.put("cacheSize", entity.getValue("cacheSize"));
      // The stored cache algorithm id is written as a name by cacheAlgorithm.
      attributes.put("cacheAlgorithm", cacheAlgorithm(entity.getValue("cacheAlgorithm")));
      attributes.put("generateController", entity.getValue("generateMdController"));
    }
    else if (kind.equals("MdEnumeration"))
    {
      attributes.put("type", typeName(EntityDAO.get(entity.getValue("masterMdBusiness"))));
      attributes.put("includeAll", entity.getValue("includeAllEnumerationItems"));
    }
    else if (tag.equals("mdRelationship") || tag.equals("mdTree") || tag.equals("mdGraph"))
    {
      attributes.put("composition", entity.getValue("composition"));
    }

    writer.openTag(tag, attributes);

    // An enumeration lists its item ids instead of the parts other types write.
    if (kind.equals("MdEnumeration"))
    {
      for (String item : entity.getValues("enumerationItems"))
      {
        writer.writeEmptyTag("enumeratedItem", map("id", getXMLId(item)));
      }
    }
    else
    {
      writeParts(entity);
    }

    writer.closeTag();

    // Indexes are written after the type's end tag, as siblings, and only when the type is
    // created.
    if (create)
    {
      writeIndexes(entity);
    }
  }

  private void writeParts(EntityDAOIF mdType)
  {
    // Parent end first, then child; an end is written only when its MdBusiness is set. Its stored
    // attributes are the end name followed by the second entry of each END_VALUES pair.
    for (String end : new String[] { "parent", "child" })
    {
      String id = mdType.getValue(end + "MdBusiness");

      if (id.length() > 0)
      {
        HashMap<String, String> attributes = map("name", typeName(EntityDAO.get(id)));

        for (String[] pair : MdRelationshipHandler.END_VALUES)
        {
          attributes.put(pair[0], mdType.getValue(end + pair[1]));
        }

        writer.writeEmptyTag(end, attributes);
      }
    }

    writeAttributes(mdType);

    // Methods, controller actions and state machines are found by the field on each that holds
    // this type's id.
    for (EntityDAOIF method : entities(Definitions.METADATA + "MdMethod", "mdType", mdType.getId()))
    {
      writeMethod("mdMethod", method, "methodName");
    }

    for (EntityDAOIF action : entities(Definitions.METADATA + "MdAction", "enclosingMdController", mdType.getId()))
    {
      writeMethod("mdAction", action, "actionName");
    }

    for (EntityDAOIF stateMachine : entities(Definitions.METADATA + "MdStateMachine", "stateMachineOwner", mdType.getId()))
    {
      writeStateMachine(stateMachine);
    }

    // Steps by two through SOURCES; an empty source writes no element.
    for (int i = 0; i < SOURCES.length; i += 2)
    {
      String source = mdType.getValue(SOURCES[i]);

      if (source.length() > 0)
      {
        writer.writeTagWithText(SOURCES[i + 1], source);
      }
    }
  }

  /**
   * The attributes the type defines, but for the system attributes that applying a root type
   * defines.
   */
  private void writeAttributes(EntityDAOIF mdType)
  {
    // Both concrete attributes (definingMdClass) and view attributes (definingMdView) are gathered
    // before the system ones are removed.
    List<EntityDAOIF> mdAttributes = entities(null, "definingMdClass", mdType.getId());
    mdAttributes.addAll(entities(null, "definingMdView", mdType.getId()));
    mdAttributes.removeIf(mdAttribute -> mdAttribute.getValue("system").equals("true"));

    if (mdAttributes.isEmpty())
    {
      return;
    }

    writer.openTag("attributes", new HashMap<String, String>());

    for (EntityDAOIF mdAttribute : mdAttributes)
    {
      // The kind drops the MdAttribute prefix: MdAttributeCharacter gives Character, which tag
      // turns into the element character.
      String kind = simpleName(mdAttribute.getType()).substring("MdAttribute".length());
      HashMap<String, String> attributes = map("name", mdAttribute.getValue("attributeName"));
      put(attributes, mdAttribute, AttributesHandler.VALUES);
      attributes.put("indexType", indexType(mdAttribute.getValue("indexType")));

      // Each reference that is set overwrites type, so the last one in TYPE_REFS wins.
      for (String[] ref : AttributesHandler.TYPE_REFS)
      {
        if (mdAttribute.getValue(ref[1]).length() > 0)
        {
          attributes.put("type", typeName(EntityDAO.get(mdAttribute.getValue(ref[1]))));
        }
      }

      // A virtual attribute is written as the name of its concrete attribute plus the class that
      // defines it, the pair AttributesHandler resolves on import; this type overrides any set
      // above.
      if (kind.equals("Virtual"))
      {
        EntityDAOIF concrete = EntityDAO.get(mdAttribute.getValue("mdAttributeConcrete"));
        attributes.put("concrete", concrete.getValue("attributeName"));
        attributes.put("type", typeName(EntityDAO.get(concrete.getValue("definingMdClass"))));
      }

      writer.writeEmptyTag(tag(kind), attributes);
    }

    writer.closeTag();
  }

  private void writeMethod(String tag, EntityDAOIF method, String nameAttribute)
  {
    HashMap<String, String> attributes = map("name", method.getValue(nameAttribute));
    put(attributes, method, MdMethodHandler.METHOD_VALUES);
    writer.openTag(tag, attributes);

    for (EntityDAOIF parameter : entities(Definitions.METADATA + "MdParameter", "enclosingMetadata", method.getId()))
    {
      HashMap<String, String> values = map("name", parameter.getValue("parameterName"));
      put(values, parameter, MdMethodHandler.PARAMETER_VALUES);
      writer.writeEmptyTag("mdParameter", values);
    }

    writer.closeTag();
  }

  private void writeStateMachine(EntityDAOIF stateMachine)
  {
    HashMap<String, String> attributes = map("name", typeName(stateMachine));
    put(attributes, stateMachine, Definitions.TYPE_VALUES);
    writer.openTag("mdStateMachine", attributes);

    // States are written before any transition, so each transition names states that already
    // appear.
    List<EntityDAOIF> states = entities(MdStateMachineHandler.STATE, "mdStateMachine", stateMachine.getId());

    for (EntityDAOIF state : states)
    {
      HashMap<String, String> values = map("name", state.getValue("stateName"));
      values.put("entry", state.getValue("entryState"));
      writer.writeEmptyTag("state", values);
    }

    for (EntityDAOIF state : states)
    {
      // Transitions are found by their parentId, the source state; the sink is the name of the
      // child state.
      for (EntityDAOIF transition : entities(MdStateMachineHandler.TRANSITION, "parentId", state.getId()))
      {
        HashMap<String, String> values = map("name", transition.getValue("transitionName"));
        values.put("source", state.getValue("stateName"));
        values.put("sink", EntityDAO.get(transition.getValue("childId")).getValue("stateName"));
        writer.writeEmptyTag("transition", values);
      }
    }

    writer.closeTag();
  }

  private void writeIndexes(EntityDAOIF mdType)
  {
    for (EntityDAOIF mdIndex : entities(Definitions.METADATA + "MdIndex", "mdEntity", mdType.getId()))
    {
      HashMap<String, String> attributes = map("type", typeName(mdType));
      attributes.put("label", mdIndex.getValue("displayLabel"));
      attributes.put("unique", mdIndex.getValue("uniqueValue"));
      writer.openTag("mdIndex", attributes);

      List<EntityDAOIF> indexAttributes = entities(Definitions.METADATA + "IndexAttribute", "parentId", mdIndex.getId());
      // Index attributes are sorted by their numeric indexOrder; for example, orders 2, 0, 1 are
      // written as 0, 1, 2.
      indexAttributes.sort((a, b) -> Integer.parseInt(a.getValue("indexOrder")) - Integer.parseInt(b.getValue("indexOrder")));

      for (EntityDAOIF indexAttribute : indexAttributes)
      {
        writer.writeEmptyTag("attribute", map("name", EntityDAO.get(indexAttribute.getValue("childId")).getValue("attributeName")));
      }

      writer.closeTag();
    }
  }

  /**
   * An object or relationship: plain values, the items of multi-valued attributes as selections.
   */
  private void writeObject(EntityDAOIF entity, String tag)
  {
    HashMap<String, String> attributes = map("id", getXMLId(entity.getId()));
    attributes.put("type", entity.getType());
    attributes.put("key", entity.getKey());

    if (entity instanceof RelationshipDAOIF)
    {
      // The relationship ends are written as XML ids, like the entity's own id.
      attributes.put("parentId", getXMLId(((RelationshipDAOIF) entity).getParentId()));
      attributes.put("childId", getXMLId(((RelationshipDAOIF) entity).getChildId()));
    }

    writer.openTag(tag, attributes);
    writeValues(entity);
    writer.closeTag();
  }

  /**
   * The values of an object, relationship or struct; a struct's own values are written in a
   * structAttribute element.
   */
  private void writeValues(EntityDAOIF entity)
  {
    for (String name : entity.getAttributeNames())
    {
      // Null when the class does not define the name, which skips the selection and struct
      // branches.
      MdAttributeDAOIF mdAttribute = entity.getMdClassDAO().definesAttribute(name);

      if (List.of(SYSTEM_VALUES).contains(name) || ( mdAttribute != null && mdAttribute.isSystem() ))
      {
        continue;
      }

      List<String> values = entity.getValues(name);

      // Enumeration values are tested first, because an attribute can hold several items.
      if (isSelection(entity, name))
      {
        writer.openTag("selectionAttribute", map("name", name));

        for (String item : values)
        {
          writer.writeEmptyTag("enumeratedItem", map("id", getXMLId(item)));
        }

        writer.closeTag();
      }
      else if (mdAttribute instanceof MdAttributeStructDAOIF)
      {
        writer.openTag("structAttribute", map("name", name));
        // The struct's id is its first value; its values are written recursively inside
        // structAttribute.
        writeValues(EntityDAO.get(values.get(0)));
        writer.closeTag();
      }
      else
      {
        HashMap<String, String> value = map("name", name);
        // Plain attributes write only their first value.
        value.put("value", values.get(0));
        writer.writeEmptyTag("valueAttribute", value);
      }
    }
  }

  private static boolean isSelection(EntityDAOIF entity, String name)
  {
    return entity.getMdClassDAO().definesAttribute(name) != null && entity.getMdClassDAO().definesAttribute(name).getType().endsWith("MdAttributeEnumeration");
  }

  private List<String> selections(EntityDAOIF entity)
  {
    List<String> items = new ArrayList<String>();

    // Metadata entities give no selections; writeExisting reads enumeration items from them
    // directly.
    if (!entity.getType().startsWith(Definitions.METADATA))
    {
      for (String name : entity.getAttributeNames())
      {
        if (isSelection(entity, name))
        {
          items.addAll(entity.getValues(name));
        }
      }
    }

    return items;
  }

  private static List<EntityDAOIF> entities(String type, String attribute, String value)
  {
    List<EntityDAOIF> entities = new ArrayList<EntityDAOIF>();

    for (String id : EntityDAO.find(type, attribute, value))
    {
      entities.add(EntityDAO.get(id));
    }

    return entities;
  }

  private static void put(HashMap<String, String> attributes, EntityDAOIF entity, String[][] pairs)
  {
    for (String[] pair : pairs)
    {
      // Pairs are {XML attribute, stored attribute}, the reverse of the import direction; an empty
      // value is later dropped by MarkupWriter.
      attributes.put(pair[0], entity.getValue(pair[1]));
    }
  }

  private static HashMap<String, String> map(String name, String value)
  {
    HashMap<String, String> map = new HashMap<String, String>();
    map.put(name, value);

    return map;
  }

  private static String typeName(EntityDAOIF mdType)
  {
    // Example: packageName a.b and typeName C give a.b.C.
    return mdType.getValue("packageName") + "." + mdType.getValue("typeName");
  }

  private static String simpleName(String type)
  {
    return type.substring(type.lastIndexOf('.') + 1);
  }

  /**
   * The element name of a kind: MdView is mdView, DateTime is dateTime.
   */
  private static String tag(String kind)
  {
    // Lowers the first character only; "mdStruct" for MdStruct.
    return Character.toLowerCase(kind.charAt(0)) + kind.substring(1);
  }

  private static String indexType(String id)
  {
    if (id.equals(IndexTypes.UNIQUE_INDEX.getId()))
    {
      return "unique";
    }
    else if (id.equals(IndexTypes.NON_UNIQUE_INDEX.getId()))
    {
      return "nonUnique";
    }

    // Any other id becomes none; an empty id gives "", so the writer leaves indexType out.
    return id.length() > 0 ? "none" : "";
  }

  private static String cacheAlgorithm(String id)
  {
    if (id.equals(EntityCacheMaster.CACHE_EVERYTHING.getId()))
    {
      return "everything";
    }
    else if (id.equals(EntityCacheMaster.CACHE_NOTHING.getId()))
    {
      return "nothing";
    }

    // Any other set id is written as mostRecentlyUsed; an empty id leaves cacheAlgorithm out.
    return id.length() > 0 ? "mostRecentlyUsed" : "";
  }
}
