/*
 * Sends 0146 and sets value to the byte after 4146 minus 40. A reply that lacks it counts a
 * failure.
 */
package com.rallevel.autoui.manage.obd.pid;

public class AmbientTempPid extends ObdPidCommand {


    public AmbientTempPid() {
    }

    private int value = -40;


    @Override
    public void onResponse(String data) {
        int a_index = data.indexOf("4146");

        if (a_index >= 0 && data.length() - a_index >= 6) {
            String sub = data.substring(a_index + 4, a_index + 6);
            // For example, 41461E gives 30 - 40 = -10.
            this.value = Integer.parseInt(sub, 16) - 40;
            markSuccess();
        } else {
            this.incrementFailCount();
        }

        markDone();
    }

    @Override
    public String getRequest() {

        if (shortLineEnd) {
            return "0146\r";
        }
        return "0146\r\n";
    }

    public int getValue() {
        return value;
    }
}
