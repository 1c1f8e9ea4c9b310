/*
 * Sends 0105 and sets value to the byte after 4105 minus 40, so 0x7B gives 83.
 */
package com.rallevel.autoui.manage.obd.pid;

/**
 * 引擎冷却水温
 */
public class CoolantTempPid extends ObdPidCommand {

    public CoolantTempPid() {
    }

    private int value = -40;


    @Override
    public void onResponse(String data) {
        int a_index = data.indexOf("4105");

        // A reply without 4105 leaves value unchanged and adds no failure.
        if (a_index >= 0 && data.length() - a_index >= 6) {
            String sub = data.substring(a_index + 4, a_index + 6);
            this.value = Integer.parseInt(sub, 16) - 40;

            String msg = "handleData:" + this.value;
            markSuccess();
        }

        markDone();
    }


    @Override
    public String getRequest() {
        if (shortLineEnd) {
            return "0105\r";
        }
        return "0105\r\n";
    }

    public int getValue() {
        return value;
    }
}
