/*
 * Sends ATSP0, ending with a bare CR when shortLineEnd is set, and decides success from the reply
 * according to the saved controller and the strict-mode preference.
 */
package com.rallevel.autoui.manage.obd.pid;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.obd.ControllerType;

public class SetAutoProtocolCommand extends ObdPidCommand{

    @Override
    public void onResponse(String response) {
        // Only controller id 18 or strict mode needs "OK" in the reply; in every other case any
        // response counts as success.
        if (ControllerType.getSavedId() == 18
                || PrefUtil.getBoolean("SDATA_OBD_STRICT_MODE", false)
        ) {
            if (response.contains("OK")) {
                markSuccess();
            }
        } else {
            markSuccess();
        }
        markDone();
    }

    @Override
    public String getRequest() {
        return shortLineEnd ? "ATSP0\r" : "ATSP0\r\n";
    }

}
