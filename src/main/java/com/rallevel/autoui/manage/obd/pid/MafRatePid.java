/*
 * Sends 0110 and reads the two bytes after 4110 as an unsigned number, first byte high, then
 * divides by 100 with integer truncation.
 */
package com.rallevel.autoui.manage.obd.pid;

import com.rallevel.autoui.manage.obd.session.HexUtil;

/**
 * 进气流量
 */
public class MafRatePid extends ObdPidCommand {

    public MafRatePid() {

    }

    private int value = -1;

    @Override
    public void onResponse(String data) {
        int b_index = data.indexOf("4110");

        if (b_index >= 0 && data.length() - b_index >= 8) {

            byte A = HexUtil.hexToByte(data.substring(b_index + 4, b_index + 6));
            b_index += 6;
            byte B = HexUtil.hexToByte(data.substring(b_index, b_index + 2));


            // The masks keep both bytes unsigned: 0B B8 gives 3000 and a value of 30, and FF FF
            // gives 655.
            int value_s = ((A & 0xFF) * 256) + (B & 0xFF);

            this.value = value_s / 100;


            markSuccess();
        } else {
            incrementFailCount();
        }

        markDone();

    }


    @Override
    public String getRequest() {
        if (shortLineEnd) {
            return "0110\r";
        }
        return "0110\r\n";
    }

    public int getValue() {
        return value;
    }


}
