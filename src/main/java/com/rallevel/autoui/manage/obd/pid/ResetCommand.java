package com.rallevel.autoui.manage.obd.pid;

public class ResetCommand extends ObdPidCommand{

    @Override
    public void onResponse(String response) {

        // Only a reply that contains the ">" prompt counts as success. finish() runs either way.
        if (response.contains(">")) {
            markSuccess();
        }
        finish();
    }

    @Override
    public String getCommand() {
        return shortLineEnd ? "ATZ\r" : "ATZ\r\n";
    }
}
