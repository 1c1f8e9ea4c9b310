/*
 * Sends ATSP and marks success only if the reply contains ATSP; markDone is always called.
 */
package com.rallevel.autoui.manage.obd.pid;

public class ProtocolQueryCommand extends ObdPidCommand{

    @Override
    public void onResponse(String response) {
        if (response.contains("ATSP")) {
            markSuccess();
        }
        markDone();
    }

    @Override
    public String getRequest() {
        return "ATSP\r\n";
    }
}
