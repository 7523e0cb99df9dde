package com.cynenix.mojo;

import com.cynenix.mojo.business.NotificationDTOIF;

/**
 * Read-only counterpart of AttributeNotification with no setter for the component id. It adds
 * attribute, type and message details.
 */
public interface AttributeNotificationDTO extends NotificationDTOIF
{
  /**
   * @return Returns the ID of the component to provide feedback to.
   */
   public String getComponentId();
  
  /**
   * @return Name of the attribute.
   */
   public String getAttributeName();
   
   /**
    * @return Type of the class that the attribute is defined on.
    */
   public String getDefiningType();
   
   /**
    * @return Display label of the type is defined on.
    */
   public String getDefiningTypeDisplayLabel();
   
   /**
    * @return Display label of the attribute.
    */
   public String getAttributeDisplayLabel();
   
   /**
    * @return Message of the attribute
    */
   public String getMessage();
}
