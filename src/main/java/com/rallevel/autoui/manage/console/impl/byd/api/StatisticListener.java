/*
 * Filters and converts statistic events before passing them to overridable hooks, using the same
 * limits and range rules as StatisticDevice. onDataChanged is final and picks at most one branch
 * per event; some branches range-check or rescale the value, others pass it through unchanged. The
 * range branches read the current fuel and electric percentages from StatisticDevice synchronously
 * while handling the event. Any exception, including one from a hook, is printed and the event is
 * dropped.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.hardware.IBYDAutoEvent;
import android.hardware.bydauto.BYDAutoFeatureIds;

public class StatisticListener implements BydListener {

    @Override
    public final void onDataChanged(IBYDAutoEvent event) {
        try {
            if (event.getEventType() == BYDAutoFeatureIds.STATISTIC_FUEL_PERCENTAGE) {
                int value = event.getValue();
                // Percentages outside 0..100 are dropped without any hook call rather than
                // clamped.
                if (value >= 0 && value <= 100) {
                    onFuelPercentageChanged(value);
                }
            } else if (event.getEventType() == BYDAutoFeatureIds.STATISTIC_WATER_TEMPERATURE) {
                int value = event.getValue();
                // The bounds are exclusive, so 0 and 255 are dropped, matching
                // StatisticDevice.getWaterTemperature.
                if (value > 0 && value < 255) {
                    onWaterTemperatureChanged(value);
                }
            } else if (event.getEventType() == BYDAutoFeatureIds.STATISTIC_INSTANT_EV_CONSUME) {
                // Instant consumption and the last and total consumption values below go to their
                // hooks unchecked.
                onInstantElecConsumeChanged(event.getDoubleValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.STATISTIC_INSTANT_FUEL_CONSUME) {
                onInstantFuelConsumeChanged(event.getDoubleValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.STATISTIC_ELEC_PERCENTAGE) {
                // The value is truncated from a double before the check, so 99.7 is reported as
                // 99.
                int value = (int) event.getDoubleValue();
                if (value >= 0 && value <= 100) {
                    onElecPercentageChanged(value);
                }
            } else if (event.getEventType() == BYDAutoFeatureIds.STATISTIC_LAST_FUEL_CON_PHM) {
                onLastFuelConPhmChanged(event.getDoubleValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.STATISTIC_LAST_ELEC_CON_PHM) {
                onLastElecConPhmChanged(event.getDoubleValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.STATISTIC_TOTAL_FUEL_CON_PHM) {
                onTotalFuelConPhmChanged(event.getDoubleValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.STATISTIC_TOTAL_ELEC_CON_PHM) {
                onTotalElecConPhmChanged(event.getDoubleValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.STATISTIC_TOTAL_FUEL_CONSUMPTION) {
                onTotalFuelConsumptionChanged(event.getDoubleValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.STATISTIC_TOTAL_ELEC_CONSUMPTION) {
                onTotalElecConsumptionChanged(event.getDoubleValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.STATISTIC_TOTAL_MILEAGE) {
                int value = event.getValue();
                // On CAN-FD or Toyota setups the value is scaled by 0.1 and truncated, as in
                // StatisticDevice.getTotalMileage, so raw 123456 reaches the hook as 12345.
                if (BYDAutoFeatureIds.isCanFD || BYDAutoFeatureIds.isToyota) {
                    onTotalMileageChanged((int) (0.1d * value));
                } else {
                    onTotalMileageChanged(value);
                }
            } else if (event.getEventType() == BYDAutoFeatureIds.STATISTIC_LOWEST_BATTERY_VOLTAGE) {
                onLowestBatteryVoltageChanged(event.getValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.STATISTIC_HIGHEST_BATTERY_VOLTAGE) {
                onHighestBatteryVoltageChanged(event.getValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.STATISTIC_LOWEST_BATTERY_TEMP) {
                // A 40 offset is subtracted before the hook, so a raw 65 is passed as 25; voltages
                // are passed unchanged.
                onLowestBatteryTempChanged(event.getValue() - 40);
            } else if (event.getEventType() == BYDAutoFeatureIds.STATISTIC_HIGHEST_BATTERY_TEMP) {
                onHighestBatteryTempChanged(event.getValue() - 40);
            } else if (event.getEventType() == BYDAutoFeatureIds.STATISTIC_MILEAGE_EV) {
                onMileageEvChanged(event.getValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.STATISTIC_MILEAGE_HEV) {
                onHevMileageChanged(event.getValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.STATISTIC_FUEL_DRIVING_RANGE) {
                int remianFuel = event.getValue();
                // Values from 1 up to but not including StatisticDevice.maxFuelRange pass. A zero
                // passes only when the fuel percentage reads 0 or 1.
                if (remianFuel > 0 && remianFuel < StatisticDevice.maxFuelRange) {
                    onFuelDrivingRangeChanged(event.getValue());
                }
                else if(remianFuel == 0 && (StatisticDevice.getInstance().getFuelPercentage() == 1 || StatisticDevice.getInstance().getFuelPercentage() == 0) )
                    onFuelDrivingRangeChanged(event.getValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.STATISTIC_ELEC_DRIVING_RANGE) {
                int remianElec = event.getValue();
                // Unboxing into an int means an unavailable electric percentage throws here,
                // before the range is checked, so the whole event is dropped.
                int useElecPctNull = StatisticDevice.getInstance().getElecPercentage();
                Integer getFuelPctNull = StatisticDevice.getInstance().getFuelPercentage();
                if (remianElec > 0 && remianElec < StatisticDevice.maxElecRange) {
                    // This applies the same adjustment as StatisticDevice.getElecDrivingRange:
                    // with no fuel percentage, a range below 200 and charge above 80%, 512 is
                    // added. So 150 at 90% is reported as 662.
                    if(getFuelPctNull == null && remianElec < 200 && useElecPctNull > 80) {
                        onElecDrivingRangeChanged(remianElec+512);
                    } else {
                        onElecDrivingRangeChanged(event.getValue());
                    }
                }
                else if(remianElec == 0 && (useElecPctNull == 1 || useElecPctNull == 0) )
                    onElecDrivingRangeChanged(event.getValue());
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public void onMileageEvChanged(int i) {
    }

    public void onInstantElecConsumeChanged(double d) {
    }

    public void onInstantFuelConsumeChanged(double d) {
    }

    public void onElecDrivingRangeChanged(int i) {
    }

    public void onLastElecConPhmChanged(double d) {
    }

    public void onElecPercentageChanged(int i) {
    }

    public void onLastFuelConPhmChanged(double d) {
    }

    public void onFuelDrivingRangeChanged(int i) {
    }

    public void onTotalElecConsumptionChanged(double d) {
    }

    public void onFuelPercentageChanged(int i) {
    }

    public void onTotalElecConPhmChanged(double d) {
    }

    public void onHevMileageChanged(int i) {
    }

    public void onTotalFuelConsumptionChanged(double d) {
    }

    public void onHighestBatteryTempChanged(int i) {
    }

    public void onTotalFuelConPhmChanged(double d) {
    }

    public void onHighestBatteryVoltageChanged(int i) {
    }

    public void onLowestBatteryTempChanged(int i) {
    }

    public void onLowestBatteryVoltageChanged(int i) {
    }

    public void onTotalMileageChanged(int i) {
    }

    public void onWaterTemperatureChanged(int i) {
    }
}
