/*
 * Exposes vehicle status reads implemented in the carservice2-jni native library. Every method is
 * native, and the class keeps no Java state beyond one constant string. Most reads return int,
 * some taking an index, a control id or a wheel, while radar data goes through a RadarInfo object
 * argument. Listener registration pairs a CarInfo.CarInfoListener with a type and an index.
 */
package com.brinorix.carmanager;

/**
 * Package-private, so only classes in com.brinorix.carmanager can reach these natives.
 */
class CarInfoJNI {
    static final String TAG = "CarInfo2JNI";

    static {
        // Uses the same library name as AirConditionJNI and CarControlJNI and runs when this class
        // is first initialised.
        System.loadLibrary("carservice2-jni");
    }

    public native int getActualPowerInfo();

    public native int getAveragePowerInfo();

    public native int getBatteryInfo(int controlId);

    public native int getBatteryVol();

    public native int getCurDriveDistance();

    public native int getCurDriveTime();

    public native int getDoorLockState(int index);

    public native int getDoorState(int index);

    public native int getDriveMode();

    public native int getEPBState(int index);

    public native int getEnergyRecupIntensity();

    public native int getEngCoolantTemp();

    public native boolean getKeyInCarState();

    /**
     * getMCUVersion, getVehicleSN and getVehicleVIN are the only natives here that return String;
     * they and requestMCUVersion are the natives that lack the public modifier.
     */
    native String getMCUVersion();

    public native int getMotorInfo(int controlId);

    public native int getMotorState();

    public native int getOdometerInfo(int controlId);

    public native int getOilQuantity();

    public native int getRemainDriveDistance();

    public native int getSasAngle();

    public native int getSasRotateSpeed();

    public native int getSeatCheckState(int i);

    public native int getTPMSInfo(int controlId, int wheel);

    /**
     * Takes the same control id and wheel pair that onTPMSWarnInfoChange reports alongside its
     * state.
     */
    public native int getTPMSWarnInfo(int controlId, int wheel);

    public native int getTransOilTemp();

    public native int getVehicleArmState();

    public native int getVehicleBrakeState();

    public native int getVehicleCommunicationState(int i);

    public native int getVehicleGears();

    public native int getVehiclePowerMode();

    public native int getVehiclePowertrainMode();

    native String getVehicleSN();

    public native int getVehicleSpeed();

    native String getVehicleVIN();

    public native int getVehicleWarnInfo(int i);

    public native int getVehiclePowerState();

    public native boolean getRadarInfo(CarInfo.RadarInfo info);

    public native boolean setTestSN(String sn);


    public native boolean deInit();

    public native int getWipingState(int type);

    public native boolean init();

    public native boolean removeListener(int type);

    public native boolean requestListener(CarInfo.CarInfoListener listener, int type, int index);

    native boolean requestMCUVersion();

}
