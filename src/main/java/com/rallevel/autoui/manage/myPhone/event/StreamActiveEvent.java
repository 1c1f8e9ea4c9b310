/*
 * EventBus event posted by PhoneController after each connection or streaming update.
 */
package com.rallevel.autoui.manage.myPhone.event;

public class StreamActiveEvent {
    public StreamActiveEvent(boolean active) {
    }
}
