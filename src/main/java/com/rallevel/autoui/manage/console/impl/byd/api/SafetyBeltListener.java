/*
 * Base listener that turns raw seat belt events into two hooks keyed by seat code. Command area
 * changes go to onDriverBeltChanged with codes 1 to 5, and passenger command changes go to
 * onPassengerBeltChanged with codes 1 to 4. Subclasses override the empty hooks, while
 * onDataChanged is final so the mapping stays fixed. Each event is matched against feature ids in
 * one else-if chain. Exceptions, including ones thrown by a hook, are printed and swallowed.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.hardware.IBYDAutoEvent;
import android.hardware.bydauto.BYDAutoFeatureIds;
import android.os.Build;

public class SafetyBeltListener implements BydListener {

    public final void onDataChanged(IBYDAutoEvent event) {
        try {
            // Only the first matching branch runs, and a branch whose SDK check fails drops the
            // event instead of trying later branches. Command area ids for seats 2 to 5 dispatch
            // from the flat constants only below SDK 32, and from the nested Safety constants only
            // from SDK 32 on. This matches the ids SafetyBeltDevice reads on each level.
            if (event.getEventType() == android.hardware.bydauto.BYDAutoFeatureIds.SAFETY_BELT_COMMAND_AREA_SECOND_ROW_SEAT_MID) {
                if (Build.VERSION.SDK_INT < 32) {
                    onDriverBeltChanged(5, event.getValue());
                }
            } else if (event.getEventType() == android.hardware.bydauto.BYDAutoFeatureIds.SAFETY_BELT_PASSENGER_COMMAND_SECOND_ROW_SEAT_MID) {
                // Passenger ids use the flat constants on every SDK level, with no version check.
                onPassengerBeltChanged(4, event.getValue());
            } else if (event.getEventType() == android.hardware.bydauto.BYDAutoFeatureIds.SAFETY_BELT_PASSENGER_COMMAND_DEPUTY) {
                onPassengerBeltChanged(1, event.getValue());
            } else if (event.getEventType() == android.hardware.bydauto.BYDAutoFeatureIds.SAFETY_BELT_PASSENGER_COMMAND_SECOND_ROW_SEAT_LEFT) {
                onPassengerBeltChanged(2, event.getValue());
            } else if (event.getEventType() == android.hardware.bydauto.BYDAutoFeatureIds.SAFETY_BELT_PASSENGER_COMMAND_SECOND_ROW_SEAT_RIGHT) {
                onPassengerBeltChanged(3, event.getValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.SAFETY_BELT_COMMAND_AREA_MAIN) {
                onDriverBeltChanged(1, event.getValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.SAFETY_BELT_COMMAND_AREA_DEPUTY) {
                if (Build.VERSION.SDK_INT < 32) {
                    onDriverBeltChanged(2, event.getValue());
                }
            } else if (event.getEventType() == BYDAutoFeatureIds.SAFETY_BELT_COMMAND_AREA_SECOND_ROW_SEAT_LEFT) {
                if (Build.VERSION.SDK_INT < 32) {
                    onDriverBeltChanged(3, event.getValue());
                }
            } else if (event.getEventType() == BYDAutoFeatureIds.SAFETY_BELT_COMMAND_AREA_SECOND_ROW_SEAT_RIGHT) {
                if (Build.VERSION.SDK_INT < 32) {
                    onDriverBeltChanged(4, event.getValue());
                }
            } else if (event.getEventType() == BYDAutoFeatureIds.Safety.SAFETY_BELT_COMMAND_AREA_DEPUTY) {
                if (Build.VERSION.SDK_INT >= 32) {
                    onDriverBeltChanged(2, event.getValue());
                }

            } else if (event.getEventType() == BYDAutoFeatureIds.Safety.SAFETY_BELT_COMMAND_AREA_SECOND_ROW_SEAT_LEFT) {
                if (Build.VERSION.SDK_INT >= 32) {
                    onDriverBeltChanged(3, event.getValue());
                }

            } else if (event.getEventType() == BYDAutoFeatureIds.Safety.SAFETY_BELT_COMMAND_AREA_SECOND_ROW_SEAT_RIGHT) {
                if (Build.VERSION.SDK_INT >= 32) {
                    onDriverBeltChanged(4, event.getValue());
                }

            } else if (event.getEventType() == BYDAutoFeatureIds.Safety.SAFETY_BELT_COMMAND_AREA_SECOND_ROW_SEAT_MID) {
                if (Build.VERSION.SDK_INT >= 32) {
                    onDriverBeltChanged(5, event.getValue());
                }

            }
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
    }


    /**
     * @param rescText 1 主驾 2 副驾 3 左侧 4 右侧 5 中间
     */
    public void onDriverBeltChanged(int rescText, int state) {

    }

    /**
     * @param rescText 1 副驾 2 左侧 3，右侧  4 中间
     */
    public void onPassengerBeltChanged(int rescText, int state) {

    }
}
