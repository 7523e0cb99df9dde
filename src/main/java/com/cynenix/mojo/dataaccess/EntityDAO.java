package com.cynenix.mojo.dataaccess;

import com.cynenix.mojo.constants.MdAttributeDateTimeUtil;
import com.cynenix.mojo.dataaccess.attributes.entity.Attribute;
import com.cynenix.mojo.dataaccess.attributes.entity.AttributeStruct;
import com.cynenix.mojo.dataaccess.cache.DataNotFoundException;
import com.cynenix.mojo.dataaccess.database.BusinessDAOFactory;
import com.cynenix.mojo.dataaccess.database.Database;
import com.cynenix.mojo.dataaccess.metadata.MdAttributeBlobDAO;
import com.cynenix.mojo.dataaccess.metadata.MdAttributeCharacterDAO;
import com.cynenix.mojo.dataaccess.metadata.MdAttributeDAO;
import com.cynenix.mojo.dataaccess.metadata.MdAttributeEncryptionDAO;
import com.cynenix.mojo.dataaccess.metadata.MdAttributeEnumerationDAO;
import com.cynenix.mojo.dataaccess.metadata.MdAttributeFileDAO;
import com.cynenix.mojo.dataaccess.metadata.MdAttributeReferenceDAO;
import com.cynenix.mojo.dataaccess.metadata.MdAttributeStructDAO;
import com.cynenix.mojo.dataaccess.metadata.MdAttributeVirtualDAO;
import com.cynenix.mojo.dataaccess.metadata.MdBusinessDAO;
import com.cynenix.mojo.dataaccess.metadata.MdClassDAO;
import com.cynenix.mojo.dataaccess.metadata.MdEntityDAO;
import com.cynenix.mojo.dataaccess.metadata.MdEnumerationDAO;
import com.cynenix.mojo.dataaccess.metadata.MdFacadeDAO;
import com.cynenix.mojo.dataaccess.metadata.MdInformationDAO;
import com.cynenix.mojo.dataaccess.metadata.MdRelationshipDAO;
import com.cynenix.mojo.dataaccess.metadata.MdStructDAO;
import com.cynenix.mojo.dataaccess.metadata.MdTypeDAO;
import com.cynenix.mojo.dataaccess.metadata.MdUtilDAO;
import com.cynenix.mojo.dataaccess.metadata.MdViewDAO;
import com.cynenix.mojo.dataaccess.metadata.MetaDataDAO;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

/**
 * A stored object: an id, a type and attribute values, kept in the entities and entity_values
 * tables. Each read loads a fresh copy; changes are written by apply() or importSave().
 */
public abstract class EntityDAO implements EntityDAOIF
{
  public static final String                               SYSTEM_PACKAGE   = "com.cynenix.mojo.system";

  public static final String                               METADATA_PACKAGE = "com.cynenix.mojo.system.metadata";

  /**
   * The siteMaster value of the objects this program creates.
   */
  public static final String                               SITE_MASTER      = "local";

  /**
   * The Java class of each metadata type that has one; other types find theirs up their
   * definition's super classes.
   */
  private static final Map<String, Supplier<EntityDAO>>   KINDS            = new HashMap<String, Supplier<EntityDAO>>();

  /**
   * Suppliers found through a type's definition. Cleared whenever a class definition is saved,
   * because the choice depends on its super classes.
   */
  private static final Map<String, Supplier<EntityDAO>>   KIND_CACHE       = new HashMap<String, Supplier<EntityDAO>>();

  /**
   * Maps a type name to its definition id. A null value records that no definition was found, so
   * the type is not looked up again until saved() or clearCache() removes the entry.
   */
  private static final Map<String, String>                DEFINITIONS      = new HashMap<String, String>();

  /**
   * Metadata objects as last read, by id; get hands out copies.
   */
  private static final Map<String, EntityDAO>             METADATA         = new HashMap<String, EntityDAO>();

  /**
   * The ids of the objects whose definingMdClass or definingMdView is a class, by the class's id.
   */
  private static final Map<String, List<String>>          DEFINED          = new HashMap<String, List<String>>();

