package com.rallevel.autoui.manage.console.impl.duduos.command;

import com.rallevel.autoui.manage.console.impl.duduos.DuduosConsole;

/**
 * Device-type start-up of the DuduOs console: each handleTypeN records the device type it was
 * run for and starts the console.
 */
public class ControlState {

    private final DuduosConsole console;
    private int type;

    public ControlState(DuduosConsole console) {
        this.console = console;
    }

    private void apply(int type) {
        this.type = type;
        console.onStart();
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
