package com.rallevel.autoui.manage.console.impl.duduos.command;

/**
 * Device-type start-up of the DuduOs console: each handleTypeN records the device type it was
 * run for and runs the console's start hook.
 */
public class ControlState {

    private final Runnable startHook;
    private int type;

    public ControlState(Runnable startHook) {
        this.startHook = startHook;
    }

    private void apply(int type) {
        this.type = type;
        startHook.run();
    }

    public void handleType8() {
        apply(8);
    }

    public void handleType1() {
        apply(1);
    }

    public void handleType15() {
        apply(15);
    }

    public void handleType11() {
        apply(11);
    }
}
