/*
 * Sends 0104 and scales the byte after 4104 to a whole percentage.
 */
package com.rallevel.autoui.manage.obd.pid;

/**
 * 发动机负荷
 */
public class EngineLoadPid extends ObdPidCommand {

    public EngineLoadPid() {

    }

    /**
     * Stays -40 until a reply matches; a miss adds no failure.
     */
    private int value = -40;

    @Override
    public void onResponse(String data) {
        int a_index = data.indexOf("4104");

        if (a_index >= 0 && data.length() - a_index >= 6) {
            String sub = data.substring(a_index + 4, a_index + 6);
            // Integer math truncates: 0x80 gives 12800 / 255 = 50, and 0xFF gives 100.
            this.value = (Integer.parseInt(sub, 16) * 100 / 255);

            markSuccess();
         }

        markDone();

    }

    @Override
    public String getRequest() {
        if (shortLineEnd) {
            return "0104\r";
        }
        return "0104\r\n";
    }

    public int getValue() {
        return value;
    }
}
