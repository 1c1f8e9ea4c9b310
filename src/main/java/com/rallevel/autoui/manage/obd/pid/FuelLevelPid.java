/*
 * Sends 012F and converts the byte after 412F into a whole percentage. A reply that lacks it
 * counts a failure.
 */
package com.rallevel.autoui.manage.obd.pid;

/**
 * 燃油液位
 */
public class FuelLevelPid extends ObdPidCommand {

    public FuelLevelPid() {

    }

    /**
     * Stays -1 until the first matched reply.
     */
    private int value = -1;

    @Override
    public void onResponse(String data) {
        int a_index = data.indexOf("412F");

        if (a_index >= 0 && data.length() - a_index >= 6) {
            // The float result is truncated, so 0x40 gives 25.
            String sub = data.substring(a_index + 4, a_index + 6);
            // Divided by 255, so 0xFF gives 100 and 0x80 gives 50.
            this.value = (int) ((Integer.parseInt(sub, 16) / 255f) * 100);
            markSuccess();
        } else {
            incrementFailCount();
        }
        markDone();

    }


    @Override
    public String getRequest() {
        if (shortLineEnd) {
            return "012F\r";
        }
        return "012F\r\n";
    }

    public int getValue() {
        return value;
    }


}
