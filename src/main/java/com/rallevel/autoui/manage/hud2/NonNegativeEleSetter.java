/*
 * Copies each non-negative reported value into the connector's ele field; negative values leave
 * the previous value in place.
 */
package com.rallevel.autoui.manage.hud2;

import com.rallevel.autoui.manage.byd.command.ValueCallback;

class NonNegativeEleSetter implements ValueCallback {
    final HudConnector connector;

    NonNegativeEleSetter(HudConnector connector) {
        this.connector = connector;
    }

    @Override
    public void onValue(int i) {
        if (i >= 0) {
            connector.ele = i;
        }
    }
}
