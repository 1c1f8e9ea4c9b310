/*
 * Reads trip, range, consumption and battery statistics on demand and registers StatisticListener
 * objects through one lazily created shared instance. The static limits chosen at class load bound
 * the range readings here and are also read by StatisticListener, so both paths accept the same
 * values. Each getter returns null when the read throws or, for checked values, when the value is
 * out of range. Range getters call the percentage getters first, so one range read can mean
 * several device reads.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;

import com.rallevel.autoui.AppEx;

public class StatisticDevice extends AbsBYDAutoDeviceEx {

    /**
     * These upper limits are picked by the BYDAutoFeatureIds.isCanFD flag. They are public and
     * mutable, and StatisticListener reads maxFuelRange and maxElecRange.
     */
    public static double maxTotalConsumption;
    public static double maxConsumptionRate;
    public static int maxTotalMileage;
    public static int maxFuelRange;
    public static int maxElecRange;

    static {
        try {
            maxTotalConsumption = BYDAutoFeatureIds.isCanFD ? 99999.9 : 104857.4;
            maxConsumptionRate = BYDAutoFeatureIds.isCanFD ? 99.9 : 51.1;
            maxTotalMileage = BYDAutoFeatureIds.isCanFD ? 9999999 : 999999;
            maxFuelRange = BYDAutoFeatureIds.isCanFD ? 2000 : 4095;
            maxElecRange = BYDAutoFeatureIds.isCanFD ? 999 : 1000;
        } catch (Throwable e) {
            maxTotalConsumption = 104857.4;
            maxConsumptionRate = 51.1;
            maxTotalMileage = 999999;
            maxFuelRange = 4095;
            maxElecRange = 1000;
        }
    }

    public Integer getAverageBatteryTemp() {
        try {
            return super.get(getDevicetype(), BYDAutoFeatureIds.STATISTIC_AVERAGE_BATTERY_TEMP);
        } catch (Throwable th) {
            return null;
        }
    }

    public int[] getBatteryExtremes() {
        try {
            // The four ids are requested in one call in the order highest voltage, highest
            // temperature, lowest voltage, lowest temperature. Any failure gives null for the
            // whole array.
            return super.getIntArray(getDevicetype(), new int[]{BYDAutoFeatureIds.STATISTIC_HIGHEST_BATTERY_VOLTAGE,
                    BYDAutoFeatureIds.STATISTIC_HIGHEST_BATTERY_TEMP,
                    BYDAutoFeatureIds.STATISTIC_LOWEST_BATTERY_VOLTAGE,
                    BYDAutoFeatureIds.STATISTIC_LOWEST_BATTERY_TEMP
            });
        } catch (Throwable th) {
            return null;
        }
    }

    public Integer getEvMileage() {
        try {
            return super.get(getDevicetype(), BYDAutoFeatureIds.STATISTIC_MILEAGE_EV);
        } catch (Throwable th) {
            return null;
        }
    }

    public Integer getElecDrivingRange() {
        try {
            // The electric percentage is unboxed into an int, so when it is null the unboxing
            // throws and the method returns null from the catch. The fuel percentage stays boxed
            // because its null case is tested below.
            int useElecPctNull = StatisticDevice.getInstance().getElecPercentage();
            Integer getFuelPctNull = StatisticDevice.getInstance().getFuelPercentage();
            int useElecVal = super.get(getDevicetype(), BYDAutoFeatureIds.STATISTIC_ELEC_DRIVING_RANGE);
            if (useElecVal > 0 && useElecVal < maxElecRange) {
                // With no fuel percentage reading, a range under 200 at more than 80% charge gets
                // 512 added. Range 150 at 90% gives 662, while range 150 at 70% is returned as
                // 150.
                if(getFuelPctNull == null && useElecVal < 200 && useElecPctNull > 80) {
                    useElecVal += 512;
                }
                return useElecVal;
            }
            // A zero range is accepted only when the charge is 0 or 1%. Zero at a higher charge,
            // and anything at or above maxElecRange, gives null.
            if(useElecVal == 0 && (useElecPctNull == 1 || useElecPctNull == 0) )
                return useElecVal;

            return null;
        } catch (Throwable th) {
            return null;
        }
    }

    public Integer getElecPercentage() {
        try {

            // The percentage arrives as a double and is truncated before the 0..100 check, so 99.7
            // becomes 99.
            int useElecVal = (int) super.getDouble(getDevicetype(), BYDAutoFeatureIds.STATISTIC_ELEC_PERCENTAGE);
            if (useElecVal < 0 || useElecVal > 100) {
                return null;
            }
            return useElecVal;
        } catch (Throwable th) {
            return null;
        }
    }

    public Integer getFuelDrivingRange() {
        try {
            int remianFuel = super.get(getDevicetype(), BYDAutoFeatureIds.STATISTIC_FUEL_DRIVING_RANGE);
            if (remianFuel > 0 && remianFuel < maxFuelRange) {
                return remianFuel;
            }
            // The fuel percentage is read twice here. When it is null, comparing it with an int
            // unboxes it and throws, which ends in the catch and a null result.
            if(remianFuel == 0 && (getInstance().getFuelPercentage() == 1 || getInstance().getFuelPercentage() == 0) )
               return remianFuel;
            return null;
        } catch (Throwable th) {
            return null;
        }
    }

    public Integer getFuelPercentage() {
        try {
            int useFuelVal = super.get(getDevicetype(), BYDAutoFeatureIds.STATISTIC_FUEL_PERCENTAGE);
            if (useFuelVal < 0 || useFuelVal > 100) {
                return null;
            }
            return useFuelVal;
        } catch (Throwable th) {
            return null;
        }
    }

    public Integer getHevMileage() {
        try {
            return super.get(getDevicetype(), BYDAutoFeatureIds.STATISTIC_MILEAGE_HEV);
        } catch (Throwable th) {
            return null;
        }
    }

    public Double getLastElecConPhm() {
        try {
            return super.getDouble(getDevicetype(), BYDAutoFeatureIds.STATISTIC_LAST_ELEC_CON_PHM);
        } catch (Throwable th) {
            return null;
        }
    }

    public Double getLastFuelConPhm() {
        try {
            return super.getDouble(getDevicetype(), BYDAutoFeatureIds.STATISTIC_LAST_FUEL_CON_PHM);
        } catch (Throwable th) {
            return null;
        }
    }

    public Integer getBatteryHealthIndex() {
        try {
            return super.get(getDevicetype(), BYDAutoFeatureIds.STATISTIC_BATTERY_HEALTHY_INDEX);
        } catch (Throwable th) {
            return null;
        }
    }

    public Integer getRemainingBatteryPower() {
        try {
            return super.get(getDevicetype(), BYDAutoFeatureIds.STATISTIC_REMAINING_BATTERY_POWER);
        } catch (Throwable th) {
            return null;
        }
    }

    public Integer getWaterTemperature() {
        try {
            int waterTemp = super.get(getDevicetype(), BYDAutoFeatureIds.STATISTIC_WATER_TEMPERATURE);
            // Both 0 and 255 are rejected, so valid results lie in 1..254.
            if (waterTemp <= 0 || waterTemp >= 255) {
                return null;
            }
            return waterTemp;
        } catch (Throwable th) {
            return null;
        }
    }

    public Double getTotalElecConPhm() {
        try {
            return super.getDouble(getDevicetype(), BYDAutoFeatureIds.STATISTIC_TOTAL_ELEC_CON_PHM);
        } catch (Throwable th) {
            return null;
        }
    }

    public Double getTotalElecConsumption() {
        try {
            return super.getDouble(getDevicetype(), BYDAutoFeatureIds.STATISTIC_TOTAL_ELEC_CONSUMPTION);
        } catch (Throwable th) {
            return null;
        }
    }

    public Double getTotalFuelConPhm() {
        try {
            return super.getDouble(getDevicetype(), BYDAutoFeatureIds.STATISTIC_TOTAL_FUEL_CON_PHM);
        } catch (Throwable th) {
            return null;
        }
    }

    public Double getTotalFuelConsumption() {
        try {
            return super.getDouble(getDevicetype(), BYDAutoFeatureIds.STATISTIC_TOTAL_FUEL_CONSUMPTION);
        } catch (Throwable th) {
            return null;
        }
    }

    public Integer getTotalMileage() {
        try {
            int totalMileage = super.get(getDevicetype(), BYDAutoFeatureIds.STATISTIC_TOTAL_MILEAGE);
            // On CAN-FD or Toyota setups the raw value is scaled by 0.1 and truncated, so 123456
            // becomes 12345.
            if (BYDAutoFeatureIds.isCanFD || BYDAutoFeatureIds.isToyota) {
                return (int) (totalMileage * 0.1d);
            }
            return totalMileage;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Class initialization of this holder builds the single instance with the application context
     * on the first getInstance call.
     */
    private static class StatisticDeviceHolder {

        @SuppressLint("StaticFieldLeak")
        private static final StatisticDevice instance = new StatisticDevice(AppEx.getInstance());
    }

    private StatisticDevice(Context context) {
        super(context);
    }

    public static StatisticDevice getInstance() {
        return StatisticDeviceHolder.instance;
    }

    /**
     * Null is ignored and registration failures are swallowed without notice.
     */
    public void addStatisticListener(StatisticListener statisticListener) {
        if (statisticListener != null) {
            try {
                super.registerListener(statisticListener);
            } catch (Throwable th) {
            }
        }
    }

    public void removeStatisticListener(StatisticListener statisticListener) {
        if (statisticListener != null) {
            try {
                super.unregisterListener(statisticListener);
            } catch (Throwable th) {
            }
        }
    }

    /**
     * getType and getDevicetype return the same value; the getters pass getDevicetype to the base
     * class.
     */
    public int getType() {
        return 1014;
    }

    @Override
    public int getDevicetype() {
        return 1014;
    }
}
