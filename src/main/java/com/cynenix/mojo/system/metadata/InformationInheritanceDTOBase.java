package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.MethodMetaData;
import com.cynenix.mojo.business.RelationshipDTO;
import com.cynenix.mojo.business.RelationshipQueryDTO;
import com.cynenix.mojo.constants.ClientRequestIF;

/**
 * Client-side base. Every call goes through the ClientRequestIF given at construction.
 */
public abstract class InformationInheritanceDTOBase extends ClassInheritanceDTO
{
  private static final long serialVersionUID = 1239346840301L;
  public static final String CLASS = "com.cynenix.mojo.system.metadata.InformationInheritance";

  public InformationInheritanceDTOBase(ClientRequestIF clientRequest, 
                                     String parentId,
                                     String childId)
  {
    super(clientRequest, parentId, childId);
  }
  
  protected InformationInheritanceDTOBase(RelationshipDTO relationshipDTO, ClientRequestIF clientRequest)
  {
    super(relationshipDTO, clientRequest);
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }
  
  /**
   * Returns the parent of this relationship.
   */
  @Override
  public MdInformationDTO getParent()
  {
    // Resolves the parent by id with a new request on each call; the result is not cached.
    return MdInformationDTO.get(this.getRequest(), super.getParentId());
  }
  
  /**
   * Returns the child of this relationship.
   */
  @Override
  public MdInformationDTO getChild()
  {
    return MdInformationDTO.get(this.getRequest(), super.getChildId());
  }
  
    
	public static InformationInheritanceDTO get(ClientRequestIF clientRequest, String id)
	{
	  // Throws ClassCastException if the id names an object of another type.
	  return (InformationInheritanceDTO) clientRequest.get(id);
	}
	    
	public static InformationInheritanceQueryDTO parentQuery(ClientRequestIF clientRequest, String parentId)
	{
	  // The query object is built for CLASS, so only InformationInheritance relationships are
	  // searched.
	  RelationshipQueryDTO queryDTO = (RelationshipQueryDTO) clientRequest.getQuery(CLASS);
	
	  // Keeps only relationships whose parent id equals parentId.
	  queryDTO.addCondition("parent_id", "EQ", parentId);
	
	  return (InformationInheritanceQueryDTO) clientRequest.queryRelationships(queryDTO);
	}
  
	public static InformationInheritanceQueryDTO childQuery(ClientRequestIF clientRequest, String childId)
	{
	  RelationshipQueryDTO queryDTO = (RelationshipQueryDTO) clientRequest.getQuery(CLASS);
	
	  queryDTO.addCondition("child_id", "EQ", childId);
	
	  return (InformationInheritanceQueryDTO) clientRequest.queryRelationships(queryDTO); 
	}
       
  /**
   * Creates this relationship in the database if it is new, otherwise updates it.
   */
  @Override
  public void apply()
  {
  	// A new instance is created on the server; otherwise the existing one is updated.
  	if (this.isNewInstance())
    {
      this.getRequest().createRelationship(this);
    }
    else
    {
      this.getRequest().update(this);
    }
  }
  
  /**
   * Deletes this relationship from the database.
   */
  @Override
  public void delete()
  {
  	this.getRequest().delete(this.getId());
  }

 
   /**
   * Fetches all of the instances of the class associated with this DTO.
   * @param clientRequest The ClientRequest
   * @param sortAttribute Attribute to sort by
   * @param ascending Sort ascending or descending
   * @param pageSize The size of pages for paginated query results
   * @param pageNumber The index of the desired result page
   * @return Paginated results of instance of the class associated with this DTO.
   */
  public static InformationInheritanceQueryDTO getAllInstances(ClientRequestIF clientRequest, String sortAttribute, Boolean ascending, Integer pageSize, Integer pageNumber)
  {
    return (InformationInheritanceQueryDTO) clientRequest.getAllInstances(CLASS, sortAttribute, ascending, pageSize, pageNumber);
  }
   
  /**
   * Locks the object in the database.
   */
  @Override
  public void lock()
  {
  	// The instance lock goes straight through the request, unlike the static lock, which invokes a
  	// server method.
  	this.getRequest().lock(this);
  }
  /**
   * Locks the object in the database.
   * @param id The id of the object to lock.
   * @return A DTO of the locked object.
   */
  public static InformationInheritanceDTO lock(ClientRequestIF clientRequest, String id)
  {
    // The static lock runs the server method lock(String) by name, so this type list must match
    // that signature exactly.
    String[] _declaredTypes = new String[]{"java.lang.String"};
    Object[] _parameters = new Object[]{id};
    MethodMetaData _metadata = new MethodMetaData(CLASS, "lock", _declaredTypes);
    // Passes null in the object position because the server method is static.
    return (InformationInheritanceDTO) clientRequest.invokeMethod(_metadata, null, _parameters);
  }
  
  /**
   * Unlocks the object in the database.
   */
  @Override
  public void unlock()
  {
  	this.getRequest().unlock(this);
  }

  /**
   * Unlocks the object in the database.
   * A lock can be obtained using the {@link InformationInheritanceDTO#lock()} method. 
   * @param id The id of the object to unlock.
   * @return A DTO of the unlocked object.
   */
  public static InformationInheritanceDTO unlock(ClientRequestIF clientRequest, String id)
  {
    String[] _declaredTypes = new String[]{"java.lang.String"};
    Object[] _parameters = new Object[]{id};
    // Names the server's static unlock(String); it must stay in step with that method.
    MethodMetaData _metadata = new MethodMetaData(CLASS, "unlock", _declaredTypes);
    return (InformationInheritanceDTO) clientRequest.invokeMethod(_metadata, null, _parameters);
  }

}
