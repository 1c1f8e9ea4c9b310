/*
 * Sends ATT followed by attValue and decodes the reply as hex characters at fixed positions. Index
 * 3 gives tenths and indices 4 to 5 a whole number, and their sum divided by 14.5 is a voltage.
 * Indices 6 to 7 minus 40 give a temperature. Each reading is stored only inside its range, and
 * success needs both.
 */
package com.rallevel.autoui.manage.obd.pid;

public class CombinedSensorPid extends ObdPidCommand {

    private float voltage = -1;
    /**
     * The starting values -1 and -40 lie outside the accepted ranges, so they show that a reading
     * was never stored.
     */
    private int temperature = -40;

    private final int attValue;

    public CombinedSensorPid(int attValue) {
        this.attValue = attValue;
    }

    @Override
    public void onResponse(String data) {

                // A null reply or one shorter than 10 characters ends without success.
                if(data==null||data.length()<10){
                    markDone();
                    return;
                }

        byte[] bytes = data.getBytes();
        try {
                // 读取 voltage 的数据
                float value1 = Integer.parseInt(new String(new byte[]{bytes[3]}), 16) / 10f;
                int value2 = Integer.parseInt(new String(new byte[]{bytes[4], bytes[5]}), 16);

                // Example: characters 5, 2D and 5A give (0.5 + 45) / 14.5 ≈ 3.14 V, inside 1 to
                // 4.5. They also give 90 - 40 = 50 degrees, inside -40 to 80.
                float voltageData = (float) ((value1 + value2) / 14.5);

                    boolean voltageOk = false;
                    if (voltageData < 4.5 && voltageData > 1) {
                        voltage = voltageData;
                        voltageOk = true;
                    }


                    int temperatureData = Integer.parseInt(new String(new byte[]{bytes[6], bytes[7]}), 16) - 40;

                    boolean temperatureOk = false;
                    if (temperatureData > -40 && temperatureData < 80) {
                        temperature = temperatureData;
                        temperatureOk = true;
                    }

                    if(temperatureOk&&voltageOk){
                        markSuccess();
                    }
        } catch (NumberFormatException e) {
            // Non-hex replies finish without success and leave earlier readings.
        }
        markDone();
    }


    @Override
    public String getRequest() {
        String val = String.valueOf(this.attValue);

        if (shortLineEnd) {
            return "ATT" + val + "\r";
        }
        return "ATT" + val + "\r\n";
    }


    /**
     * Returns the constructor argument sent in the request, not a reading.
     */
    public int getValue() {
        return attValue;
    }

    public Integer getTemperature() {
        return temperature;
    }

    public Float getVoltage() {
        return voltage;
    }
}
