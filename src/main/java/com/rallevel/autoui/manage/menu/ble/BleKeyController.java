/*
 * BLE key controller: supplies the UUID sets for the client and for the notify read. It turns each
 * two-byte notification into a signed 16-bit key code dispatched through hasKey. getKeyParams
 * builds the list of labelled code pairs used for a key menu.
 */
package com.rallevel.autoui.manage.menu.ble;

import android.content.Context;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.BleUuids;
import com.rallevel.autoui.manage.remote.ControlConstants;
import com.rallevel.autoui.manage.remote.ControlParams;
import com.rallevel.autoui.manage.menu2.ControlCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BleKeyController extends BleController {

    public BleKeyController(Context context, ControlCallback target) {
        super(context, target);
    }

    public static List<ControlParams> getKeyParams() {

        List<ControlParams> list = new ArrayList<>();

        list.add(new ControlParams(StringResHelper.getString(R.string.quanxuan), -24316, -23804));
        list.add(new ControlParams(StringResHelper.getString(R.string.left_tab), -24319, -23807));
        list.add(new ControlParams(StringResHelper.getString(R.string.app_2x_32), -24312, -23800));
        list.add(new ControlParams(StringResHelper.getString(R.string.right_tab), -24318, -23806));
        list.add(new ControlParams(StringResHelper.getString(R.string.enter2), -24304, -23792));
        // The last entry uses the two-argument constructor with the shared label and 0 instead of
        // a code pair.
        list.add(new ControlParams(ControlConstants.label, 0));


        return list;
    }

    @Override
    public boolean isBleMode() {
        return true;
    }

    @Override
    public void onData(byte[] value) {

        // Null or anything but exactly two bytes is dropped.
        if (value == null || value.length != 2) {
            return;
        }

        short v = bytesToShort(value[0], value[1]);

        // With the callback from FangkongController this runs the action mapped to the code.
        hasKey(v);

        String message = "cmd:" + v;

    }

    /**
     * Read after connecting and hourly by the base class; index 0 is the service, index 1 the
     * characteristic.
     */
    @Override
    public UUID[] getNotifyUuids() {
        return new UUID[]{
                BleUuids.BATTERY_SERVICE_UUID,
                BleUuids.BATTERY_LEVEL_UUID,
        };
    }

    @Override
    public UUID[] getServiceUuids() {
        return new UUID[]{
                UUID.fromString("00001c00-d102-11e1-9b23-000efb0000b2"),
                UUID.fromString("0000474d-0000-1000-8000-00805f9b34fb"),
        };
    }

    @Override
    public UUID[] getCharacteristicUuids() {
        return new UUID[]{
                UUID.fromString("00001c0f-d102-11e1-9b23-000efb0000b2"),
                UUID.fromString("00004b59-0000-1000-8000-00805f9b34fb"),
        };
    }


    /**
     * Big-endian; masking with 0xFF stops sign extension of each byte, so 0xA1 and 0x04 give
     * 0xA104 = 41220, which the cast wraps to -24316.
     */
    public static short bytesToShort(byte highByte, byte lowByte) {
        int value = ((highByte & 0xFF) << 8) | (lowByte & 0xFF);
        return (short) value;

    }
}
