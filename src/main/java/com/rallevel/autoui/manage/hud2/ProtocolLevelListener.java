/*
 * Turns each reported value into a GearStatus packet and sends it through the connector, mapping
 * 1, 2, 3 and 4 to levels 10, 12, 11 and 13.
 */
package com.rallevel.autoui.manage.hud2;

import app.protocol.message.GearStatus;

import com.rallevel.autoui.manage.byd.command.ValueCallback;

class ProtocolLevelListener implements ValueCallback {
    final HudConnector connector;

    ProtocolLevelListener(HudConnector connector) {
        this.connector = connector;
    }

    @Override
    public void onValue(int value) {
        // 将取值 1-4 映射为协议中的等级
        GearStatus status = new GearStatus();
        // Any value outside 1..4 still sends a packet, but with its level left unset.
        if (value == 4) {
            status.setLevel(13);
        } else if (value == 1) {
            status.setLevel(10);
        } else if (value == 2) {
            status.setLevel(12);
        } else if (value == 3) {
            status.setLevel(11);
        }
        connector.sendPacket(status);
    }
}
