package com.rallevel.autoui.user.event;

/**
 * Asks DevServiceManager to post its current state again.
 */
public class UserEventMarker {
}
