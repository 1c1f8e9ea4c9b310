package com.rallevel.autoui.ui.activity.launcher.unbounded;

/**
 * Launcher-wide state that pip hosts read when they report their bounds. pipEnabled starts true;
 * whoever changes it posts UnboundedStateChangedEvent so subscribers re-read it.
 */
public class UnboundedState {

    public static volatile boolean pipEnabled = true;
}
