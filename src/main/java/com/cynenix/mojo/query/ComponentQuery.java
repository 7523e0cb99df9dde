package com.cynenix.mojo.query;

import com.cynenix.mojo.dataaccess.MdAttributeDAOIF;
import com.cynenix.mojo.dataaccess.MdAttributeEnumerationDAOIF;
import com.cynenix.mojo.dataaccess.MdAttributeRefDAOIF;
import com.cynenix.mojo.dataaccess.MdAttributeStructDAOIF;
import com.cynenix.mojo.dataaccess.MdClassDAOIF;
import com.cynenix.mojo.dataaccess.MdEntityDAOIF;
import com.cynenix.mojo.dataaccess.database.Database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A query over the objects of one type and its subtypes: the conditions ANDed into its WHERE
 * clause, the attributes to build them from, and the SQL over the entities and entity_values
 * tables. Values never enter the SQL text: getSQL() records them with Database.setParameters.
 */
public abstract class ComponentQuery implements Subject
{
  /**
   * The attributes of a relationship that hold the ids of its parent and its child.
   */
  public static final String           PARENT_ID = "parentId";

  public static final String           CHILD_ID  = "childId";

  /**
   * One counter is shared by all queries, so aliases never clash when queries nest inside one
   * another.
   */
  private static final AtomicInteger   ALIASES   = new AtomicInteger();

  private final QueryFactory           queryFactory;

  private final MdEntityDAOIF          mdEntity;

  private final String                 alias;

  private final List<Condition>        conditions;

  /**
   * The objects reached through attributes (references, enumerations, structs), by alias.
   */
  private final Map<String, Subject>   subjects;

  protected ComponentQuery(QueryFactory queryFactory, MdEntityDAOIF mdEntity)
  {
    this.queryFactory = queryFactory;
    this.mdEntity = mdEntity;
    // Example: if two aliases were made before, this query gets q3.
    this.alias = newAlias();
    this.conditions = new ArrayList<Condition>();
    this.subjects = new HashMap<String, Subject>();
  }

  public QueryFactory getQueryFactory()
  {
    return queryFactory;
  }

  public MdEntityDAOIF getMdEntityIF()
  {
    return mdEntity;
  }

  public void WHERE(Condition condition)
  {
    conditions.add(condition);
  }

  public void AND(Condition condition)
  {
    // WHERE and AND both append. Every condition is ANDed, in the order added.
    conditions.add(condition);
  }

  /**
   * The attribute of the given name of this query's objects; mdAttributeType is the MdAttribute
   * type of its kind (com.cynenix.mojo.system.metadata.MdAttributeCharacter, ...).
   */
  public Object attributeFactory(String name, String mdAttributeType, String userDefinedAlias)
  {
    // A null factory owner makes references, enumerations and structs plain, untyped instances.
    return this.attribute(alias, mdEntity, name, mdAttributeType, null, userDefinedAlias);
  }

  /**
   * The attribute of the given definition. A reference, enumeration or struct attribute is made by
   * the factory method of the given generated query, so that it comes typed.
   */
  public Object internalAttributeFactory(String name, MdAttributeDAOIF mdAttributeIF, Object generatedQuery, String userDefinedAlias)
  {
    // The definition is given, so no name lookup and no primitive shortcut apply. generatedQuery
    // picks the factory.
    return this.attribute(alias, mdEntity, mdAttributeIF, generatedQuery, userDefinedAlias);
  }

  /**
   * The definition of the attribute of this name, defined by the type or a super type.
   */
  public MdAttributeDAOIF getMdAttributeROfromMap(String name)
  {
    // Throws QueryException when mdEntity.definesAttribute gives null.
    return definition(mdEntity, name);
  }

  public Condition isParentIn(ComponentQuery relationshipQuery)
  {
    return inRelationship(this, relationshipQuery, PARENT_ID, true);
  }

  public Condition isParentIn(GeneratedRelationshipQuery relationshipQuery)
  {
    return this.isParentIn(relationshipQuery.getRelationshipQuery());
  }

  public Condition isNotParentIn(ComponentQuery relationshipQuery)
  {
    return inRelationship(this, relationshipQuery, PARENT_ID, false);
  }

  public Condition isNotParentIn(GeneratedRelationshipQuery relationshipQuery)
  {
    return this.isNotParentIn(relationshipQuery.getRelationshipQuery());
  }

  public Condition isChildIn(ComponentQuery relationshipQuery)
  {
    return inRelationship(this, relationshipQuery, CHILD_ID, true);
  }

  public Condition isChildIn(GeneratedRelationshipQuery relationshipQuery)
  {
    return this.isChildIn(relationshipQuery.getRelationshipQuery());
  }

  public Condition isNotChildIn(ComponentQuery relationshipQuery)
  {
    return inRelationship(this, relationshipQuery, CHILD_ID, false);
  }

  public Condition isNotChildIn(GeneratedRelationshipQuery relationshipQuery)
  {
    return this.isNotChildIn(relationshipQuery.getRelationshipQuery());
  }

