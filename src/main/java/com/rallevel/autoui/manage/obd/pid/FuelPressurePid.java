/*
 * Sends 010A and multiplies the byte after 410A by 3, so 0xFF gives 765. A reply without it adds a
 * failure and keeps the old value.
 */
package com.rallevel.autoui.manage.obd.pid;

/**
 * 燃料压力
 */
public class FuelPressurePid extends ObdPidCommand {

    public FuelPressurePid() {

    }

    private int value = -1;

    @Override
    public void onResponse(String data) {
        int a_index = data.indexOf("410A");

        if (a_index >= 0 && data.length() - a_index >= 6) {

            String sub = data.substring(a_index + 4, a_index + 6);

            int value_d = Integer.parseInt(sub, 16);

            this.value = value_d * 3;

            String _log = "data " + data;

            markSuccess();
        } else {
            incrementFailCount();
        }

        markDone();

    }


    @Override
    public String getRequest() {
        if (shortLineEnd) {
            return "010A\r";
        }
        return "010A\r\n";
    }

    public int getValue() {
        return value;
    }


}
