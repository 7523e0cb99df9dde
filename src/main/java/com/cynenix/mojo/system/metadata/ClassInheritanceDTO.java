/*
 * Client-side relationship object for ClassInheritance that sends every persistence step through
 * the ClientRequestIF it was built with. getParent and getChild resolve the stored parent and
 * child ids to MetaDataDTO objects through that same request. apply decides between creating and
 * updating by whether the object is still new.
 */
package com.cynenix.mojo.system.metadata;

import com.cynenix.mojo.business.RelationshipDTO;
import com.cynenix.mojo.constants.ClientRequestIF;

/**
 * Client-side view of ClassInheritance, the relationship from a class to its super class.
 */
public class ClassInheritanceDTO extends RelationshipDTO
{
  private static final long serialVersionUID = 8291851885295L;

  public static final String CLASS = "com.cynenix.mojo.system.metadata.ClassInheritance";

  protected ClassInheritanceDTO(ClientRequestIF clientRequest, String parentId, String childId)
  {
    super(clientRequest, parentId, childId);
  }

  protected ClassInheritanceDTO(RelationshipDTO relationshipDTO, ClientRequestIF clientRequest)
  {
    super(relationshipDTO, clientRequest);
  }

  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }

  public MetaDataDTO getParent()
  {
    return MetaDataDTO.get(this.getRequest(), super.getParentId());
  }

  public MetaDataDTO getChild()
  {
    return MetaDataDTO.get(this.getRequest(), super.getChildId());
  }

  /**
   * isNewInstance picks the call: a new relationship goes to createRelationship, and one that
   * already exists goes to update.
   */
  public void apply()
  {
    if (this.isNewInstance())
    {
      this.getRequest().createRelationship(this);
    }
    else
    {
      this.getRequest().update(this);
    }
  }

  public void delete()
  {
    this.getRequest().delete(this.getId());
  }

  public void lock()
  {
    this.getRequest().lock(this);
  }

  public void unlock()
  {
    this.getRequest().unlock(this);
  }
}
