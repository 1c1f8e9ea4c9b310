package com.rallevel.autoui.manage.protocol.data;

/**
 * Immutable event pairing a boolean flag with a text string that may be null.
 */
public class NotifyEvent {

    private final boolean flag;
    private final String text;

    public NotifyEvent(boolean flag, String text) {
        this.flag = flag;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public boolean isFlag() {
        return flag;
    }
}
