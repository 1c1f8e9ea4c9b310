/*
 * Exposes body and lighting controls implemented in the carservice2-jni native library. Every
 * method is native, so the class holds no Java state and each call goes straight to native code.
 * Reads return int or boolean, every setter but setAtmosphereLampActual returns a boolean, and
 * listener registration pairs a CarControl.CarControlListener with a type and an index. Unlike
 * AirConditionJNI and CarInfoJNI the class is public, though getAtmosphereLampValues and
 * setAtmosphereLampValues stay package-private.
 */
package com.brinorix.carmanager;

public class CarControlJNI {
    static {
        // Loads the same library as the other JNI classes; within one class loader, loading a
        // library that is already loaded has no further effect.
        System.loadLibrary("carservice2-jni");
    }

    public native boolean setTractionMode(boolean on);

    public native boolean deInit();

    public native boolean getAtmosphereLampEnabled(int index);

    public native int getAtmosphereLampType();

    /**
     * Package-private, like setAtmosphereLampValues, so only code in com.brinorix.carmanager can
     * call it.
     */
    native int getAtmosphereLampValues(int type);

    public native boolean getBackDoorEnabled();

    public native int getBackDoorOpenedHeight();

    public native boolean getCarWindowParkingState();

    public native int getCarWindowState(int type);

    public native boolean getChargeEnable();

    public native int getChargeInfo(int type);

    public native int getChargeParam(int type);

    public native boolean getChargePortEnabled(int type);

    public native boolean getDaytimeRunningLightEnabled();

    public native int getFCMandTSROperatingStatus();

    public native int getFCMandTSRSignType();

    public native int getFCMandTSRSpeedLimit(int type);

    public native boolean getFrontLightEnabled();

    public native boolean getLogoLampEnable();

    public native int getLowBeamDelay();

    public native boolean getMaintainModeEnable();

    public native boolean getMaintainModeOperationEnable();

    public native boolean getOilFillerEnabled();

    public native int getOutBackMirror(int index);

    public native int getOutSpeakersValue(int type);

    public native boolean getPowerHandle();

    public native int getSeekLampType();

    public native int getSunRoofAction();

    public native boolean getSunRoofAutoCloseEnable();

    public native int getSunRoofState();

    public native int getSunShadeState();

    public native boolean getTopLightEnabled();

    public native boolean getTractionMode();

    public native boolean getTurnAssLampEnable();

    public native int getYRSLongitAcce();

    public native boolean init();

    public native boolean removeListener(int type);

    /**
     * removeListener takes only the type, so it carries neither the listener nor the index given
     * here.
     */
    public native boolean requestListener(CarControl.CarControlListener listener, int type, int index);

    public native boolean resetDoorWindowSetting();

    public native boolean resetFactoryData();

    public native boolean resetLightSoundSetting();

    public native boolean resetTPMS();

    /**
     * The only setter here that returns int rather than boolean; its arguments are positional,
     * with brightness last.
     */
    public native int setAtmosphereLampActual(int type, int r, int g, int b, int brighness);

    /**
     * All eight ints are positional, so callers must pass zone, direction, r, g, b, brightness,
     * speed and breathe in exactly this order; swapping two of them still compiles.
     */
    public native boolean setAtmosphereLampConfig(int zone, int direction, int r, int g, int b, int brightness, int speed, int breathe);

    public native boolean setAtmosphereLampEnabled(int type, boolean on);

    /**
     * Takes direction and then an int on flag before r, g and b, whereas setAtmosphereLampConfig
     * starts with zone; keep this order when adding calls.
     */
    public native boolean setAtmosphereLampParam(int direction, int on, int r, int g, int b, int brightness, int speed);

    public native boolean setAtmosphereLampType(int type);

    native boolean setAtmosphereLampValues(int controlId, int direction, int value);

    public native boolean setBackDoorEnabled(boolean on);

    public native boolean setBackDoorOpenedHeight(int height);

    public native boolean setCarWindow(int index, int value);

    public native boolean setCarWindowParkingState(boolean on);

    public native boolean setChargeEnable(boolean on);

    public native boolean setChargeParam(int index, int value);

    public native boolean setChargePortEnabled(int type, boolean on);

    public native boolean setDaytimeRunningLightEnabled(boolean on);

    public native boolean setFrontLightEnabled(boolean on);

    public native boolean setLogoLampEnable(boolean on);

    /**
     * LogoLamp's only constructor reads from a Parcel and is protected, so code outside this
     * package that is not a subclass gets an instance through LogoLamp.CREATOR.
     */
    public native boolean setLogoLampParams(LogoLamp params);

    public native boolean setLowBeamDelay(int delay);

    public native boolean setMFDPState(int index, int value);

    public native boolean setMaintainModeEnable(boolean on);

    public native boolean setNaviCountryCode(int value);

    public native boolean setNaviCurrentRoadType(int value);

    public native boolean setNaviLocationData(int x, int y, int index, int type);

    public native boolean setNaviSpeedLimit(int limit, int index, int type);

    public native boolean setNaviTrigger(int value);

    public native boolean setOilFillerEnabled(boolean on);

    public native boolean setOutBackMirror(int index, int type);

    public native boolean setOutSpeakersValue(int type, int value);

    public native boolean setPowerHandle(boolean on);

    public native boolean setSeekLampType(int type);

    public native boolean setSunRoof(int state);

    public native boolean setSunRoofAutoCloseEnable(boolean on);

    /**
     * Takes a boolean, whereas getSunShadeState and onSunShadeChange carry an int.
     */
    public native boolean setSunShade(boolean on);

    public native boolean setTopLightEnabled(boolean on);

    public native boolean setTurnAssLampEnable(boolean on);

}
