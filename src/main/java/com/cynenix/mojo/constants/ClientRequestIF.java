package com.cynenix.mojo.constants;

import com.cynenix.mojo.business.BusinessDTO;
import com.cynenix.mojo.business.ComponentQueryDTO;
import com.cynenix.mojo.business.EntityDTO;
import com.cynenix.mojo.business.MethodMetaData;
import com.cynenix.mojo.business.RelationshipDTO;
import com.cynenix.mojo.business.RelationshipQueryDTO;

import java.util.List;

/**
 * The requests a client session sends.
 */
public interface ClientRequestIF
{
  /**
   * Imports a data-definition document given as text, validated against the schema named.
   */
  public void importDomainModel(String xml, String xsd);

  /**
   * The DTO of the object or relationship with the id, of the DTO class of its type.
   */
  public EntityDTO get(String id);

  /**
   * Fills the new DTO with the attributes of its type, their metadata and flags, as an unsaved
   * object of the type has them; stores nothing.
   */
  public void fillNew(EntityDTO entityDTO);

  /**
   * Stores the new object and fills the DTO from it (id, values, metadata; no longer new).
   */
  public void createBusiness(BusinessDTO businessDTO);

  public void createRelationship(RelationshipDTO relationshipDTO);

  /**
   * Stores the modified values of the DTO and fills the DTO from the stored object.
   */
  public void update(EntityDTO entityDTO);

  public void delete(String id);

  public void lock(EntityDTO entityDTO);

  public void unlock(EntityDTO entityDTO);

  /**
   * The query DTO of the type with its objects, sorted by the attribute and cut to the page
   * (numbered from 1) when given.
   */
  public ComponentQueryDTO getAllInstances(String type, String sortAttribute, Boolean ascending, Integer pageSize, Integer pageNumber);

  /**
   * An empty query DTO of the type, for conditions that queryRelationships applies.
   */
  public ComponentQueryDTO getQuery(String type);

  public RelationshipQueryDTO queryRelationships(RelationshipQueryDTO queryDTO);

  /**
   * Runs the method of the type's Java class; object is null for a static method, or the DTO of
   * the object to run it on.
   */
  public Object invokeMethod(MethodMetaData metadata, Object object, Object[] parameters);

  public List<? extends EntityDTO> getChildren(String parentId, String relationshipType);

  public List<? extends EntityDTO> getChildRelationships(String parentId, String relationshipType);

  /**
   * Stores a new relationship of the type from the parent to the child and returns its DTO.
   */
  public RelationshipDTO addChild(String parentId, String childId, String relationshipType);

  /**
   * Deletes the relationship with the id.
   */
  public void deleteChild(String relationshipId);

  /**
   * Deletes every relationship of the type from the parent.
   */
  public void deleteChildren(String parentId, String relationshipType);
}
