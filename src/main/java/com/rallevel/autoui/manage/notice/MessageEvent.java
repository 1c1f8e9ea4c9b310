/*
 * Event type whose constructor takes a message string but stores nothing, so instances carry no
 * data.
 */
package com.rallevel.autoui.manage.notice;

public class MessageEvent {

    public MessageEvent(String message) {
    }
}
