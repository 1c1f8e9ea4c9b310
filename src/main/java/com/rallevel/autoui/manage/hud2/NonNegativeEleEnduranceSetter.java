/*
 * Copies each non-negative reported value into the connector's eleEndurance field; negative values
 * are ignored, so the previous value stays.
 */
package com.rallevel.autoui.manage.hud2;

import com.rallevel.autoui.manage.byd.command.ValueCallback;

class NonNegativeEleEnduranceSetter implements ValueCallback {
    final HudConnector connector;

    NonNegativeEleEnduranceSetter(HudConnector connector) {
        this.connector = connector;
    }

    @Override
    public void onValue(int i) {
        if (i >= 0) {
            connector.eleEndurance = i;
        }
    }
}
