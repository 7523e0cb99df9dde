package com.cynenix.mojo.business;

import com.cynenix.mojo.MojoExceptionDTO;
import com.cynenix.mojo.constants.ClientRequestIF;
import com.cynenix.mojo.dataaccess.BusinessDAO;
import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.EntityDAOIF;
import com.cynenix.mojo.dataaccess.MdAttributeDAOIF;
import com.cynenix.mojo.dataaccess.MdEntityDAOIF;
import com.cynenix.mojo.dataaccess.MdRelationshipDAOIF;
import com.cynenix.mojo.dataaccess.MdStructDAOIF;
import com.cynenix.mojo.dataaccess.ProgrammingErrorException;
import com.cynenix.mojo.dataaccess.RelationshipDAOIF;
import com.cynenix.mojo.dataaccess.StructDAO;
import com.cynenix.mojo.dataaccess.metadata.MdClassDAO;
import com.cynenix.mojo.dataaccess.metadata.MdEntityDAO;
import com.cynenix.mojo.generation.loader.LoaderDecorator;
import com.cynenix.mojo.query.QueryFactory;
import com.cynenix.mojo.transport.metadata.AttributeMdDTO;
import com.cynenix.mojo.transport.metadata.AttributeNumberMdDTO;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Serves the DTO requests of a ClientRequestIF in this program. A business object, relationship
 * or struct goes to the client as a DTO of the class named by its type + "DTO", or of the nearest
 * super type that has a concrete one, with each attribute's value, flags and metadata; a query as
 * the type + "QueryDTO" class found the same way. A failure goes back as the DTO of its exception
 * (exception class + "DTO", nearest up the class hierarchy) when there is one.
 */
public class DTOFacade
{
  /**
   * Handed to every DTO built here, so the reference getters of those DTOs load through it.
   */
  private final ClientRequestIF request;

  public DTOFacade(ClientRequestIF request)
  {
    this.request = request;
  }

  public EntityDTO get(String id)
  {
    return serve(() -> this.toDTO(component(id)));
  }

  /**
   * Fills the new DTO from an unsaved object of its type; stores nothing.
   */
  public void fillNew(EntityDTO entityDTO)
  {
    serve(() ->
    {
      Business component = new Business();
      // A plain Business is used because its newEntityDAO would throw. The DAO is made for the
      // DTO's type, and since apply is never called, nothing is saved.
      component.setEntityDAO(EntityDAO.newInstance(entityDTO.type));
      this.fill(entityDTO, component);

      return null;
    });
  }

  public void createBusiness(BusinessDTO businessDTO)
  {
    serve(() ->
    {
      try
      {
        // The Java class comes from the nearest type that has one, and its constructor may have
        // any access. The DAO takes the DTO's own type, so a type with no class of its own is
        // still created as itself.
        Business business = (Business) newInstance(SessionComponent.javaClass(businessDTO.getType(), Business.class));
        business.setEntityDAO(BusinessDAO.newInstance(businessDTO.getType()));

        return this.apply(business, businessDTO);
      }
      catch (ReflectiveOperationException e)
      {
        throw new ProgrammingErrorException(e);
      }
    });
  }

  public void createRelationship(RelationshipDTO relationshipDTO)
  {
    // The two ends come from the DTO. Its modified values are set before the relationship is
    // saved.
    serve(() -> this.apply(Relationship.newInstance(relationshipDTO.getParentId(), relationshipDTO.getChildId(), relationshipDTO.getType()), relationshipDTO));
  }

  public void update(EntityDTO entityDTO)
  {
    // Loads the stored object again, so only the values marked modified in the DTO change.
    serve(() -> this.apply(component(entityDTO.getId()), entityDTO));
  }

  public void delete(String id)
  {
    serve(() ->
    {
      component(id).delete();
      return null;
    });
  }

  public void lock(EntityDTO entityDTO)
  {
    serve(() ->
    {
      component(entityDTO.getId()).lock();
      return null;
    });
  }

  public void unlock(EntityDTO entityDTO)
  {
    serve(() ->
    {
      component(entityDTO.getId()).unlock();
      return null;
    });
  }

