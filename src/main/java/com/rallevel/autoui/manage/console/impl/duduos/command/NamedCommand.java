/*
 * A Command2 whose onStart and onStop hooks do nothing, extended with a getLabel method.
 */
package com.rallevel.autoui.manage.console.impl.duduos.command;

public class NamedCommand extends Command2 {

    @Override
    public void onStart(Callback callback) {
    }

    @Override
    public void onStop(Callback callback) {
    }

    public String getLabel() {
        throw null;
    }


}
