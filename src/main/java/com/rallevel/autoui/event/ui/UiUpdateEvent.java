package com.rallevel.autoui.event.ui;

/**
 * Posted when a screen should redraw its UI; it carries no data.
 */
public class UiUpdateEvent {
}
