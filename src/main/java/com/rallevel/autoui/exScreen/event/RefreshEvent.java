package com.rallevel.autoui.exScreen.event;

/** The meter-display views report their state to the client again. */
public class RefreshEvent {
}
