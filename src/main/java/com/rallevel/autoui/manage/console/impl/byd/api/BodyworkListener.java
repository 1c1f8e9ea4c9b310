/*
 * Translates raw bodywork events into typed callbacks. onDataChanged compares the event type with
 * each bodywork feature id and forwards the value to a door, window, window-percent or power-level
 * hook, together with a small integer position code. Subclasses override only the hooks they need,
 * because every hook has an empty default body and the dispatcher is final. Any exception raised
 * while reading the event or inside a hook is printed and dropped, so a bad event never propagates
 * back to the caller.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.hardware.IBYDAutoEvent;
import android.hardware.bydauto.BYDAutoFeatureIds;

public abstract class BodyworkListener implements BydListener {
    /**
     * Position codes follow the branches. Windows use 1 to 4 for left front, right front, left
     * rear and right rear, 5 for the moon roof and 6 for the sunshade panel. Doors use the same 1
     * to 4, plus 5 for the hood and 6 for the luggage door.
     */
    public final void onDataChanged(IBYDAutoEvent event) {
        try {
            // The fuel tank cap is reported as door 7, but only values 0 and 1 are forwarded. Any
            // other value from this event is dropped, whereas the other doors pass their raw value
            // through.
            if (event.getEventType() == BYDAutoFeatureIds.BODYWORK_FUEL_TANK_CAP) {
                int capState = event.getValue();
                if (capState == 1 || capState == 0) {
                    onDoorStateChanged(7, capState);
                }
            } else if (event.getEventType() == BYDAutoFeatureIds.BODYWORK_LEFT_FRONT_WINDOW) {
                onWindowStateChanged(1, event.getValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.BODYWORK_RIGHT_FRONT_WINDOW) {
                onWindowStateChanged(2, event.getValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.BODYWORK_LEFT_REAR_WINDOW) {
                onWindowStateChanged(3, event.getValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.BODYWORK_RIGHT_REAR_WINDOW) {
                onWindowStateChanged(4, event.getValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.BODYWORK_MOON_ROOF) {
                onWindowStateChanged(5, event.getValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.BODYWORK_LEFT_HAND_FRONT_DOOR) {
                onDoorStateChanged(1, event.getValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.BODYWORK_RIGHT_HAND_FRONT_DOOR) {
                onDoorStateChanged(2, event.getValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.BODYWORK_LEFT_HAND_REAR_DOOR) {
                onDoorStateChanged(3, event.getValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.BODYWORK_RIGHT_HAND_REAR_DOOR) {
                onDoorStateChanged(4, event.getValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.BODYWORK_HOOD) {
                onDoorStateChanged(5, event.getValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.BODYWORK_LUGGAGE_DOOR) {
                onDoorStateChanged(6, event.getValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.BODYWORK_WINDOW_LEFT_FRONT_PERCENT) {
                onWindowPercentChanged(1, event.getValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.BODYWORK_WINDOW_RIGHT_FRONT_PERCENT) {
                onWindowPercentChanged(2, event.getValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.BODYWORK_WINDOW_RIGHT_REAR_PERCENT) {
                onWindowPercentChanged(4, event.getValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.BODYWORK_MOON_ROOF_OPEN_PERCENT) {
                onWindowPercentChanged(5, event.getValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.BODYWORK_SUNSHADE_PANEL_PERCENT) {
                onWindowPercentChanged(6, event.getValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.BODYWORK_SUNSHADE_PANEL) {
                onWindowStateChanged(6, event.getValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.BODYWORK_POWER_LEVEL) {
                onPowerLevelChanged(event.getValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.BODYWORK_WINDOW_LEFT_REAR_PERCENT) {
                onWindowPercentChanged(3, event.getValue());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The door argument is a position code chosen in onDataChanged. The state argument is the raw
     * event value, which is limited to 0 or 1 only for door 7.
     */
    public void onDoorStateChanged(int door, int state) {
    }

    public void onPowerLevelChanged(int level) {
    }

    public void onWindowPercentChanged(int window, int percent) {
    }

    public void onWindowStateChanged(int window, int state) {
    }
}
