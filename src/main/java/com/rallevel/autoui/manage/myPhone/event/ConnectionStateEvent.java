/*
 * Event type posted on the default EventBus whenever a connection state is reported.
 */
package com.rallevel.autoui.manage.myPhone.event;

import com.rallevel.autoui.manage.myPhone.ConnectionState;

public class ConnectionStateEvent {
    public ConnectionStateEvent(ConnectionState state) {
    }
}
