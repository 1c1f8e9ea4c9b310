/*
 * Sends 010F and sets value to the byte after 410F minus 40. A reply that lacks it adds a failure.
 */
package com.rallevel.autoui.manage.obd.pid;

/**
 * 进气温度
 */
public class IntakeAirTempPid extends ObdPidCommand {

    public IntakeAirTempPid() {
    }

    private int value = -40;

    @Override
    public void onResponse(String data) {
        int a_index = data.indexOf("410F");

        if (a_index >= 0 && data.length() - a_index >= 6) {
            String sub = data.substring(a_index + 4, a_index + 6);
            // The range is -40 to 215; 0x41 gives 25.
            value = Integer.parseInt(sub, 16) - 40;

            markSuccess();
        }else {
            incrementFailCount();
        }

        markDone();
    }

    @Override
    public String getRequest() {

        if (shortLineEnd) {
            return "010F\r";
        }
        return "010F\r\n";
    }

    public int getValue() {
        return value;
    }
}
