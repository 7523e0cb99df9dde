/*
 * Gets the state machine by name from the manager, sets its owner to the business type and applies
 * it. Each state child finds or creates a state of this machine by name. Each transition child
 * links two states already defined, so states must come before the transitions that name them, or
 * stateId throws. Control returns at the mdStateMachine end tag.
 */
package com.cynenix.mojo.dataaccess.io.dataDefinition;

import com.cynenix.mojo.dataaccess.BusinessDAO;
import com.cynenix.mojo.dataaccess.EntityDAO;
import com.cynenix.mojo.dataaccess.RelationshipDAO;
import com.cynenix.mojo.dataaccess.io.ImportManager;
import com.cynenix.mojo.dataaccess.io.XMLException;
import com.cynenix.mojo.dataaccess.io.XMLHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Reads the mdStateMachine of a business type: its states (StateMaster objects) and the
 * transitions between them (Transition relationships from source to sink).
 */
public class MdStateMachineHandler extends XMLHandler
{
  static final String STATE      = "com.cynenix.mojo.system.StateMaster";

  static final String TRANSITION = "com.cynenix.mojo.system.Transition";

  private BusinessDAO stateMachine;

  public MdStateMachineHandler(Attributes attributes, XMLReader reader, XMLHandler previousHandler, ImportManager manager, BusinessDAO mdBusiness)
  {
    super(reader, previousHandler, manager);

    String name = attributes.getValue("name");
    stateMachine = (BusinessDAO) manager.getEntityDAO(Definitions.METADATA + "MdStateMachine", name);
    Definitions.importType(stateMachine, attributes);
    stateMachine.setValue("stateMachineOwner", mdBusiness.getId());
    // Applied in the constructor so stateMachine.getId() can scope the states and transitions read
    // later.
    stateMachine.apply();
  }

  @Override
  public void startElement(String namespaceURI, String localName, String fullName, Attributes attributes) throws SAXException
  {
    // Read for every child: for a state it is the state name, for a transition the transition
    // name.
    String name = attributes.getValue("name");

    if (localName.equals("state"))
    {
      BusinessDAO state = Definitions.findOne("mdStateMachine", stateMachine.getId(), "stateName", name);

      if (state == null)
      {
        state = BusinessDAO.newInstance(STATE);
        state.setValue("mdStateMachine", stateMachine.getId());
        state.setValue("stateName", name);
      }

      // The entry flag is set on new and existing states alike.
      ImportManager.setValue(state, "entryState", attributes, "entry");
      state.apply();
    }
    else if (localName.equals("transition"))
    {
      String source = stateId(attributes.getValue("source"));

      // Skipped when a transition with this name already leaves the same source state; an existing
      // transition is not changed, even if its sink differs.
      if (EntityDAO.find(TRANSITION, "parentId", source, "transitionName", name).isEmpty())
      {
        // The sink is resolved only when creating, so an undefined sink throws only for a new
        // transition.
        RelationshipDAO transition = RelationshipDAO.newInstance(source, stateId(attributes.getValue("sink")), TRANSITION);
        transition.setValue("transitionName", name);
        transition.apply();
      }
    }
  }

  /**
   * Resolves a state name within this machine only, and throws an XMLException naming the state
   * when it is undefined.
   */
  private String stateId(String stateName)
  {
    BusinessDAO state = Definitions.findOne("mdStateMachine", stateMachine.getId(), "stateName", stateName);

    if (state == null)
    {
      throw new XMLException("Undefined state [" + stateName + "]");
    }

    return state.getId();
  }

  @Override
  public void endElement(String namespaceURI, String localName, String fullName) throws SAXException
  {
    if (localName.equals("mdStateMachine"))
    {
      reader.setContentHandler(previousHandler);
      reader.setErrorHandler(previousHandler);
    }
  }
}
