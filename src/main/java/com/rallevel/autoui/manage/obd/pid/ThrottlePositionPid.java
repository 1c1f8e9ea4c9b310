/*
 * Sends 0145 and converts the byte after 4145 into a whole percentage in value. A reply that lacks
 * it adds a failure.
 */
package com.rallevel.autoui.manage.obd.pid;

public class ThrottlePositionPid extends ObdPidCommand {

    public ThrottlePositionPid() {

    }


    /**
     * Stays -1 until the first matched reply.
     */
    private int value = -1;

    @Override
    public void onResponse(String data) {
        int a_index = data.indexOf("4145");

        if (a_index >= 0 && data.length() - a_index >= 6) {
            String sub = data.substring(a_index + 4, a_index + 6);
            int value_s = Integer.parseInt(sub, 16);
            // Divided by 255, so 0x80 gives 50 and 0xFF gives 100.
            this.value = (int) ((value_s / 255f) * 100);
            markSuccess();
        } else {
            incrementFailCount();
        }

        markDone();

    }


    @Override
    public String getRequest() {
        if (shortLineEnd) {
            return "0145\r";
        }
        return "0145\r\n";
    }

    public int getValue() {
        return value;
    }
}