  /**
   * The objects of the type and its subtypes, sorted by the attribute (numbers by value, other
   * kinds by their text; none keeps id order), ascending unless ascending is false, and cut to the
   * page of pageSize objects numbered from 1 when both are given.
   */
  public ComponentQueryDTO getAllInstances(String type, String sortAttribute, Boolean ascending, Integer pageSize, Integer pageNumber)
  {
    return serve(() ->
    {
      // Every instance is loaded before sorting and paging.
      List<SessionComponent> components = instances(type);

      if (sortAttribute != null && !sortAttribute.isEmpty())
      {
        // Null when the type does not define the attribute. Its values are then compared as text.
        MdAttributeDAOIF mdAttribute = MdClassDAO.getMdClassDAO(type).definesAttribute(sortAttribute);
        boolean number = mdAttribute != null && this.attributeMdDTO(mdAttribute) instanceof AttributeNumberMdDTO;
        Comparator<SessionComponent> order = (a, b) -> compare(a.getValue(sortAttribute), b.getValue(sortAttribute), number);
        // List.sort is stable, so equal values keep id order, in both directions. A null ascending
        // sorts ascending.
        components.sort(Boolean.FALSE.equals(ascending) ? order.reversed() : order);
      }

      if (pageSize != null && pageSize > 0 && pageNumber != null && pageNumber > 0)
      {
        // Example: 25 objects, pageSize 10. Page 3 covers 20 to 25, which is 5 objects, and page 4
        // is empty. Without a positive size and page number, every object is returned.
        int from = Math.min(components.size(), pageSize * ( pageNumber - 1 ));
        components = components.subList(from, Math.min(components.size(), from + pageSize));
      }

      return this.result(this.queryDTO(type), components);
    });
  }

  public ComponentQueryDTO getQuery(String type)
  {
    return serve(() -> this.queryDTO(type));
  }

  /**
   * Fills the query with the relationships of its type that meet all its conditions. A condition
   * names a stored attribute (parent_id and child_id name the ends) and the operator EQ.
   */
  public RelationshipQueryDTO queryRelationships(RelationshipQueryDTO queryDTO)
  {
    return serve(() ->
    {
      List<SessionComponent> found = new ArrayList<SessionComponent>();

      for (SessionComponent component : instances(queryDTO.getType()))
      {
        boolean match = true;

        // Each condition is {attribute, operator, value}. With no conditions every instance
        // matches. With no instances, an unknown operator is never reported.
        for (String[] condition : queryDTO.getConditions())
        {
          if (!condition[1].equals("EQ"))
          {
            throw new ProgrammingErrorException("Unknown operator [" + condition[1] + "] in a query of [" + queryDTO.getType() + "]");
          }

          String name = condition[0].equals("parent_id") ? "parentId" : condition[0].equals("child_id") ? "childId" : condition[0];
          match = match && component.getValue(name).equals(condition[2]);
        }

        if (match)
        {
          found.add(component);
        }
      }

      // result returns the queryDTO it was given, so this cast holds.
      return (RelationshipQueryDTO) this.result(queryDTO, found);
    });
  }

  /**
   * Runs the named method of the Java class of the type, static when object is null, else on the
   * object the DTO stands for. DTO parameters are passed as their objects, and an object returned
   * comes back as its DTO.
   * 
   * @throws ProgrammingErrorException
   *           (as its DTO) when the class has no such method
   */
  public Object invokeMethod(MethodMetaData metadata, Object object, Object[] parameters)
  {
    return serve(() ->
    {
      Class<?> c = LoaderDecorator.load(metadata.getClassName());
      Class<?>[] types = new Class<?>[metadata.getDeclaredTypes().length];
      Object[] arguments = new Object[types.length];

      for (int i = 0; i < types.length; i++)
      {
        types[i] = LoaderDecorator.load(metadata.getDeclaredTypes()[i]);
        // A DTO argument is replaced by its stored object, loaded by id, so the method does not
        // see values in the DTO that were never saved.
        arguments[i] = parameters[i] instanceof EntityDTO ? component( ( (EntityDTO) parameters[i] ).getId()) : parameters[i];
      }

      try
      {
        // Finds only public methods, and the parameter types must equal the declared ones exactly.
        Method method = c.getMethod(metadata.getMethodName(), types);
        // A null target makes the call static. For an instance method, invoke then throws
        // NullPointerException, which goes back as its DTO.
        Object target = object instanceof EntityDTO ? component( ( (EntityDTO) object ).getId()) : object;
        Object result = method.invoke(target, arguments);

        // Only a single component is converted. Collections and other values are returned
        // unchanged.
        return result instanceof SessionComponent ? this.toDTO((SessionComponent) result) : result;
      }
      catch (NoSuchMethodException e)
      {
        throw new ProgrammingErrorException("[" + metadata.getClassName() + "] has no method " + metadata.getMethodName() + List.of(metadata.getDeclaredTypes()), e);
      }
      catch (InvocationTargetException e)
      {
        // The method's own runtime exception is rethrown, so the client gets that exception's DTO.
        // Checked exceptions and errors are wrapped.
        throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new ProgrammingErrorException(e.getCause());
      }
      catch (IllegalAccessException e)
      {
        throw new ProgrammingErrorException(e);
      }
    });
  }