  static
  {
    // Several metadata types share one Java class; for example, MdTree and MdGraph both load as
    // MdRelationshipDAO.
    kind("MetaData", MetaDataDAO::new);
    kind("MdType", MdTypeDAO::new);
    kind("MdClass", MdClassDAO::new);
    kind("MdSession", MdClassDAO::new);
    kind("MdEntity", MdEntityDAO::new);
    kind("MdElement", MdEntityDAO::new);
    kind("MdBusiness", MdBusinessDAO::new);
    kind("MdRelationship", MdRelationshipDAO::new);
    kind("MdTree", MdRelationshipDAO::new);
    kind("MdGraph", MdRelationshipDAO::new);
    kind("MdStruct", MdStructDAO::new);
    kind("MdView", MdViewDAO::new);
    kind("MdUtil", MdUtilDAO::new);
    kind("MdInformation", MdInformationDAO::new);
    kind("MdEnumeration", MdEnumerationDAO::new);
    kind("MdFacade", MdFacadeDAO::new);
    kind("MdAttribute", MdAttributeDAO::new);
    kind("MdAttributeConcrete", MdAttributeDAO::new);
    kind("MdAttributeCharacter", MdAttributeCharacterDAO::new);
    kind("MdAttributeReference", MdAttributeReferenceDAO::new);
    kind("MdAttributeEnumeration", MdAttributeEnumerationDAO::new);
    kind("MdAttributeStruct", MdAttributeStructDAO::new);
    kind("MdAttributeVirtual", MdAttributeVirtualDAO::new);
    kind("MdAttributeBlob", MdAttributeBlobDAO::new);
    kind("MdAttributeFile", MdAttributeFileDAO::new);
    kind("MdAttributeEncryption", MdAttributeEncryptionDAO::new);
    // Registered under its full type name, not under the metadata package like the others.
    KINDS.put(StructDAO.DEFAULT_TYPE, StructDAO::new);
  }

  private static void kind(String name, Supplier<EntityDAO> supplier)
  {
    KINDS.put(METADATA_PACKAGE + "." + name, supplier);
  }

  /**
   * Empty until the first save unless set while new; apply() and importSave() treat empty as
   * needing a new id.
   */
  private String                          id     = "";

  private String                          type;

  private boolean                         isNew  = true;

  /**
   * Insertion order is kept, so rows are written in the order attributes were first set. Every
   * value is a list, so multi-valued enumeration attributes fit.
   */
  private final Map<String, List<String>> values = new LinkedHashMap<String, List<String>>();

  /**
   * Structs loaded or created through getStructDAO; save() stores each one before this object.
   */
  private final Map<String, StructDAO>    structs = new HashMap<String, StructDAO>();

  /**
   * Creates a new, not yet applied object of the given type, its attributes at their defaults.
   */
  public static EntityDAO newInstance(String type)
  {
    return newInstance(type, false);
  }

  protected static EntityDAO newInstance(String type, boolean relationship)
  {
    EntityDAO entity = instantiate(type, relationship);
    MdTypeDAOIF mdType = MdTypeDAO.findMdType(type);

    if (mdType instanceof MdClassDAOIF)
    {
      for (MdAttributeDAOIF mdAttribute : ( (MdClassDAOIF) mdType ).getAllDefinedMdAttributes())
      {
        String defaultValue = mdAttribute.getDefaultValue();

        // Empty defaults are skipped, since setValue would unset them anyway; virtual attributes
        // get no stored value.
        if (!defaultValue.isEmpty() && ! ( mdAttribute instanceof MdAttributeVirtualDAO ))
        {
          entity.setValue(mdAttribute.definesAttribute(), defaultValue);
        }
      }
    }

    return entity;
  }

