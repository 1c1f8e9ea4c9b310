/*
 * Concrete electricity source that is always supported and decodes five-byte notifications into an
 * angle and a temperature for sendLevel.
 */
package com.rallevel.autoui.manage.electric;

import android.content.Context;

import com.rallevel.autoui.common.BleUuids;
import com.rallevel.autoui.manage.feature.ByteUtils;
import com.rallevel.autoui.manage.incar.ProtocolListener;

import java.util.UUID;

public class ElectricityMonitor extends ElectricityBase {

    public ElectricityMonitor(Context context, ProtocolListener listener) {
        super(context, listener);
    }

    @Override
    public void onData(byte[] bytes) {
        // Packets of any other length are ignored. The value combined from bytes[1] and bytes[0]
        // is divided by 100, so a combined 1234 gives 12.34; bytes[2] is a signed byte, giving
        // -128 to 127.
        if (bytes.length == 5) {
            float angle = ByteUtils.combineBytes(bytes[1], bytes[0]) / 100f;
            int temperature = bytes[2];
            sendLevel(angle, temperature);
        }
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public UUID[] getCharUuids() {
        return new UUID[]{UUID.fromString("ebe0ccb0-7a0a-4b0c-8a1a-6ff2997da3a6"), UUID.fromString("ebe0ccc1-7a0a-4b0c-8a1a-6ff2997da3a6")};
    }

    @Override
    public UUID[] getServiceUuids() {
        return new UUID[]{BleUuids.BATTERY_SERVICE_UUID, BleUuids.BATTERY_LEVEL_UUID};
    }

}
