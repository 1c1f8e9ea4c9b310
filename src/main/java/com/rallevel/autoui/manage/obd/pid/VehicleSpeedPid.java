/*
 * Sends 010D and stores the byte after 410D as value, capped at 200.
 */
package com.rallevel.autoui.manage.obd.pid;

/**
 * 路速
 */
public class VehicleSpeedPid extends ObdPidCommand {

    public VehicleSpeedPid() {

    }

    private int value = -1;

    @Override
    public void onResponse(String data) {
        int a_index = data.indexOf("410D");

        if (a_index >= 0 && data.length() - a_index >= 6) {
            String sub = data.substring(a_index + 4, a_index + 6);
            int value_s = Integer.parseInt(sub, 16);
            // For example, FA (250) is stored as 200. A reply without 410D leaves value unchanged
            // and adds no failure.
            this.value = value_s > 200 ? 200 : value_s;

            markSuccess();
         }

        markDone();

    }

    @Override
    public String getRequest() {

        if (shortLineEnd) {
            return "010D\r";
        }
        return "010D\r\n";
    }

    public int getValue() {
        return value;
    }
}
