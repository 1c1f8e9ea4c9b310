/*
 * A Command2 whose onStart and onStop hooks both do nothing.
 */
package com.rallevel.autoui.manage.console.impl.duduos.command;

public class SimpleCommand extends Command2 {

    @Override
    public void onStart(Callback callback) {
    }

    @Override
    public void onStop(Callback callback) {
    }
}
