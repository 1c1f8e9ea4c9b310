package com.rallevel.autoui.manage.console.impl.duduos.command;

/**
 * onStart and onStop are no-ops that never touch the callback.
 */
public class ActionCommand extends Command2 {

    @Override
    public void onStart(Callback callback) {
    }

    @Override
    public void onStop(Callback callback) {
    }

    public void run() {
        throw null;
    }

    /**
     * Resets the reading this command reports by running its action again.
     */
    public void reset() {
        run();
    }
}
