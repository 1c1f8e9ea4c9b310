package com.rallevel.autoui.ui.activity.launcher.minimalism.event;

/**
 * Posted when a pip slot's app class preference changes.
 */
public class PipClazzChangedEvent {
}