  public List<EntityDTO> getChildren(String parentId, String relationshipType)
  {
    return serve(() -> this.toDTOs(Business.get(parentId).getChildren(relationshipType)));
  }

  public List<EntityDTO> getChildRelationships(String parentId, String relationshipType)
  {
    return serve(() -> this.toDTOs(Business.get(parentId).getChildRelationships(relationshipType)));
  }

  /**
   * Stores a new relationship of the type from the parent to the child.
   */
  public RelationshipDTO addChild(String parentId, String childId, String relationshipType)
  {
    return serve(() ->
    {
      // Both objects are loaded before anything is stored, so a missing one throws
      // DataNotFoundException and stores nothing.
      Relationship relationship = Business.get(parentId).addChild(Business.get(childId), relationshipType);
      relationship.apply();

      return (RelationshipDTO) this.toDTO(relationship);
    });
  }

  public void deleteChild(String relationshipId)
  {
    serve(() ->
    {
      Relationship.get(relationshipId).delete();
      return null;
    });
  }

  /**
   * Deletes every relationship of the type from the parent.
   */
  public void deleteChildren(String parentId, String relationshipType)
  {
    serve(() ->
    {
      // The relationships are all read into a list before any is deleted.
      for (SessionComponent relationship : list(Business.get(parentId).getChildRelationships(relationshipType)))
      {
        relationship.delete();
      }

      return null;
    });
  }

  /**
   * The DTO that stands for the exception: of the class named by its class + "DTO", or that of the
   * nearest super class that has one, with the type, localized and developer messages; the
   * exception itself when none has one.
   */
  public static RuntimeException exceptionDTO(RuntimeException exception)
  {
    // Stops before RuntimeException itself. An exception that is already a DTO, such as
    // SystemExceptionDTO, finds no SystemExceptionDTODTO or MojoExceptionDTODTO and is returned
    // unchanged.
    for (Class<?> c = exception.getClass(); c != RuntimeException.class; c = c.getSuperclass())
    {
      try
      {
        Class<?> dtoClass = Class.forName(c.getName() + "DTO");

        // A class with the name that is abstract, is not a MojoExceptionDTO, or lacks the (String,
        // String, String) constructor is passed over for the super class.
        if (MojoExceptionDTO.class.isAssignableFrom(dtoClass) && !Modifier.isAbstract(dtoClass.getModifiers()))
        {
          Constructor<?> constructor = dtoClass.getConstructor(String.class, String.class, String.class);
          // The type is the class that was thrown, not the class whose DTO matched. A
          // SystemException subclass without its own DTO therefore reports the subclass name.
          MojoExceptionDTO dto = (MojoExceptionDTO) constructor.newInstance(exception.getClass().getName(), exception.getLocalizedMessage(), exception.getMessage());
          // initCause throws IllegalStateException if the DTO constructor already set a cause.
          dto.initCause(exception);

          return dto;
        }
      }
      catch (ReflectiveOperationException e)
      {
        // No DTO class for this exception class: try its super class.
      }
    }

    return exception;
  }

  /**
   * Only RuntimeExceptions are converted. Errors pass through unchanged.
   */
  private static <T> T serve(Supplier<T> body)
  {
    try
    {
      return body.get();
    }
    catch (RuntimeException e)
    {
      throw exceptionDTO(e);
    }
  }

