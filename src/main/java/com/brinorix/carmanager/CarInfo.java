/*
 * Declares the callback contract for vehicle status such as speed, doors, gears, battery, motor,
 * odometer and radar, plus a plain holder for radar readings. A listener implementation is passed
 * with a type and an index to CarInfoJNI.requestListener. A RadarInfo instance is passed to
 * CarInfoJNI.getRadarInfo.
 */
package com.brinorix.carmanager;

public class CarInfo {
    public interface CarInfoListener {
        void onVehicleSpeedChange(int value);

        void onVehiclePowerModeChange(int mode);

        void onVehicleEPBStateChange(int index, int value);

        void onDoorStateChange(int index, int value);

        void onDoorLockStateChange(int index, int value);

        void onCurDriveTimeChange(int sec);

        void onRemainDriveDistanceChange(int distance);

        void onCurDriveDistanceChange(int distance);

        void onVehicleArmStateChange(int state);

        void onEnergyRecupIntensityChange(int level);

        void onVehicleCommunicationState(int index, int value);

        void onVehicleBrakeChange(int value);

        void onMotorInfoChange(int controlId, int value);

        void onAveragePowerInfoChange(int controlId, int value);

        void onBatteryInfoChange(int controlId, int value);

        void onVehicleWarnChange(int index, int value);

        void onActualPowerInfoChange(int index);

        void onVehicleGearsChange(int value);

        void onKeyInCarStateChange(boolean in);

        void onDriveModeChange(int mode);

        void onSeatCheckStateChange(int index, int value);

        /**
         * Carries only an index and no distances; those fields live in RadarInfo, which
         * CarInfoJNI.getRadarInfo takes as an argument.
         */
        void onRadarInfoChange(int index);

        void onTPMSWarnInfoChange(int controlId, int wheel, int state);

        void onTPMSInfoChange(int controlId, int wheel, int value);

        void onOdometerInfoChange(int controlId, int value);

        void onVehiclePowertrainModeChange(int value);

        void onTboxTimeChange(int index, int value);

        void onSASDataChange(int index, int value);

        void onVehiclePowerStateChange(int value);

        void onWipingStateChange(int index, int value);

        void onPowerDissipationChange(int index, int value);
    }
    /**
     * Has public byte fields and a default constructor, so native code can write each field
     * directly. Java bytes are signed: a stored 200 reads back as -56, so mask with & 0xFF to get
     * the range 0 to 255.
     */
    public static class RadarInfo
    {
        public byte sysStatus;
        public byte sysWorkingStatus;
        public byte radarNC;
        public byte leftFrontDis;
        public byte leftCenterFrontDis;
        public byte rightFrontDis;
        public byte rightCenterFrontDis;
        public byte leftBackDis;
        public byte leftCenterBackDis;
        public byte rightBackDis;
        public byte rightCenterBackDis;
    }
}
