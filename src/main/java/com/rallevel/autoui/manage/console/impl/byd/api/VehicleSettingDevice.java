package com.rallevel.autoui.manage.console.impl.byd.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;

import com.rallevel.autoui.AppEx;

/**
 * Singleton wrapper over the vehicle-setting device: a main switch, two channels, six options,
 * a level and an active state. Reads give null and writes false on failure.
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
        return 1051;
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
        return read(BYDAutoFeatureIds.VEHICLE_SETTING_SWITCH_STATE);
    }

    public boolean switchOn() {
        return write(BYDAutoFeatureIds.VEHICLE_SETTING_SWITCH_STATE_SET, 1);
    }

    public boolean switchOff() {
        return write(BYDAutoFeatureIds.VEHICLE_SETTING_SWITCH_STATE_SET, 0);
    }

    /**
     * Channels 1 and 2; any other channel reads null.
     */
    public Integer getChannelState(int channel) {
        if (channel == 1) return read(BYDAutoFeatureIds.VEHICLE_SETTING_CHANNEL1_STATE);
        if (channel == 2) return read(BYDAutoFeatureIds.VEHICLE_SETTING_CHANNEL2_STATE);
        return null;
    }

    public boolean setChannelState(int channel, int state) {
        if (channel == 1) return write(BYDAutoFeatureIds.VEHICLE_SETTING_CHANNEL1_STATE_SET, state);
        if (channel == 2) return write(BYDAutoFeatureIds.VEHICLE_SETTING_CHANNEL2_STATE_SET, state);
        return false;
    }

    public Integer getLevel() {
        return read(BYDAutoFeatureIds.VEHICLE_SETTING_LEVEL);
    }

    public boolean setLevel(int level) {
        return write(BYDAutoFeatureIds.VEHICLE_SETTING_LEVEL_SET, level);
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
        return read(BYDAutoFeatureIds.VEHICLE_SETTING_OPTION1);
    }

    public boolean setFirstOption(int value) {
        return write(BYDAutoFeatureIds.VEHICLE_SETTING_OPTION1_SET, value);
    }

    public Integer getSecondOption() {
        return read(BYDAutoFeatureIds.VEHICLE_SETTING_OPTION2);
    }

    public boolean setSecondOption(int value) {
        return write(BYDAutoFeatureIds.VEHICLE_SETTING_OPTION2_SET, value);
    }

    public Integer getThirdOption() {
        return read(BYDAutoFeatureIds.VEHICLE_SETTING_OPTION3);
    }

    public boolean setThirdOption(int value) {
        return write(BYDAutoFeatureIds.VEHICLE_SETTING_OPTION3_SET, value);
    }

    public Integer getFourthOption() {
        return read(BYDAutoFeatureIds.VEHICLE_SETTING_OPTION4);
    }

    public boolean setFourthOption(int value) {
        return write(BYDAutoFeatureIds.VEHICLE_SETTING_OPTION4_SET, value);
    }

    public Integer getFifthOption() {
        return read(BYDAutoFeatureIds.VEHICLE_SETTING_OPTION5);
    }

    public boolean setFifthOption(int value) {
        return write(BYDAutoFeatureIds.VEHICLE_SETTING_OPTION5_SET, value);
    }

    public Integer getSixthOption() {
        return read(BYDAutoFeatureIds.VEHICLE_SETTING_OPTION6);
    }

    public boolean setSixthOption(int value) {
        return write(BYDAutoFeatureIds.VEHICLE_SETTING_OPTION6_SET, value);
    }
}
