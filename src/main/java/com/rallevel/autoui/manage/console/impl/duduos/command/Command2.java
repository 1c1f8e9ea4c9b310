/*
 * Abstract base for commands. Subclasses define onStart and onStop for a Callback, and the base
 * keeps a listener list.
 */
package com.rallevel.autoui.manage.console.impl.duduos.command;

import java.util.ArrayList;
import java.util.List;

public abstract class Command2 {

    public abstract void onStart(Callback callback);

    public abstract void onStop(Callback callback);

    private final List<Callback> listeners = new ArrayList<>();

    public void addListener(Callback listener) {
        // contains compares by equals, so an equal listener added twice is stored once and one
        // removeListener call drops it.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Callback listener) {
        listeners.remove(listener);
    }


    public final void start(int id) {
        throw null;
    }

    public final void startWithArgs(int id, int... args) {
        throw null;
    }

    public final void stop(int id) {
        throw null;
    }



}
