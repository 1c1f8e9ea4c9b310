/*
 * Declares the callback contract for lights, windows, sunroof, charging, doors and related body
 * updates. The outer class has no members besides this interface. An implementation is passed with
 * a type and an index to CarControlJNI.requestListener.
 */
package com.brinorix.carmanager;

public class CarControl {
    public interface CarControlListener {
        void onFrontLightEnabledChange(boolean on);

        void onTopLightEnabledChange(boolean on);

        void onOutSpeakersValueChange(int index, int value);

        void onDaytimeRunningLightChange(boolean on);

        void onLowBeamDelayChange(int value);

        void onOilFillerEnabledChange(boolean on);

        void onChargePortEnabledChange(int index, boolean on);

        void onLogoLampStateChange(boolean on);

        void onAtmosphereLampTypeChange(int type);

        void onAtmosphereLampEnabledChange(int index, boolean on);

        void onChargeInfoChange(int index, int value);

        void onSunRoofStateChange(int value);

        void onCarWindowChange(int index, int value);

        void onSunShadeChange(int value);

        void onTurnAssLampEnabledChange(boolean on);

        void onBackDoorStateChange(int index, int value);

        void onSunRoofAutoCloseEnable(boolean on);

        void onInputKeyDataChange(int index, int value);

        void onChargeParamChange(int index, int value);

        /**
         * Reports index and value pairs, while for reads CarControlJNI offers three separate
         * getters: getFCMandTSROperatingStatus, getFCMandTSRSignType and
         * getFCMandTSRSpeedLimit(type).
         */
        void onFCMandTSRDataChange(int index, int value);

        /**
         * Takes an int and a flag, while the related getters getMaintainModeEnable and
         * getMaintainModeOperationEnable both return boolean.
         */
        void onMaintainModeChange(int value, boolean on);

        void onOutBackMirrorChange(int index, int value);

        void onPowerHandleStateChange(boolean on);

        void onTractionModeChange(boolean on);

        void onSunRoofActionChange(int value);

        void onCarWindowParkingState(boolean on);

        void onSeekLampTypeChange(int value);
    }
}