  private static SessionComponent component(String id)
  {
    EntityDAOIF entity = EntityDAO.get(id);

    // The order matters: relationships, then structs, and anything else is read as a business
    // object.
    return entity instanceof RelationshipDAOIF ? Relationship.get(id) : entity instanceof StructDAO ? Struct.get(id) : Business.get(id);
  }

  private static List<SessionComponent> instances(String type)
  {
    List<SessionComponent> components = new ArrayList<SessionComponent>();

    for (Object entity : new QueryFactory().entityQueryDAO(MdEntityDAO.getMdEntityDAO(type)).getIterator())
    {
      // Each entity is read a second time by id so that it becomes the matching component.
      components.add(component( ( (EntityDAO) entity ).getId()));
    }

    return components;
  }

  private static List<SessionComponent> list(Iterable<? extends SessionComponent> iterator)
  {
    List<SessionComponent> components = new ArrayList<SessionComponent>();
    iterator.forEach(components::add);

    return components;
  }

  /**
   * Unset values ("") come first.
   */
  private static int compare(String a, String b, boolean number)
  {
    // Numbers compare by value, so "9" sorts before "10", where text order puts "10" first, and
    // "2.0" equals "2". When either value is "", text order is used. A non-numeric value throws
    // NumberFormatException.
    return number && !a.isEmpty() && !b.isEmpty() ? new BigDecimal(a).compareTo(new BigDecimal(b)) : a.compareTo(b);
  }

  /**
   * An instance made by the constructor (of any access) that takes the arguments.
   */
  private static Object newInstance(Class<?> c, Object... arguments) throws ReflectiveOperationException
  {
    // getDeclaredConstructors has no defined order, so when several constructors fit, which one is
    // used is not defined. A null argument or a primitive parameter never matches.
    search: for (Constructor<?> constructor : c.getDeclaredConstructors())
    {
      if (constructor.getParameterCount() == arguments.length)
      {
        for (int i = 0; i < arguments.length; i++)
        {
          if (!constructor.getParameterTypes()[i].isInstance(arguments[i]))
          {
            continue search;
          }
        }

        // Lets protected and private constructors be used, such as the DTO copy constructors.
        constructor.setAccessible(true);
        return constructor.newInstance(arguments);
      }
    }

    throw new NoSuchMethodException(c.getName() + " has no constructor for " + List.of(arguments));
  }

  /**
   * An instance of the concrete subclass of root named by the type (or by the nearest super type
   * that has one) + suffix, or null when none has one.
   */
  private static Object nearest(String type, String suffix, Class<?> root, Object... arguments)
  {
    Class<?> c = SessionComponent.javaClass(type, suffix, root);

    try
    {
      // When c is root, no subclass was found, and the caller builds the base class itself.
      return c == root ? null : newInstance(c, arguments);
    }
    catch (ReflectiveOperationException e)
    {
      throw new ProgrammingErrorException(e);
    }
  }

  private ComponentQueryDTO queryDTO(String type)
  {
    MdEntityDAOIF mdEntity = MdEntityDAO.getMdEntityDAO(type);
    boolean relationship = mdEntity instanceof MdRelationshipDAOIF;
    boolean struct = mdEntity instanceof MdStructDAOIF;
    ComponentQueryDTO queryDTO = (ComponentQueryDTO) nearest(type, "QueryDTO", relationship ? RelationshipQueryDTO.class : struct ? StructQueryDTO.class : BusinessQueryDTO.class, type);

    return queryDTO != null ? queryDTO : relationship ? new RelationshipQueryDTO(type) : struct ? new StructQueryDTO(type) : new BusinessQueryDTO(type);
  }

  private ComponentQueryDTO result(ComponentQueryDTO queryDTO, List<SessionComponent> components)
  {
    queryDTO.setResultSet(this.toDTOs(components));

    return queryDTO;
  }

  private List<EntityDTO> toDTOs(Iterable<? extends SessionComponent> components)
  {
    List<EntityDTO> list = new ArrayList<EntityDTO>();

    for (SessionComponent component : list(components))
    {
      list.add(this.toDTO(component));
    }

    return list;
  }

