package com.rallevel.autoui.manage.console.impl.byd.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;

import com.rallevel.autoui.AppEx;

/**
 * Singleton wrapper over the climate settings that BydOperationExecutor toggles, on the A/C device
 * that BydAirConditioner reads: the main switch is the A/C power, channel 1 the quick air
 * cleaning, the level the fan level, options 1 to 5 the control mode (0 automatic), air cycle,
 * ventilation, compressor and maximum cooling. Reads give null and writes false on failure.
 */
public class VehicleSettingDevice extends AbsBYDAutoDeviceEx {

    @SuppressLint("StaticFieldLeak")
    private static final class InstanceHolder {
        private static final VehicleSettingDevice instance = new VehicleSettingDevice(AppEx.getInstance());
    }

    public static VehicleSettingDevice getInstance() {
        return InstanceHolder.instance;
    }

    private VehicleSettingDevice(Context context) {
        super(context);
    }

    @Override
    public int getDevicetype() {
        return 1000;
    }

    /**
     * A failed read gives null.
     */
    private Integer read(int featureId) {
        try {
            return super.get(getDevicetype(), featureId);
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Success means set() returned 0; a failure is swallowed and gives false.
     */
    private boolean write(int featureId, int value) {
        try {
            return super.set(getDevicetype(), featureId, value) == 0;
        } catch (Throwable th) {
            return false;
        }
    }

    public Integer getSwitchState() {
        return read(BYDAutoFeatureIds.AC_POWER_STATE);
    }

    public boolean switchOn() {
        return write(BYDAutoFeatureIds.AC_POWER_STATE_SET, 1);
    }

    public boolean switchOff() {
        return write(BYDAutoFeatureIds.AC_POWER_STATE_SET, 0);
    }

    /**
     * Channels 1 and 2; any other channel reads null.
     */
    public Integer getChannelState(int channel) {
        if (channel == 1) return read(BYDAutoFeatureIds.AC_QUICK_CLEAN_AIR);
        if (channel == 2) return read(BYDAutoFeatureIds.VEHICLE_SETTING_CHANNEL2_STATE);
        return null;
    }

    public boolean setChannelState(int channel, int state) {
        if (channel == 1) return write(BYDAutoFeatureIds.AC_QUICK_CLEAN_AIR_SET, state);
        if (channel == 2) return write(BYDAutoFeatureIds.VEHICLE_SETTING_CHANNEL2_STATE_SET, state);
        return false;
    }

    public Integer getLevel() {
        return read(BYDAutoFeatureIds.AC_WIND_LEVEL);
    }

    public boolean setLevel(int level) {
        return write(BYDAutoFeatureIds.AC_WIND_LEVEL_SET, level);
    }

    public Integer getActiveState() {
        return read(BYDAutoFeatureIds.VEHICLE_SETTING_ACTIVE_STATE);
    }

    public boolean activate() {
        return write(BYDAutoFeatureIds.VEHICLE_SETTING_ACTIVE_STATE_SET, 1);
    }

    public boolean deactivate() {
        return write(BYDAutoFeatureIds.VEHICLE_SETTING_ACTIVE_STATE_SET, 0);
    }

    public Integer getFirstOption() {
        return read(BYDAutoFeatureIds.AC_CTRL_MODE);
    }

    public boolean setFirstOption(int value) {
        return write(BYDAutoFeatureIds.AC_CTRL_MODE_SET, value);
    }

    public Integer getSecondOption() {
        return read(BYDAutoFeatureIds.AC_CYCLE_MODE);
    }

    public boolean setSecondOption(int value) {
        return write(BYDAutoFeatureIds.AC_CYCLE_MODE_SET, value);
    }

    public Integer getThirdOption() {
        return read(BYDAutoFeatureIds.AC_VENTILATION_STATE);
    }

    public boolean setThirdOption(int value) {
        return write(BYDAutoFeatureIds.AC_VENTILATION_STATE_SET, value);
    }

    public Integer getFourthOption() {
        return read(BYDAutoFeatureIds.AC_COMPRESSOR_MODE);
    }

    public boolean setFourthOption(int value) {
        return write(BYDAutoFeatureIds.AC_COMPRESSOR_MODE_SET, value);
    }

    public Integer getFifthOption() {
        return read(BYDAutoFeatureIds.AC_MAX_COOLING_STATE);
    }

    public boolean setFifthOption(int value) {
        return write(BYDAutoFeatureIds.AC_MAX_COOLING_STATE_SET, value);
    }

    public Integer getSixthOption() {
        return read(BYDAutoFeatureIds.VEHICLE_SETTING_OPTION6);
    }

    public boolean setSixthOption(int value) {
        return write(BYDAutoFeatureIds.VEHICLE_SETTING_OPTION6_SET, value);
    }
}
