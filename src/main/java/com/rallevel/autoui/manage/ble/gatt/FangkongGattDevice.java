/*
 * Concrete GATT remote that supplies fixed UUIDs, enables key interception and decodes each
 * two-byte notification as a big-endian 16-bit code passed to sendKey.
 */
package com.rallevel.autoui.manage.ble.gatt;

import android.content.Context;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.BleUuids;
import com.rallevel.autoui.manage.remote.ControlConstants;
import com.rallevel.autoui.manage.remote.ControlListener;
import com.rallevel.autoui.manage.remote.ControlParams;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FangkongGattDevice extends AbstractGattDevice {
    public FangkongGattDevice(Context context, ControlListener controlListener) {
        super(context, controlListener);
    }

    /**
     * Each entry pairs a label from a string resource with two codes; the last entry uses
     * ControlConstants.label and a single 0.
     */
    public static List<ControlParams> buildParams() {

        List<ControlParams> actions = new ArrayList<>();
        actions.add(new ControlParams(StringResHelper.getString(2131691331), -24316, -23804));
        actions.add(new ControlParams(StringResHelper.getString(2131692637), -24319, -23807));
        actions.add(new ControlParams(StringResHelper.getString(2131691296), -24312, -23800));
        actions.add(new ControlParams(StringResHelper.getString(2131692602), -24318, -23806));
        actions.add(new ControlParams(StringResHelper.getString(2131691627), -24304, -23792));
        actions.add(new ControlParams(ControlConstants.label, 0));

        return actions;
    }

    @Override
    public void onData(byte[] value) {
        // Null values and any length other than two are ignored.
        if (value != null && value.length == 2) {
            short cmd = combineBytes(value[0], value[1]);
            sendKey(cmd);

            String msg = "cmd:" + (int) cmd;
        }
    }

    @Override
    public UUID[] getServiceUuids() {
        // Order matters: AbstractGattDevice reads index 0 as the service and index 1 as the
        // characteristic.
        return new UUID[]{BleUuids.BATTERY_SERVICE_UUID, BleUuids.BATTERY_LEVEL_UUID};
    }

    @Override
    public UUID[] getWriteUuids() {
        return new UUID[]{
                UUID.fromString("00001c00-d102-11e1-9b23-000efb0000b2"),
                UUID.fromString("0000474d-0000-1000-8000-00805f9b34fb")
        };
    }

    @Override
    public UUID[] getNotifyUuids() {
        return new UUID[]{
                UUID.fromString("00001c0f-d102-11e1-9b23-000efb0000b2"),
                UUID.fromString("00004b59-0000-1000-8000-00805f9b34fb")
        };
    }

    // Big-endian: first byte is the high byte.
    public static short combineBytes(byte msb, byte lsb) {
        // Masking lsb with 0xFF stops its sign extension from overwriting the high byte. Example:
        // 0x12, 0x34 gives 0x1234 = 4660; 0xFF, 0x01 gives -256 | 1 = -255.
        return (short) (msb << 8 | lsb & 0xFF);
    }

    /**
     * Returning true lets subscribeNotify go on to read.
     */
    @Override
    public boolean isKeyInterceptEnabled() {
        return true;
    }
}
