package com.rallevel.autoui.manage.console.impl.duduos.command;

/**
 * Subclasses supply only onStart and onStop; start, startWithArgs and stop are final.
 */
public abstract class Command2 {

    public abstract void onStart(Callback callback);

    public abstract void onStop(Callback callback);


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
