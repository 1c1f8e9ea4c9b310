/*
 * Map keys for BleFrameParser results, built with the same toShort call that reads keys from
 * frames so that lookups match. ObdBleDevice expects two-byte values for voltage, RPM and fuel
 * rate, four bytes for KEY_SYNC and one byte for the rest.
 */
package com.rallevel.autoui.manage.obd.ble.frame;

import app.warp.codec.BleByteUtil;

public interface BleFrameKeys {
    short KEY_VOLTAGE = BleByteUtil.toShort((byte) 0x00, (byte) 0x05);
    short KEY_RPM = BleByteUtil.toShort((byte) 0x00, (byte) 0x0c);
    short KEY_INTAKE_PRESSURE = BleByteUtil.toShort((byte) 0x00, (byte) 0x0b);
    short KEY_COOLANT_TEMP = BleByteUtil.toShort((byte) 0x00, (byte) 0x16);
    short KEY_LOAD = BleByteUtil.toShort((byte) 0x00, (byte) 0x3d);
    short KEY_INTAKE_TEMP = BleByteUtil.toShort((byte) 0x00, (byte) 0x1f);
    short KEY_THROTTLE = BleByteUtil.toShort((byte) 0x00, (byte) 0x1e);
    short KEY_FUEL_RATE = BleByteUtil.toShort((byte) 0x00, (byte) 0x3b);
    short KEY_SYNC = BleByteUtil.toShort((byte) 0x00, (byte) 0x14);
}
