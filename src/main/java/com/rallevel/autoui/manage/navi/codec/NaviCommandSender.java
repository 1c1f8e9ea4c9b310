package com.rallevel.autoui.manage.navi.codec;

import app.ble.client.CommandQueue;

/**
 * Navigation commands for HUDs that report no PROTOCOL version (older firmware). The code holds no frame layout of its own for this
 * version, so it sends the same frames as DeviceProtocol on the given queue.
 */
public class NaviCommandSender extends DeviceProtocol {

    public NaviCommandSender(CommandQueue sender) {
        super(sender);
    }
}
