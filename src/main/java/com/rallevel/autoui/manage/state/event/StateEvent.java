package com.rallevel.autoui.manage.state.event;

/**
 * Bus event that EventSubscriber listens for on the main thread.
 */
public class StateEvent {
}
