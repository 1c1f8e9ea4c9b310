/*
 * Sends 010E and converts the byte after 410E to half-degree steps offset by 128. A reply that
 * lacks it counts a failure.
 */
package com.rallevel.autoui.manage.obd.pid;

import app.warp.codec.ByteUtils;

import com.rallevel.autoui.manage.obd.session.HexUtil;

/**
 * 点火提前角(ignition_timing_advance)
 */
public class TimingAdvancePid extends ObdPidCommand {

    public TimingAdvancePid() {

    }


    private float value = -1;

    @Override
    public void onResponse(String data) {
        int a_index = data.indexOf("410E");

        if (a_index >= 0 && data.length() - a_index >= 6) {
            String sub = data.substring(a_index + 4, a_index + 6);
            byte raw = HexUtil.hexToByte(sub);

            Integer val = ByteUtils.toUnsigned(raw);

            // An unsigned 144 (0x90) gives (144 - 128) / 2 = 8.0, and 0 gives -64.0.
            this.value = (val - 128) / 2f;
            markSuccess();
        } else {
            incrementFailCount();
        }

        markDone();

    }


    @Override
    public String getRequest() {
        if (shortLineEnd) {
            return "010E\r";
        }
        return "010E\r\n";
    }

    public float getValue() {
        return this.value;
    }
}
