/*
 * Every method except importDomainModel passes its arguments unchanged to one DTOFacade and
 * returns the facade's result. That facade is built with this request as its argument and is kept
 * for the life of the object. importDomainModel instead hands the XML and its schema text straight
 * to SAXImporter. The tests show facade failures reaching the caller as DTO exception types, such
 * as ProgrammingErrorExceptionDTO or AttributeIntegerParseExceptionDTO.
 */
package com.cynenix.mojo.transport;

import com.cynenix.mojo.business.BusinessDTO;
import com.cynenix.mojo.business.ComponentQueryDTO;
import com.cynenix.mojo.business.DTOFacade;
import com.cynenix.mojo.business.EntityDTO;
import com.cynenix.mojo.business.MethodMetaData;
import com.cynenix.mojo.business.RelationshipDTO;
import com.cynenix.mojo.business.RelationshipQueryDTO;
import com.cynenix.mojo.constants.ClientRequestIF;
import com.cynenix.mojo.dataaccess.io.dataDefinition.SAXImporter;

import java.util.List;

/**
 * The requests of a client session, carried out in this same program.
 */
public class ClientRequest implements ClientRequestIF
{
  /**
   * Serves the DTO requests: business objects go out as DTOs and come back from them.
   */
  private final DTOFacade facade = new DTOFacade(this);

  public void importDomainModel(String xml, String xsd)
  {
    // The import runs on the two strings as given, without going through the facade, so it does
    // not go through the facade's exception-to-DTO handling.
    SAXImporter.runImportFromString(xml, xsd);
  }

  public EntityDTO get(String id)
  {
    return facade.get(id);
  }

  public void fillNew(EntityDTO entityDTO)
  {
    facade.fillNew(entityDTO);
  }

  public void createBusiness(BusinessDTO businessDTO)
  {
    facade.createBusiness(businessDTO);
  }

  public void createRelationship(RelationshipDTO relationshipDTO)
  {
    facade.createRelationship(relationshipDTO);
  }

  public void update(EntityDTO entityDTO)
  {
    facade.update(entityDTO);
  }

  public void delete(String id)
  {
    facade.delete(id);
  }

  public void lock(EntityDTO entityDTO)
  {
    facade.lock(entityDTO);
  }

  public void unlock(EntityDTO entityDTO)
  {
    facade.unlock(entityDTO);
  }

  /**
   * In DTOTest, null paging arguments return every instance, and page numbers start at 1: sorting
   * a, b, c descending with page size 2 gives c, b on page 1 and a on page 2.
   */
  public ComponentQueryDTO getAllInstances(String type, String sortAttribute, Boolean ascending, Integer pageSize, Integer pageNumber)
  {
    return facade.getAllInstances(type, sortAttribute, ascending, pageSize, pageNumber);
  }

  public ComponentQueryDTO getQuery(String type)
  {
    return facade.getQuery(type);
  }

  public RelationshipQueryDTO queryRelationships(RelationshipQueryDTO queryDTO)
  {
    return facade.queryRelationships(queryDTO);
  }

  /**
   * In DTOTest, naming a method the type's class lacks makes this call fail with
   * ProgrammingErrorExceptionDTO, whose developer message names the method.
   */
  public Object invokeMethod(MethodMetaData metadata, Object object, Object[] parameters)
  {
    return facade.invokeMethod(metadata, object, parameters);
  }

  public List<EntityDTO> getChildren(String parentId, String relationshipType)
  {
    return facade.getChildren(parentId, relationshipType);
  }

  public List<EntityDTO> getChildRelationships(String parentId, String relationshipType)
  {
    return facade.getChildRelationships(parentId, relationshipType);
  }

  /**
   * Returns the new relationship DTO, whose parent id is parentId; deleteChild later takes that
   * relationship's id, not the child's.
   */
  public RelationshipDTO addChild(String parentId, String childId, String relationshipType)
  {
    return facade.addChild(parentId, childId, relationshipType);
  }

  public void deleteChild(String relationshipId)
  {
    facade.deleteChild(relationshipId);
  }

  public void deleteChildren(String parentId, String relationshipType)
  {
    facade.deleteChildren(parentId, relationshipType);
  }
}
