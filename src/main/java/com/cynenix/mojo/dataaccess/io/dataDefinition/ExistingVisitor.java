/*
 * Writes one empty "object" or "relationship" tag for an existing business or relationship
 * component, carrying its defined type, key value and an id obtained from the export manager.
 * visit chooses the tag and metadata by the component's kind, then visitEntity builds the
 * attributes and writes them.
 */
package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.ComponentIF;
import com.cynenix.mojo.dataaccess.BusinessDAOIF;
import com.cynenix.mojo.dataaccess.EntityDAOIF;
import com.cynenix.mojo.dataaccess.MdBusinessDAOIF;
import com.cynenix.mojo.dataaccess.MdEntityDAOIF;
import com.cynenix.mojo.dataaccess.MdRelationshipDAOIF;
import com.cynenix.mojo.dataaccess.RelationshipDAOIF;
import com.cynenix.mojo.dataaccess.io.MarkupWriter;

import java.util.HashMap;

public class ExistingVisitor
{
  private MarkupWriter  writer;

  private ExportManager manager;

  public ExistingVisitor(MarkupWriter writer, ExportManager manager)
  {
    super();
    this.writer = writer;
    this.manager = manager;
  }

  /**
   * Components that are neither business nor relationship DAOs fall through both branches and
   * produce no output.
   */
  public void visit(ComponentIF component)
  {
    if (component instanceof BusinessDAOIF)
    {
      BusinessDAOIF businessDAO = (BusinessDAOIF) component;
      MdBusinessDAOIF mdBusiness = businessDAO.getMdBusinessDAO();

      this.visitEntity(businessDAO, mdBusiness, "object");
    }
    else if (component instanceof RelationshipDAOIF)
    {
      RelationshipDAOIF relationshipDAO = (RelationshipDAOIF) component;
      MdRelationshipDAOIF mdRelationship = relationshipDAO.getMdRelationshipDAO();

      this.visitEntity(relationshipDAO, mdRelationship, "relationship");
    }
  }

  public void visitEntity(EntityDAOIF entityDAO, MdEntityDAOIF mdEntityIF, String tag)
  {
    // The id attribute is the value the export manager returns for the entity's own id, not the id
    // itself.
    String id = this.manager.getXMLId(entityDAO.getId());
    HashMap<String, String> attributes = new HashMap<String, String>();
    attributes.put("type", mdEntityIF.definesType());
    // The key attribute is read from the entity's "keyName" value.
    attributes.put("key", entityDAO.getValue("keyName"));
    attributes.put("id", id);

    this.writer.writeEmptyTag(tag, attributes);
  }
}
