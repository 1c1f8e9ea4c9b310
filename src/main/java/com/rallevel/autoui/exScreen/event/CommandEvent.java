package com.rallevel.autoui.exScreen.event;

/** A track or command text from the client for the music panel. */
public class CommandEvent {
    public final String name;
    public final String cmd;
    public final String controlId;

    public CommandEvent(String name, String cmd, String controlId) {
        this.name = name;
        this.cmd = cmd;
        this.controlId = controlId;
    }
}
