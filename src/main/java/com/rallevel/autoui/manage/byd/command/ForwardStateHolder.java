package com.rallevel.autoui.manage.byd.command;

/**
 * State of the forward (ambient) light mode shared by ForwardSceneManager, which switches the mode
 * on and off, and IalSyncScheduler, which marks a step of color -1 as active. The lamp is driven
 * by the app only while the mode is enabled and no such step is active.
 */
public class ForwardStateHolder {

    public static volatile boolean enabled;
    public static volatile boolean forwardActive;
    private static volatile boolean appDriven;

    /** Recomputes who drives the lamp after forwardActive changed. */
    public static void sync() {
        appDriven = enabled && !forwardActive;
    }

    /** Called after enabled changed; leaving the mode also ends an active step. */
    public static void refresh() {
        if (!enabled) {
            forwardActive = false;
        }
        sync();
    }

    public static boolean isAppDriven() {
        return appDriven;
    }
}
