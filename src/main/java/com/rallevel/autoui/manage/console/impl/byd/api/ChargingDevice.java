/*
 * Wraps the charging device as a lazily created singleton. Getters read through the inherited get,
 * getDouble and getIntArray with this device's type code, setters write through set, and listener
 * registration forwards ChargingListener objects to the base class. Every call catches Throwable,
 * so a failure shows up as null, false or a silent no-op rather than an exception.
 * ChargingListener calls back into getPower and getFullRestTime when it receives the matching
 * events.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;

import com.rallevel.autoui.AppEx;

public class ChargingDevice extends AbsBYDAutoDeviceEx {

    private ChargingDevice(Context context) {
        super(context);
    }

    @Override
    public int getDevicetype() {
        return 1009;
    }

    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final ChargingDevice INSTANCE = new ChargingDevice(AppEx.getInstance());
    }

    public static ChargingDevice getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public int getType() {
        return 1009;
    }

    /**
     * Only 1 and 2 are sent. Any other argument returns without touching the device, and write
     * failures are discarded.
     */
    public void setSocSaveSwitch(int i) {
        if (i != 1 && i != 2) {
            return;
        }
        try {
            super.set(getDevicetype(), BYDAutoFeatureIds.CHARGING_SOC_SAVE_SWITCH_SET, i);
        } catch (Throwable th) {
        }
    }

    /**
     * Arguments 0 to 2 are written, and the result of set is returned. Out-of-range input returns
     * the fixed value -2147482645 without writing anything. A failed write returns null, so
     * callers can tell the two cases apart.
     */
    public Integer setWirelessChargingSwitch(int i) {
        try {
            if (i >= 0 && i <= 2) {
                return super.set(getDevicetype(), BYDAutoFeatureIds.CHARGING_CHARGE_WIRELESS_CHARGING_SWITCH_SET, i);
            }
            return -2147482645;
        } catch (Throwable th) {
            return null;
        }
    }

    public Integer getWirelessChargeValue() {
        try {
            return super.get(getDevicetype(), 1186988086);
        } catch (Throwable th) {
            return null;
        }
    }

    public Integer hasWirelessCharging() {
        try {
            return super.get(getDevicetype(), BYDAutoFeatureIds.CHARGING_HAS_CHARGE_WIRELESS_CHARGING);
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Negative readings are clamped, so -1.5 is reported as 0.0. A null result means the read
     * threw.
     */
    public Double getPower() {
        try {
            return Math.max(super.getDouble(getDevicetype(), BYDAutoFeatureIds.CHARGING_POWER), 0.0d);
        } catch (Throwable th) {
            return null;
        }
    }

    public Integer getWirelessChargingSwitch() {
        try {
            return super.get(getDevicetype(), BYDAutoFeatureIds.CHARGING_CHARGE_WIRELESS_CHARGING_SWITCH);
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * The switch counts as on for 1 or 2. A value of 0, any other value, or a failed read gives
     * false.
     */
    public boolean isWirelessChargingOn() {
        try {
            int chargingSwitch = super.get(getDevicetype(), -960495562);
            if (chargingSwitch == 1 || chargingSwitch == 2) {
                return true;
            }
            return false;
        } catch (Throwable th) {
            return false;
        }
    }

    public void addListener(ChargingListener chargingListener) {
        if (chargingListener == null) {
            return;
        }
        try {
            super.registerListener(chargingListener);
        } catch (Throwable th) {
        }
    }

    public void removeListener(ChargingListener chargingListener) {
        if (chargingListener == null) {
            return;
        }
        try {
            super.unregisterListener(chargingListener);
        } catch (Throwable th) {
        }
    }

    /**
     * Normalizes the reply to exactly two elements, hour then minute. A one-element reply such as
     * {5} becomes {5, 5}, and a longer reply keeps its first two values. An empty reply throws on
     * index 0, so it returns null like any other failure.
     */
    public int[] getFullRestTime() {
        try {
            int[] intArray = super.getIntArray(getDevicetype(), new int[]{BYDAutoFeatureIds.CHARGING_FULL_REST_HOUR, BYDAutoFeatureIds.CHARGING_FULL_REST_MINUTE});
            if (intArray.length < 2) {
                return new int[]{intArray[0], intArray[0]};
            } else if (intArray.length > 2) {
                return new int[]{intArray[0], intArray[1]};
            } else {
                return intArray;
            }
        } catch (Throwable th) {
            return null;
        }
    }
}
