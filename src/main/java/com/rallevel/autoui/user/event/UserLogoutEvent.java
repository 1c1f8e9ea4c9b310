package com.rallevel.autoui.user.event;

/**
 * Posted when the developer switch is tapped; DevServiceManager flips ZDATA_DEV_OPEN.
 */
public class UserLogoutEvent {
}
