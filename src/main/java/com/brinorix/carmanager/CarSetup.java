/*
 * Declares the callback contract for vehicle settings such as locks, lamps, seats, display
 * brightness and parking. The outer class has no fields or methods; its only content is the nested
 * interface. Each callback delivers a single boolean, a single int, or a pair of values.
 */
package com.brinorix.carmanager;

public class CarSetup {
    public interface CarSetupListener {
        void onDisplayModeChange(int mode, boolean on);

        void onAutoHoldEnableChange(boolean on);

        void onCentralLockChange(boolean on);

        void onAEBEnableChange(boolean val);

        void onBSDAndLCAEnableChange(boolean on);

        void onHDCEnableChange(boolean on);

        void onDaytimeRunningLightEnable(boolean on);

        void onTopLightEnable(boolean on);

        void onAutoCloseWindowEnable(boolean on);

        void onAutoUnlockEnable(boolean on);

        /**
         * Delivers two flags at once, enabled and state, rather than the single flag that most
         * setup callbacks carry.
         */
        void onWirelessChargeEnable(boolean enabled, boolean state);

        void onRCOLWEnable(boolean on);

        void onRTCAEnableChange(boolean on);

        /**
         * Value comes before type here, the reverse of the index-first order used by
         * onSwitchInfoChange and similar callbacks.
         */
        void onLDWModeChange(int value, int type);

        void onChildLockChange(boolean on);

        void onPassengerAirbagEnable(boolean on);

        void onDesignatedDrivingEnableChange(boolean val);

        void onTSREnableChange(boolean val);

        void onFCWSensitivity(int value);

        void onRBEnable(boolean value);

        void onSwitchInfoChange(int index, int value);

        void onLampInfoChange(int index, int value);

        void onSeatInfoChange(int index, int value);

        void onRWEnable(boolean on);

        void onPeristalsisModeEnableChange(boolean val);

        void onODWEnable(boolean val);

        void onFRAAEnable(boolean value);

        void onESCModeChange(int value);

        void onLSEBEnable(boolean val);

        /**
         * The flag comes first and the int second, the opposite of onDisplayModeChange, so an
         * implementation must not assume that paired callbacks share one order.
         */
        void onEPSModeChange(boolean on, int value);

        void onParalieEnable(boolean val);

        void onSDWEnable(boolean val);

        void onRemoteKeyUnlockMode(int mode);

        void onFrontNozzleHeatEnable(boolean val);

        void onFCWEnableChange(boolean on);

        void onLongDistanceModeEnableChange(boolean val);

        void onOutNoiseSimulateEnableChange(boolean on);

        void onDesignatedDrivingSpeedChange(int speed);

        void onValetParkingSpeedChange(int speed);

        void onValetParkingEnableChange(boolean on);

        void onFaceRecognitionEnable(boolean val);

        void onBrightnessChange(int brightness);

        void onDefaultParkMode(int value);
    }
}
