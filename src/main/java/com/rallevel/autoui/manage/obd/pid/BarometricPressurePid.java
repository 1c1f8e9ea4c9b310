/*
 * Sends 0133 and stores the byte after 4133, read through HexUtil.hexToByte, in value. A reply
 * without it adds a failure and leaves the previous value.
 */
package com.rallevel.autoui.manage.obd.pid;

import com.rallevel.autoui.manage.obd.session.HexUtil;

/**
 * 进气压力
 */
public class BarometricPressurePid extends ObdPidCommand {


    public BarometricPressurePid() {

    }

    /**
     * Stays -1 until the first matched reply.
     */
    private int value = -1;

    @Override
    public void onResponse(String data) {
        int a_index = data.indexOf("4133");

        if (a_index >= 0 && data.length() - a_index >= 6) {
            String sub = data.substring(a_index + 4, a_index + 6);
            this.value = (int) HexUtil.hexToByte(sub);


            markSuccess();
        } else {
            incrementFailCount();
        }

        markDone();

    }


    @Override
    public String getRequest() {
        if (shortLineEnd) {
            return "0133\r";
        }
        return "0133\r\n";
    }

    public int getValue() {
        return value;
    }

}
