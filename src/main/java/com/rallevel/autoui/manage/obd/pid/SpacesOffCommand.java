/*
 * Sends ATS0 and decides success from the saved controller id and the strict-mode preference.
 */
package com.rallevel.autoui.manage.obd.pid;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.obd.ControllerType;

public class SpacesOffCommand extends ObdPidCommand {

    @Override
    public void onResponse(String data) {
        // 非 18 号控制器且未开启严格模式时直接视为成功
        if (ControllerType.getSavedId() != 18
                && !PrefUtil.getBoolean("SDATA_OBD_STRICT_MODE", false)) {
            markSuccess();
        } else {
            // Here the reply must contain OK. Without it the command finishes without success and
            // adds no failure.
            if (data.contains("OK")) {
                markSuccess();
            }
        }
        markDone();
    }


    @Override
    public String getRequest() {

        if (shortLineEnd) {
            return "ATS0\r";
        }
        return "ATS0\r\n";
    }

}