  /**
   * For a query over relationships: those whose parent (end "parentId") or child (end "childId")
   * is, or with present false is not, one of the objects of the given query.
   */
  protected Condition hasEnd(String end, ComponentQuery endQuery, boolean present)
  {
    // Example: hasEnd(PARENT_ID, q, true) keeps relationships whose parentId value is among q's
    // ids.
    Fragment member = this.member(Fragment.of("SELECT v.id FROM entity_values v WHERE v.attribute = ", Fragment.values("?", end), " AND v.value IN (", endQuery.ids(), ")"));

    return new Condition(present ? member : Fragment.of("NOT (", member, ")"));
  }

  public String getSQL()
  {
    // Each call records the parameter values before returning the SQL, which holds only ?
    // placeholders for them.
    return record(this.select());
  }

  /**
   * The SQL of at most limit objects, after the first skip ones (in id order).
   */
  public String getSQL(int limit, int skip)
  {
    // Example: limit 10 and skip 20 give rows 21 to 30. skip binds first because OFFSET comes
    // before FETCH.
    return record(Fragment.of(this.select(), Fragment.values(" OFFSET ? ROWS FETCH NEXT ? ROWS ONLY", skip, limit)));
  }

  /**
   * The columns of the result set of getSQL(), by attribute name: the id of each object.
   */
  public Map<String, ColumnInfo> getColumnInfoMap()
  {
    Map<String, ColumnInfo> map = new LinkedHashMap<String, ColumnInfo>();
    map.put("id", new ColumnInfo("id", "id"));

    return map;
  }

  public Fragment member(Fragment ids)
  {
    return Fragment.of(alias, ".id IN (", ids, ")");
  }

  /**
   * The ids of this query's objects: those of its type or a subtype that meet every condition.
   */
  Fragment ids()
  {
    // Has no column alias and no ORDER BY, so it can sit inside IN (...).
    return this.select(alias + ".id");
  }

  private Fragment select(String columns)
  {
    List<String> types = mdEntity.getAllSubTypes();
    List<Object> parts = new ArrayList<Object>();
    parts.add("SELECT " + columns + " FROM entities " + alias + " WHERE " + alias + ".type IN (");

    for (int i = 0; i < types.size(); i++)
    {
      // Example: types A and B give IN (?, ?) with A then B as parameters.
      parts.add(Fragment.values(i == 0 ? "?" : ", ?", types.get(i)));
    }

    parts.add(")");

    for (Condition condition : conditions)
    {
      // Each condition is parenthesised so that an OR inside it cannot bind to the neighbouring
      // ANDs.
      parts.add(" AND (");
      parts.add(condition.getFragment());
      parts.add(")");
    }

    return Fragment.of(parts.toArray());
  }

  private Fragment select()
  {
    // ORDER BY id gives the paging of getSQL(int, int) a stable order.
    return Fragment.of(this.select(alias + ".id AS id"), " ORDER BY " + alias + ".id");
  }

  private static String record(Fragment fragment)
  {
    Database.setParameters(fragment.sql, fragment.params);

    return fragment.sql;
  }

  static Condition inRelationship(Subject subject, ComponentQuery relationshipQuery, String end, boolean in)
  {
    // An object is a parent when some matched relationship lists its id under parentId. The same
    // holds for childId.
    Fragment member = subject.member(Fragment.of("SELECT v.value FROM entity_values v WHERE v.attribute = ", Fragment.values("?", end), " AND v.id IN (", relationshipQuery.ids(), ")"));

    // The negation keeps subjects in no matched relationship, including those with no value.
    return new Condition(in ? member : Fragment.of("NOT (", member, ")"));
  }

  static String newAlias()
  {
    // incrementAndGet is atomic, so concurrent queries never get the same alias. The first alias
    // is q1.
    return "q" + ALIASES.incrementAndGet();
  }

  void register(String subjectAlias, Subject subject)
  {
    // A second registration under one alias replaces the first.
    subjects.put(subjectAlias, subject);
  }

  Subject subject(String subjectAlias)
  {
    return subjectAlias.equals(alias) ? this : subjects.get(subjectAlias);
  }

  private static MdAttributeDAOIF definition(MdClassDAOIF mdClass, String name)
  {
    MdAttributeDAOIF mdAttribute = mdClass.definesAttribute(name);

    if (mdAttribute == null)
    {
      throw new QueryException("Attribute [" + name + "] is not defined by [" + mdClass.definesType() + "].");
    }

    return mdAttribute;
  }

  /**
   * An attribute, by kind, of the objects of the subject under ownerAlias, whose class is
   * ownerMdClass. factoryOwner is the generated query or attribute whose factory methods make
   * references, enumerations and structs, or null.
   */
  Object attribute(String ownerAlias, MdClassDAOIF ownerMdClass, String name, String mdAttributeType, Object factoryOwner, String userDefinedAlias)
  {
    // The kind named by mdAttributeType decides first. Only non-primitive kinds look up the
    // definition.
    Attribute primitive = this.primitive(ownerAlias, name, mdAttributeType);

    if (primitive != null)
    {
      return primitive;
    }

    return this.attribute(ownerAlias, ownerMdClass, definition(ownerMdClass, name), factoryOwner, userDefinedAlias);
  }