  /**
   * Loads the object with this id, as the Java class of its type.
   * 
   * @throws DataNotFoundException
   *           when no object has the id
   */
  public static EntityDAOIF get(String id)
  {
    // Cached metadata is handed out as a copy, so a caller's changes reach the cache only through
    // a save.
    synchronized (METADATA)
    {
      if (METADATA.containsKey(id))
      {
        return METADATA.get(id).copy();
      }
    }

    // The entities row decides whether the object exists; an object with no values still loads.
    List<String> types = Database.column("SELECT type FROM entities WHERE id = ?", id);

    if (types.isEmpty())
    {
      throw new DataNotFoundException("No object has the id [" + id + "]");
    }

    Map<String, List<String>> stored = new LinkedHashMap<String, List<String>>();

    try (ResultSet result = Database.query("SELECT attribute, value FROM entity_values WHERE id = ?", List.of(id)))
    {
      while (result.next())
      {
        stored.computeIfAbsent(result.getString(1), k -> new ArrayList<String>()).add(result.getString(2));
      }
    }
    catch (SQLException e)
    {
      throw new DataAccessException(e);
    }

    // When the type has no definition, a stored parentId decides that it loads as a relationship.
    EntityDAO entity = instantiate(types.get(0), stored.containsKey("parentId"));
    entity.id = id;
    entity.values.putAll(stored);
    entity.isNew = false;

    if (entity instanceof MetaDataDAOIF)
    {
      synchronized (METADATA)
      {
        // The cache keeps its own copy; the caller keeps the object it was given.
        METADATA.put(id, entity.copy());
      }
    }

    return entity;
  }

  /**
   * The ids of the stored entities that have all the given values, given as attribute, value,
   * attribute, value, ...; of the given type only unless type is null.
   */
  public static List<String> find(String type, String... values)
  {
    List<Object> parameters = new ArrayList<Object>();
    StringBuilder sql = new StringBuilder("SELECT e.id FROM entities e");

    // Each attribute, value pair adds one join; for example, ("a", "1", "b", "2") gives joins v0
    // and v1. An odd last element is ignored.
    for (int i = 0; i < values.length / 2; i++)
    {
      sql.append(" JOIN entity_values v" + i + " ON v" + i + ".id = e.id AND v" + i + ".attribute = ? AND v" + i + ".value = ?");
      parameters.add(values[2 * i]);
      parameters.add(values[2 * i + 1]);
    }

    if (type != null)
    {
      sql.append(" WHERE e.type = ?");
      parameters.add(type);
    }

    // Ordered by id, so callers that take the first match always get the same one.
    sql.append(" ORDER BY e.id");

    return Database.column(sql.toString(), parameters.toArray());
  }

  /**
   * The object of exactly this type whose keyName is the key, or null.
   */
  public static EntityDAOIF get(String type, String key)
  {
    List<String> ids = find(type, "keyName", key);

    return ids.isEmpty() ? null : get(ids.get(0));
  }

  /**
   * Deletes every object of exactly this type.
   */
  public static void deleteInstances(String type)
  {
    // Ids are read first; each delete also removes the relationships that point at the object.
    for (String id : Database.column("SELECT id FROM entities WHERE type = ?", type))
    {
      ( (EntityDAO) get(id) ).delete();
    }
  }

  /**
   * Lookup order is fixed metadata classes, then cached results, then the type's definition. Only
   * results from a definition are cached, so a type defined later is not stuck with a name-based
   * fallback.
   */
  private static synchronized EntityDAO instantiate(String type, boolean relationship)
  {
    Supplier<EntityDAO> supplier = KINDS.get(type);

    if (supplier == null)
    {
      supplier = KIND_CACHE.get(type);
    }

    if (supplier == null)
    {
      MdTypeDAOIF mdType = MdTypeDAO.findMdType(type);

      if (mdType instanceof MdClassDAOIF)
      {
        supplier = kindOf((MdClassDAOIF) mdType);
        KIND_CACHE.put(type, supplier);
      }
      else if (relationship)
      {
        // Without a definition, the fallback goes by the stored parentId first, then by the type
        // name.
        supplier = RelationshipDAO::new;
      }
      else if (type.startsWith(METADATA_PACKAGE + ".MdAttribute"))
      {
        supplier = MdAttributeDAO::new;
      }
      else if (type.startsWith(METADATA_PACKAGE + ".Md"))
      {
        supplier = MetaDataDAO::new;
      }
      else
      {
        supplier = BusinessDAO::new;
      }
    }

    EntityDAO entity = supplier.get();
    entity.type = type;

    return entity;
  }

