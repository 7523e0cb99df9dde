package com.cynenix.mojo.business;

/**
 * Common type of the notifications a client receives.
 */
public interface NotificationDTOIF
{
}
