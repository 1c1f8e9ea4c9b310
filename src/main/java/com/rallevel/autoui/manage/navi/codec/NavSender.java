package com.rallevel.autoui.manage.navi.codec;

import app.ble.client.CommandQueue;

/**
 * Navigation commands for HUDs that report PROTOCOL 2.2.2. The code holds no frame layout of its own for this
 * version, so it sends the same frames as DeviceProtocol on the given queue.
 */
public class NavSender extends DeviceProtocol {

    public NavSender(CommandQueue sender) {
        super(sender);
    }
}
