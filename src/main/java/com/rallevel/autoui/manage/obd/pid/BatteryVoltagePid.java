/*
 * Sends ATRV and parses the reply as a plain voltage number. Only values above 0 and below 48
 * count as success; anything else, including a parse exception, resets voltage to 0.
 */
package com.rallevel.autoui.manage.obd.pid;

import com.rallevel.autoui.common.util.MiscUtils;

/**
 * 电池电压
 */
public class BatteryVoltagePid extends ObdPidCommand {

    public BatteryVoltagePid() {

    }

    private double voltage = 0;

    @Override
    public void onResponse(String data) {
        try {
            // 使用 ELM 返回消息时的预处理
            if (data.contains("ATRV")) data = data.substring(data.indexOf("ATRV"));

            // Example: an echoed ATRV, then 12.6V and a > prompt, reduces to 12.6 once the markers
            // are removed and trim drops the carriage returns.
            String raw = data.replace("ATRV", "").replace(">", "").replace("V", "").trim();

            if (MiscUtils.isNumeric(raw)) {
                voltage = Double.parseDouble(raw);
                if (voltage > 0 && voltage < 48) {
                    markSuccess();
                } else {
                    voltage = 0;
                }

            } else {
                voltage = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            voltage = 0;
        }

        markDone();
    }

    @Override
    public String getRequest() {
        if (shortLineEnd) {
            return "ATRV\r";
        }
        return "ATRV\r\n";

    }

    public double getVoltage() {
        return voltage;
    }
}
