/*
 * Sends 010B and stores the byte after 410B as an unsigned value from 0 to 255. A reply without it
 * counts a failure.
 */
package com.rallevel.autoui.manage.obd.pid;

import com.rallevel.autoui.manage.obd.session.HexUtil;

/**
 * 进气量压
 */
public class IntakeManifoldPid extends ObdPidCommand {

    public IntakeManifoldPid() {

    }

    private int value = -1;

    @Override
    public void onResponse(String data) {
        int a_index = data.indexOf("410B");

        if (a_index >= 0 && data.length() - a_index >= 6) {
            String sub = data.substring(a_index + 4, a_index + 6);
            // Masking with 0xFF keeps bytes above 0x7F positive: C8 gives 200.
            this.value = HexUtil.hexToByte(sub) & 0xFF;


            markSuccess();
        }else {
            incrementFailCount();
        }

        markDone();

    }


    @Override
    public String getRequest() {
        if (shortLineEnd) {
            return "010B\r";
        }
        return "010B\r\n";
    }

    public int getValue() {
        return value;
    }


}
