/*
 * Exposes air-conditioning functions implemented in the carservice2-jni native library. Every
 * method is native, so the class keeps no Java state and each call goes straight to native code.
 * The class is package-private, so only code in com.brinorix.carmanager can reach it. Its methods
 * fall into init and deInit, listener registration by type, int or boolean reads, and setters or
 * actions that return a boolean.
 */
package com.brinorix.carmanager;

class AirConditionJNI {
    static {
        // Runs once, when the class is first initialised; if the library cannot be loaded the call
        // throws UnsatisfiedLinkError, and no native method here can then be used. CarControlJNI
        // and CarInfoJNI load the same library name.
        System.loadLibrary("carservice2-jni");
    }

    public native int getACWorkMode();

    public native boolean enable(boolean on);

    public native boolean deInit();

    /**
     * Steps by the given index only, while setTemperature takes an index and an absolute value.
     */
    public native boolean decTemperature(int index);

    public native boolean incTemperature(int index);

    public native boolean init();

    public native boolean isEnable();

    public native boolean removeListener(int type);

    public native boolean requestListener(AirCondition.AirConditionListener listener, int type, int index);

    public native boolean syncData();

    public native boolean getAIUEnable();

    public native int getAQSValue();

    public native int getCycleMode();

    public native int getFrontBlowerMode();

    public native int getFrontFanSpeed();

    public native int getPM2p5Value(int index);

    public native int getSeatHeaterValue(int index);

    public native int getTemperature(int index);

    public native boolean getSyncState();

    public native boolean getAQSEnable();

    public native int getElecSwingFlap(int type);

    public native boolean getAutoEnable();

    public native boolean getAutoDefogEnable();

    public native boolean getAutoDefogState();

    public native boolean getFrontDefog();

    public native boolean getRearDefog();

    public native boolean sendKeyPress(int keyCode, int keyState);

    public native boolean getFragranceSystemEnable();

    public native boolean getFragranceSystemState();

    public native boolean getNegativeIonGeneratorEnable();

    public native boolean getNegativeIonGeneratorState();

    public native boolean setACWorkMode(int mode);

    public native boolean setAutoDefogEnable(boolean on);

    public native boolean setAutoEnable(boolean on);

    public native boolean setCycleMode(int mode);

    public native boolean setElecSwingFlap(int type, int on);

    public native boolean setFragranceSystemEnable(boolean on);

    public native boolean setFrontBlowerMode(int mode);

    public native boolean setFrontDefog(boolean on);

    public native boolean setFrontFanSpeed(int speed);

    public native boolean setNegativeIonGeneratorEnable(boolean on);

    public native boolean setRearDefog(boolean on);

    public native boolean setSeatHeaterValue(int type, int value);

    public native boolean setSyncState(boolean on);

    public native boolean setTemperature(int index, int value);
}
