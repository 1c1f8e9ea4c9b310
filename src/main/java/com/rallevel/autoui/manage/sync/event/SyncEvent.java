package com.rallevel.autoui.manage.sync.event;

/**
 * Posted when state is to be synchronised again; BleLedController answers by re-sending the
 * selected scene id to the LED controller.
 */
public class SyncEvent {
}
