/*
 * Copies each non-negative reported value into the connector's oil field; negative values leave
 * the previous value in place.
 */
package com.rallevel.autoui.manage.hud2;

import com.rallevel.autoui.manage.byd.command.ValueCallback;

class NonNegativeOilSetter implements ValueCallback {
    final HudConnector connector;

    NonNegativeOilSetter(HudConnector connector) {
        this.connector = connector;
    }

    @Override
    public void onValue(int i) {
        if (i >= 0) {
            connector.oil = i;
        }
    }
}
