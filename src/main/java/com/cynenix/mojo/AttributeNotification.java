package com.cynenix.mojo;

/**
 * An interface that is implemented for Notification objects. Typically used for notifications attributes are modified in the view or controller. 
 * 
 */
public interface AttributeNotification
{
  /**
   * @return Returns the ID of the component to provide feedback to.
   */
  public String getComponentId();

  /**
   * @param componentId Sets the ID of the component to provide feedback to.
   */
  public void setComponentId(String componentId);

}
