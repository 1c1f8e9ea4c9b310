package com.rallevel.autoui.user.event;

/**
 * Posted after a membership purchase, so views re-read the user.
 */
public class UserRefreshEvent {
}