  private EntityDTO toDTO(SessionComponent component)
  {
    EntityDTO entityDTO;

    if (component instanceof Relationship)
    {
      Relationship relationship = (Relationship) component;
      // Only relationships carry their ends. Structs and business objects both start as a
      // BusinessDTO.
      entityDTO = new RelationshipDTO(this.request, relationship.getParentId(), relationship.getChildId());
    }
    else
    {
      entityDTO = new BusinessDTO(this.request);
    }

    // Must run before nearest, because the typed DTO is built by copying this filled one.
    this.fill(entityDTO, component);

    // For a struct the root is EntityDTO, so its DTO class need not extend BusinessDTO. Without
    // one, a struct is returned as a BusinessDTO.
    EntityDTO typed = (EntityDTO) nearest(entityDTO.type, "DTO", component instanceof Struct ? EntityDTO.class : entityDTO.getClass(), entityDTO, this.request);

    return typed != null ? typed : entityDTO;
  }

  /**
   * Sets the modified values of the DTO on the object, stores it and reads the DTO back from it.
   */
  private Object apply(SessionComponent component, EntityDTO entityDTO)
  {
    for (AttributeDTO attribute : entityDTO.attributes.values())
    {
      if (attribute.isModified())
      {
        component.setValue(attribute.getName(), attribute.getValue());
      }
    }

    component.apply();
    // fill replaces every AttributeDTO with an unmodified one, so the DTO holds no pending changes
    // after saving.
    this.fill(entityDTO, component);

    // Returns null only to fit the Supplier that serve takes.
    return null;
  }

  /**
   * Gives the DTO the id, type and values of the object: every attribute of its type with its
   * metadata, readable, and writable unless it is a system attribute or an immutable one of a
   * stored object; then any other value it holds.
   */
  private void fill(EntityDTO entityDTO, SessionComponent component)
  {
    Map<String, AttributeDTO> attributes = new LinkedHashMap<String, AttributeDTO>();
    // Read before values are filled. A new object's immutable attributes stay writable.
    boolean stored = !component.isNew();

    for (MdAttributeDAOIF mdAttribute : MdClassDAO.getMdClassDAO(component.getType()).getAllDefinedMdAttributes())
    {
      String name = mdAttribute.definesAttribute();
      // "true" in any case makes the attribute immutable. A missing value counts as false.
      boolean writable = !mdAttribute.isSystem() && ! ( stored && Boolean.parseBoolean(mdAttribute.getValue("immutable")) );
      attributes.put(name, new AttributeDTO(name, component.getValue(name), true, writable, this.attributeMdDTO(mdAttribute)));
    }

    for (String name : component.entityDAO().getAttributeNames())
    {
      // Values with no definition get no metadata and stay writable. putIfAbsent keeps the defined
      // entries, and the map keeps definition order, then the extras.
      attributes.putIfAbsent(name, new AttributeDTO(name, component.getValue(name), true, true, null));
    }

    entityDTO.id = component.getId();
    entityDTO.type = component.getType();
    entityDTO.newInstance = !stored;
    entityDTO.attributes = attributes;
  }

  /**
   * The metadata DTO of the attribute's kind: MdAttributeInteger/Long/Float/Double/Decimal give
   * AttributeNumberMdDTO, any other MdAttributeX gives AttributeXMdDTO when there is such a class,
   * else AttributeMdDTO.
   */
  private AttributeMdDTO attributeMdDTO(MdAttributeDAOIF mdAttribute)
  {
    // Example: a type ending in ".MdAttributeCharacter" gives "Character", which looks up
    // AttributeCharacterMdDTO. "MdAttributeLong" gives "Number".
    String kind = mdAttribute.getType().substring(mdAttribute.getType().lastIndexOf('.') + 1).replace("MdAttribute", "");
    kind = List.of("Integer", "Long", "Float", "Double", "Decimal").contains(kind) ? "Number" : kind;
    AttributeMdDTO attributeMdDTO;

    try
    {
      // The class needs a public no-argument constructor. Otherwise the plain AttributeMdDTO is
      // used.
      attributeMdDTO = (AttributeMdDTO) Class.forName(AttributeMdDTO.class.getPackageName() + ".Attribute" + kind + "MdDTO").getConstructor().newInstance();
    }
    catch (ReflectiveOperationException e)
    {
      attributeMdDTO = new AttributeMdDTO();
    }

    attributeMdDTO.setMetadata(mdAttribute.definesAttribute(), mdAttribute.isSystem());

    return attributeMdDTO;
  }
}
