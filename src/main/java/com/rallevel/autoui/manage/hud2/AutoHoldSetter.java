/*
 * Sets the connector's autoHold flag to true when the reported value equals 2 and to false for any
 * other value.
 */
package com.rallevel.autoui.manage.hud2;

import android.annotation.SuppressLint;

import com.rallevel.autoui.manage.byd.command.ValueCallback;

class AutoHoldSetter implements ValueCallback {
    final HudConnector connector;

    AutoHoldSetter(HudConnector connector) {
        this.connector = connector;
    }

    @Override
    @SuppressLint("")
    public void onValue(int i) {
        connector.autoHold = i == 2;
    }
}