  private static Supplier<EntityDAO> kindOf(MdClassDAOIF mdClass)
  {
    // The first super class with a registered Java class wins, so the order of getSuperClasses
    // matters.
    for (MdClassDAOIF mdSuper : mdClass.getSuperClasses())
    {
      Supplier<EntityDAO> supplier = KINDS.get(mdSuper.definesType());

      if (supplier != null)
      {
        return supplier;
      }
    }

    if (mdClass instanceof MdRelationshipDAOIF)
    {
      return RelationshipDAO::new;
    }
    else if (mdClass instanceof MdStructDAOIF)
    {
      return StructDAO::new;
    }

    return BusinessDAO::new;
  }

  /**
   * The id of the definition of the type, or null when the type is not defined.
   */
  public static synchronized String definitionId(String type)
  {
    // Uses containsKey rather than get, so a cached null (no definition) also counts as known.
    if (!DEFINITIONS.containsKey(type))
    {
      // The type name is split into package and class name to match packageName and typeName. Only
      // objects whose own type is in the metadata package count.
      List<String> ids = Database.column("SELECT e.id FROM entities e JOIN entity_values n ON n.id = e.id AND n.attribute = ? AND n.value = ? "
          + "JOIN entity_values p ON p.id = e.id AND p.attribute = ? AND p.value = ? WHERE e.type LIKE ?", "typeName", BusinessDAOFactory.getClassNameFromType(type), "packageName", BusinessDAOFactory.getPackageFromType(type), METADATA_PACKAGE + ".%");

      DEFINITIONS.put(type, ids.isEmpty() ? null : ids.get(0));
    }

    return DEFINITIONS.get(type);
  }

  /**
   * The ids of the objects (attribute definitions) whose definingMdClass or definingMdView is the
   * class with this id.
   */
  public static synchronized List<String> definedIds(String classId)
  {
    List<String> ids = DEFINED.get(classId);

    if (ids == null)
    {
      ids = Database.column("SELECT id FROM entity_values WHERE (attribute = ? OR attribute = ?) AND value = ?", "definingMdClass", "definingMdView", classId);
      DEFINED.put(classId, ids);
    }

    // Returns a copy, so callers cannot change the cached list.
    return new ArrayList<String>(ids);
  }

  /**
   * Forgets what was read about types; called when metadata is deleted and when the database is
   * closed.
   */
  public static synchronized void clearCache()
  {
    KIND_CACHE.clear();
    DEFINITIONS.clear();
    DEFINED.clear();

    synchronized (METADATA)
    {
      METADATA.clear();
    }
  }

  /**
   * Forgets what a save of this metadata object changes: its cached copy (replaced by the saved
   * one), the type name it defined or defines, the attribute lists it was or is in, and the Java
   * classes found for types.
   */
  private static synchronized void saved(EntityDAO metadata)
  {
    String id = metadata.id;

    // First drops any name mapped to this definition, which covers a rename, then the name it
    // defines now.
    DEFINITIONS.values().removeIf(id::equals);
    DEFINITIONS.remove(metadata.getValue("packageName") + "." + metadata.getValue("typeName"));

    // Removes this id from every cached list, then drops the lists of its current defining class
    // or view so they are read again.
    for (List<String> ids : DEFINED.values())
    {
      ids.remove(id);
    }

    DEFINED.remove(metadata.getValue("definingMdClass"));
    DEFINED.remove(metadata.getValue("definingMdView"));

    if (metadata instanceof MdClassDAOIF)
    {
      // A changed class can alter the super class chain that kindOf walks, so all cached choices
      // are dropped.
      KIND_CACHE.clear();
    }

    synchronized (METADATA)
    {
      METADATA.put(id, metadata.copy());
    }
  }

