/*
 * Event type with no fields; only its class tells subscribers what was posted.
 */
package com.rallevel.autoui.ui.statebar.events;

public class StateBarRefreshEvent {
}
