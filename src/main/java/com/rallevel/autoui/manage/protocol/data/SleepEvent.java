package com.rallevel.autoui.manage.protocol.data;

/**
 * Event with no fields; its type alone carries the meaning.
 */
public class SleepEvent {

    public SleepEvent() {

    }
}