  /**
   * The fixed own id part (32 hex characters) of the definition of a system type, and the type
   * id part of the ids of its objects.
   */
  public static String fixedOwnId(String typeName)
  {
    // Two types have set ids. Every other name maps to the MD5 of its UTF-8 bytes as 32 lowercase
    // hex characters, so the same name always gives the same id.
    if (typeName.equals(METADATA_PACKAGE + ".MdBusiness"))
    {
      return "00000000000000000000000000000001";
    }
    else if (typeName.equals(SYSTEM_PACKAGE + ".EnumerationMaster"))
    {
      return "00000000000000000000000000000206";
    }

    try
    {
      return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(typeName.getBytes(StandardCharsets.UTF_8)));
    }
    catch (NoSuchAlgorithmException e)
    {
      throw new DataAccessException(e);
    }
  }

  /**
   * The last 32 characters of the ids of objects of the type: the first 32 of the id of its
   * definition, or the fixed id of a system (or undefined) type.
   */
  public static String typeIdPart(String type)
  {
    // System types never look up a definition, so their ids do not depend on stored metadata.
    String definition = type.startsWith(SYSTEM_PACKAGE) ? null : definitionId(type);

    // For example, a 64-character definition id gives its first 32 characters, the definition's
    // own part.
    return definition == null ? fixedOwnId(type) : definition.substring(0, 32);
  }

  public String getId()
  {
    return this.id;
  }

  public String getType()
  {
    return this.type;
  }

  public String getValue(String name)
  {
    if (name.equals("id"))
    {
      return this.id;
    }
    else if (name.equals("type"))
    {
      return this.type;
    }

    List<String> list = this.values.get(name);

    // A missing list, an empty one or a null first value all read as ""; a multi-valued attribute
    // gives its first item.
    return list == null || list.isEmpty() || list.get(0) == null ? "" : list.get(0);
  }

  public List<String> getValues(String name)
  {
    List<String> list = this.values.get(name);

    // Returns a copy; a missing attribute gives an empty list.
    return list == null ? new ArrayList<String>() : new ArrayList<String>(list);
  }

  public List<String> getAttributeNames()
  {
    return new ArrayList<String>(this.values.keySet());
  }

  /**
   * Sets the value of an attribute; null or "" unsets it. The id can be set only before the first
   * save, and the type not at all.
   */
  public void setValue(String name, String value)
  {
    if (name.equals("id"))
    {
      // Ignored after the first save, so setValue cannot change a stored object's id.
      if (this.isNew)
      {
        this.id = value == null ? "" : value;
      }
    }
    else if (!name.equals("type"))
    {
      if (value == null || value.isEmpty())
      {
        // Unsetting removes the attribute, so no row is stored for it.
        this.values.remove(name);
      }
      else
      {
        // Replaces all earlier values, including items added by addItem.
        List<String> list = new ArrayList<String>();
        list.add(value);
        this.values.put(name, list);
      }
    }
  }

  /**
   * Adds a selected item (an id) to a multi-valued enumeration attribute.
   */
  public void addItem(String name, String itemId)
  {
    List<String> list = this.values.computeIfAbsent(name, k -> new ArrayList<String>());

    // Keeps the order of additions and skips duplicates.
    if (!list.contains(itemId))
    {
      list.add(itemId);
    }
  }

  public Attribute getAttribute(String name)
  {
    return this.isStruct(name) ? new AttributeStruct(this, name) : new Attribute(this, name);
  }

  public Attribute getAttributeIF(String name)
  {
    return this.getAttribute(name);
  }

  private boolean isStruct(String name)
  {
    if (this.structs.containsKey(name))
    {
      return true;
    }

    MdTypeDAOIF mdType = MdTypeDAO.findMdType(this.type);

    if (mdType instanceof MdClassDAOIF && ( (MdClassDAOIF) mdType ).definesAttribute(name) != null)
    {
      return ( (MdClassDAOIF) mdType ).definesAttribute(name) instanceof MdAttributeStructDAOIF;
    }

    // Without a definition, the value tells: the id of a stored struct.
    String value = this.getValue(name);

    try
    {
      // An id is 64 characters (own part plus type part), so any other length is not a struct id.
      // Reading the object costs a query.
      return value.length() == 64 && get(value) instanceof StructDAO;
    }
    catch (DataNotFoundException e)
    {
      return false;
    }
  }

  /**
   * The struct held by a struct attribute, loaded or created on first use and saved with this
   * object.
   */
  public StructDAO getStructDAO(String name)
  {
    StructDAO struct = this.structs.get(name);

    if (struct == null)
    {
      String structId = this.getValue(name);

      // The stored struct is copied into a new StructDAO, so its changes stay unsaved until this
      // object saves.
      if (!structId.isEmpty())
      {
        struct = new StructDAO();
        struct.copyFrom((EntityDAO) get(structId));
      }
      else
      {
        // A new struct gets its id only when this object is saved.
        struct = StructDAO.newInstance(this.structType(name));
      }

      // Kept, so later calls and save() use the same struct.
      this.structs.put(name, struct);
    }

    return struct;
  }

  private String structType(String name)
  {
    MdTypeDAOIF mdType = MdTypeDAO.findMdType(this.type);

    if (mdType instanceof MdClassDAOIF)
    {
      MdAttributeDAOIF mdAttribute = ( (MdClassDAOIF) mdType ).definesAttribute(name);

      if (mdAttribute instanceof MdAttributeStructDAOIF && ( (MdAttributeStructDAOIF) mdAttribute ).getMdStruct() != null)
      {
        return ( (MdAttributeStructDAOIF) mdAttribute ).getMdStruct().definesType();
      }
    }

    // Used when the attribute has no struct definition.
    return StructDAO.DEFAULT_TYPE;
  }

  public void setStructValue(String structName, String name, String value)
  {
    this.getStructDAO(structName).setValue(name, value);
  }

  public void addStructItem(String structName, String name, String itemId)
  {
    this.getStructDAO(structName).addItem(name, itemId);
  }

  public String getKey()
  {
    return this.getValue("keyName");
  }

  public long getSequence()
  {
    String seq = this.getValue("seq");

    // Unset reads as 0; text that is not a number throws NumberFormatException.
    return seq.isEmpty() ? 0 : Long.parseLong(seq);
  }

  public boolean isNew()
  {
    return this.isNew;
  }

  public MdClassDAOIF getMdClassDAO()
  {
    return MdClassDAO.getMdClassDAO(this.type);
  }

  /**
   * A copy of this object, of the same Java class.
   */
  protected EntityDAO copy()
  {
    try
    {
      // Every subclass needs a no-argument constructor, or copying throws DataAccessException.
      EntityDAO copy = this.getClass().getDeclaredConstructor().newInstance();
      copy.copyFrom(this);

      return copy;
    }
    catch (ReflectiveOperationException e)
    {
      throw new DataAccessException(e);
    }
  }

  /**
   * Takes the id, type, state and values of the other object.
   */
  protected void copyFrom(EntityDAO other)
  {
    this.id = other.id;
    this.type = other.type;
    this.isNew = other.isNew;
    // Value lists are copied too, so the two objects share none. Structs are not copied, and a
    // copy loads its own structs anew.
    this.values.clear();

    for (Map.Entry<String, List<String>> entry : other.values.entrySet())
    {
      this.values.put(entry.getKey(), new ArrayList<String>(entry.getValue()));
    }
  }

  /**
   * Saves the object. The first apply gives it its id, createDate, seq 1 and siteMaster; each
   * later one raises seq by one. Both set lastUpdateDate.
   */
  public void apply()
  {
    boolean first = this.isNew;
    String now = new SimpleDateFormat(MdAttributeDateTimeUtil.FORMAT).format(new Date());

    if (first)
    {
      // An id set while new is kept; otherwise 32 own characters plus 32 type characters give 64.
      if (this.id.isEmpty())
      {
        this.id = this.newOwnId() + typeIdPart(this.type);
      }

      this.setValue("createDate", now);
      this.setValue("seq", "1");
      this.setValue("siteMaster", SITE_MASTER);
    }
    else
    {
      // For example, seq 4 becomes 5. Every later apply raises it, whether or not a value changed.
      this.setValue("seq", Long.toString(this.getSequence() + 1));
    }

    this.setValue("lastUpdateDate", now);
    // The hook runs after the dates and seq are set and before the default key, so it can set
    // keyName itself.
    this.beforeApply();

    // The key defaults to the id, which is why the id is assigned first.
    if (this.getKey().isEmpty())
    {
      this.setValue("keyName", this.buildKey());
    }

    this.save(false);
    // Runs after the rows are written, so the hook can rely on this object's id being stored.
    this.afterApply(first);
  }

  /**
   * Saves the object as imported: an id, seq and siteMaster that are set are kept.
   */
  public void importSave()
  {
    // Unlike apply, this sets no createDate or lastUpdateDate and keeps an existing seq as it is.
    if (this.id.isEmpty())
    {
      this.id = this.newOwnId() + typeIdPart(this.type);
    }

    if (this.getValue("seq").isEmpty())
    {
      this.setValue("seq", "1");
    }

    if (this.getValue("siteMaster").isEmpty())
    {
      this.setValue("siteMaster", SITE_MASTER);
    }

    if (this.getKey().isEmpty())
    {
      this.setValue("keyName", this.buildKey());
    }

    this.save(true);
  }

  private void save(boolean imported)
  {
    // Structs are saved first, so their ids land in this object's attributes before the rows are
    // built.
    for (Map.Entry<String, StructDAO> entry : this.structs.entrySet())
    {
      StructDAO struct = entry.getValue();

      if (imported)
      {
        struct.importSave();
      }
      else
      {
        struct.apply();
      }

      this.setValue(entry.getKey(), struct.getId());
    }

    // The rows are built before the transaction, so the write uses one fixed set of values.
    List<Object[]> rows = new ArrayList<Object[]>();

    for (Map.Entry<String, List<String>> entry : this.values.entrySet())
    {
      for (String value : entry.getValue())
      {
        rows.add(new Object[] { this.id, entry.getKey(), value });
      }
    }

    // The values are replaced as a whole: the entity row is inserted or kept, all its values are
    // deleted, then the current ones are inserted. An unset attribute therefore leaves no row.
    Database.transaction(() ->
    {
      Database.execute("MERGE INTO entities (id, type) KEY (id) VALUES (?, ?)", this.id, this.type);
      Database.execute("DELETE FROM entity_values WHERE id = ?", this.id);
      Database.batch("INSERT INTO entity_values (id, attribute, value) VALUES (?, ?, ?)", rows);
    });

    // Later applies count as updates and raise seq.
    this.isNew = false;

    if (this instanceof MetaDataDAOIF)
    {
      // The caches are updated after the write, so readers get the saved definition.
      saved(this);
    }
  }

  /**
   * Deletes the object, its values and the relationships that have it as parent or child.
   */
  public void delete()
  {
    // The hook runs before anything is deleted.
    this.beforeDelete();

    Database.execute("DELETE FROM entity_values WHERE id = ?", this.id);
    Database.execute("DELETE FROM entities WHERE id = ?", this.id);

    // Relationships are found by a parentId or childId value equal to this id. Each is deleted in
    // turn and takes its own relationships with it.
    for (String relationshipId : Database.column("SELECT DISTINCT id FROM entity_values WHERE (attribute = ? OR attribute = ?) AND value = ?", "parentId", "childId", this.id))
    {
      ( (EntityDAO) get(relationshipId) ).delete();
    }

    if (this instanceof MetaDataDAOIF)
    {
      // Deleted metadata can affect any cached type, so all caches are dropped.
      clearCache();
    }
  }

  /**
   * The own (first) 32 characters of a new id.
   */
  protected String newOwnId()
  {
    // A random UUID without hyphens is 32 hex characters, the same length as a fixed own id.
    return UUID.randomUUID().toString().replace("-", "");
  }

  /**
   * The keyName given when none is set.
   */
  protected String buildKey()
  {
    // apply and importSave set the id before calling this.
    return this.id;
  }

  protected void beforeApply()
  {
  }

  protected void afterApply(boolean first)
  {
  }

  protected void beforeDelete()
  {
  }
}
