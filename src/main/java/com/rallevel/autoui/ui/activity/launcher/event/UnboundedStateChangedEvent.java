package com.rallevel.autoui.ui.activity.launcher.event;

/**
 * Posted when UnboundedState changes; subscribers re-read it.
 */
public class UnboundedStateChangedEvent {
}
