/*
 * Sends 0143 and reads the two data bytes after 4143 in the reply into value, as an unsigned
 * 16-bit number scaled by 25700/65534.
 */
package com.rallevel.autoui.manage.obd.pid;

import com.rallevel.autoui.manage.feature.ByteUtils;
import com.rallevel.autoui.manage.obd.session.HexUtil;

/**
 * 绝对大气压力
 */
public class AbsoluteBarometricPid extends ObdPidCommand {

    public AbsoluteBarometricPid() {

    }

    private int value = -40;


    /**
     * Maps a negative short to its unsigned value, so -1 becomes 65535.
     */
    public static int unsignedShort(short b) {
        if (b < 0) {
            return b + 65536;
        }
        return b;
    }

    @Override
    public void onResponse(String data) {
        int a_index = data.indexOf("4143");

        // Needs 4143 plus four hex digits. Otherwise value keeps its last result, only markDone
        // runs, and no failure is counted.
        if (a_index >= 0 && data.length() - a_index >= 8) {

            byte A = HexUtil.hexToByte(data.substring(a_index + 4, a_index + 6));
            a_index += 6;
            byte B = HexUtil.hexToByte(data.substring(a_index, a_index + 2));

            short short_value = ByteUtils.combineBytes(A, B);
            int value_s = unsignedShort(short_value);

            // Integer math: 32767 gives exactly 12850. The largest input, 65535 times 25700, still
            // fits in an int.
            this.value = value_s * 25700 / 65534;

            markSuccess();
        }

        markDone();

    }


    @Override
    public String getRequest() {
        if (shortLineEnd) {
            return "0143\r";
        }
        return "0143\r\n";
    }

    public int getValue() {
        return value;
    }


}
