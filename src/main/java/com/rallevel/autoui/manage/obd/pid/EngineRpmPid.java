/*
 * Sends 010C and turns the two bytes after 410C into value by combining them into a short and
 * dividing by 4.
 */
package com.rallevel.autoui.manage.obd.pid;

import com.rallevel.autoui.manage.feature.ByteUtils;
import com.rallevel.autoui.manage.obd.session.HexUtil;

/**
 * 发动机转速
 */
public class EngineRpmPid extends ObdPidCommand {

    public EngineRpmPid() {
    }

    private int value = -1;

    @Override
    public void onResponse(String data) {
        int a_index = data.indexOf("410C");
        // Needs 410C plus four hex digits. A shorter reply leaves value unchanged and adds no
        // failure.
        if (a_index >= 0 && data.length() - a_index >= 8) {
            String sub = data.substring(a_index + 4, a_index + 8);
            byte aByte = HexUtil.hexToByte(sub.substring(0, 2));
            byte bByte = HexUtil.hexToByte(sub.substring(2, 4));
            short value_s = ByteUtils.combineBytes(aByte, bByte);
            // Integer division: a combined 6904 gives 1726.
            this.value = value_s / 4;
            markSuccess();
        }
        markDone();
    }

    @Override
    public String getRequest() {
        if (shortLineEnd) {
            return "010C\r";
        }
        return "010C\r\n";
    }

    public int getValue() {
        return value;
    }
}
