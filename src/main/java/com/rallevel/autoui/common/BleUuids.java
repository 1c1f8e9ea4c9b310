/*
 * Standard Bluetooth UUIDs for the Battery Service and its Battery Level characteristic, written
 * in the 128-bit base UUID form.
 */
package com.rallevel.autoui.common;

import java.util.UUID;

public class BleUuids {
    public static final UUID BATTERY_SERVICE_UUID =
            UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");

    public static final UUID BATTERY_LEVEL_UUID =
            UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");
}
