/*
 * Sends ATZ, ending with a bare CR when shortLineEnd is set, and treats any reply containing the >
 * prompt as success.
 */
package com.rallevel.autoui.manage.obd.pid;

public class ResetCommand extends ObdPidCommand{

    @Override
    public void onResponse(String response) {

        if (response.contains(">")) {
            markSuccess();
        }
        markDone();
    }

    @Override
    public String getRequest() {
        return shortLineEnd ? "ATZ\r" : "ATZ\r\n";
    }
}