  /**
   * The attribute of a kind that holds its own values, or null for another kind.
   */
  private Attribute primitive(String ownerAlias, String name, String mdAttributeType)
  {
    // Only the simple name counts. A name without a dot is taken whole, because lastIndexOf gives
    // -1.
    switch (mdAttributeType.substring(mdAttributeType.lastIndexOf('.') + 1))
    {
      case "MdAttributeCharacter":
      case "MdAttributeText":
      case "MdAttributeClob":
        return new AttributeCharacter(name, ownerAlias, this);
      case "MdAttributeDateTime":
      case "MdAttributeDate":
      case "MdAttributeTime":
        return new AttributeMoment(name, ownerAlias, this);
      case "MdAttributeLong":
        return new AttributeLong(name, ownerAlias, this);
      case "MdAttributeInteger":
        return new AttributeInteger(name, ownerAlias, this);
      case "MdAttributeBoolean":
        return new AttributeBoolean(name, ownerAlias, this);
      case "MdAttributeBlob":
        return new AttributeBlob(name, ownerAlias, this);
      default:
        // Null sends the caller to the definition lookup.
        return null;
    }
  }

  private Object attribute(String ownerAlias, MdClassDAOIF ownerMdClass, MdAttributeDAOIF mdAttribute, Object factoryOwner, String userDefinedAlias)
  {
    String name = mdAttribute.definesAttribute();
    // Example: owner type a.B and attribute c give the namespace a.B.c.
    String namespace = ownerMdClass.definesType() + "." + name;
    String definingType = mdAttribute.definedByClass().definesType();
    Set<Join> joins = new HashSet<Join>();
    // A generated query takes precedence over an attribute owner. With neither, the plain class is
    // built.
    GeneratedComponentQuery query = factoryOwner instanceof GeneratedComponentQuery ? (GeneratedComponentQuery) factoryOwner : null;
    AttributeObject owner = factoryOwner instanceof AttributeObject ? (AttributeObject) factoryOwner : null;

    if (mdAttribute instanceof MdAttributeRefDAOIF)
    {
      MdAttributeRefDAOIF ref = (MdAttributeRefDAOIF) mdAttribute;

      if (query != null)
      {
        // Each reached object gets a fresh alias, so two references to the same type stay apart.
        return query.referenceFactory(ref, namespace, definingType, ownerAlias, ref.getReferenceMdBusinessDAO(), newAlias(), this, joins, userDefinedAlias);
      }
      if (owner != null)
      {
        return owner.referenceFactory(ref, namespace, definingType, ownerAlias, ref.getReferenceMdBusinessDAO(), newAlias(), this, joins, userDefinedAlias);
      }
      return new AttributeReference(ref, namespace, definingType, ownerAlias, ref.getReferenceMdBusinessDAO(), newAlias(), this, joins, userDefinedAlias);
    }
    else if (mdAttribute instanceof MdAttributeEnumerationDAOIF)
    {
      MdAttributeEnumerationDAOIF enumeration = (MdAttributeEnumerationDAOIF) mdAttribute;
      String master = enumeration.getMasterListMdBusinessDAO().definesType();

      if (query != null)
      {
        return query.enumerationFactory(enumeration, namespace, definingType, ownerAlias, master, enumeration.getMasterListMdBusinessDAO(), newAlias(), this, joins, userDefinedAlias);
      }
      if (owner != null)
      {
        return owner.enumerationFactory(enumeration, namespace, definingType, ownerAlias, master, enumeration.getMasterListMdBusinessDAO(), newAlias(), this, joins, userDefinedAlias);
      }
      return new AttributeEnumeration(enumeration, namespace, definingType, ownerAlias, master, enumeration.getMasterListMdBusinessDAO(), newAlias(), this, joins, userDefinedAlias);
    }
    else if (mdAttribute instanceof MdAttributeStructDAOIF)
    {
      MdAttributeStructDAOIF struct = (MdAttributeStructDAOIF) mdAttribute;

      if (query != null)
      {
        return query.structFactory(struct, namespace, definingType, ownerAlias, struct.getMdStruct(), newAlias(), this, joins, userDefinedAlias);
      }
      if (owner != null)
      {
        return owner.structFactory(struct, namespace, definingType, ownerAlias, struct.getMdStruct(), newAlias(), this, joins, userDefinedAlias);
      }
      return new AttributeStruct(struct, namespace, definingType, ownerAlias, struct.getMdStruct(), newAlias(), this, joins, userDefinedAlias);
    }

    // Other definitions fall back to their own type name. A kind not listed in primitive throws.
    Attribute primitive = this.primitive(ownerAlias, name, mdAttribute.getType());

    if (primitive == null)
    {
      throw new QueryException("Attribute type [" + mdAttribute.getType() + "] is invalid.");
    }

    return primitive;
  }
}
