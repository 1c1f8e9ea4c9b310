/*
 * Stores non-negative power readings in the connector, truncated by the int cast (7.9 becomes 7);
 * negative readings are ignored.
 */
package com.rallevel.autoui.manage.hud2;

import com.rallevel.autoui.manage.byd.command.ValueCallback;

class NonNegativePowerSetter implements ValueCallback {
    final HudConnector connector;

    NonNegativePowerSetter(HudConnector connector) {
        this.connector = connector;
    }

    @Override
    public void onValue(double v) {
        if (v >= 0.0) {
            connector.power = (int) v;
        }
    }
}
