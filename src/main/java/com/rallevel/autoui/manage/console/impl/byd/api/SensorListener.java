/*
 * Filters sensor events by range and passes them to empty, overridable hooks, and AutoSlopeDevice
 * registers instances of it. Out-of-range readings are dropped silently, and exceptions are
 * printed rather than rethrown.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.hardware.IBYDAutoEvent;
import android.hardware.bydauto.BYDAutoFeatureIds;

public class SensorListener implements BydListener {
    public final void onDataChanged(IBYDAutoEvent event) {
        try {
            if (event.getEventType() == BYDAutoFeatureIds.SENSOR_TEMPERATURE) {
                // Temperatures outside -40.0 to 125.0 inclusive are ignored, so a reading of 130.0
                // never reaches onTemperatureChanged.
                if (event.getDoubleValue() >= -40.0d && event.getDoubleValue() <= 125.0d) {
                    onTemperatureChanged(event.getDoubleValue());
                }
            } else if (event.getEventType() == BYDAutoFeatureIds.SENSOR_HUMIDITY) {
                // Humidity is forwarded only when it lies within 0.0 to 100.0 inclusive.
                if (event.getDoubleValue() >= 0.0d && event.getDoubleValue() <= 100.0d) {
                    onHumidityChanged(event.getDoubleValue());
                }
            } else if (event.getEventType() == BYDAutoFeatureIds.SENSOR_LIGHT) {
                onLightChanged(event.getValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.SENSOR_AUTO_SLOPE) {
                int i = event.getValue();
                // Slope values outside -60 to 60 are discarded, while light values pass through
                // unchecked.
                if (i >= -60 && i <= 60) {
                    onSlopeChanged(i);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void onHumidityChanged(double d) {
    }

    public void onLightChanged(int i) {
    }

    public void onTemperatureChanged(double d) {
    }

    public void onSlopeChanged(int slope) {
    }
}
