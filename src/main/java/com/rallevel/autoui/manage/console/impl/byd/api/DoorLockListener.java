/*
 * Turns door-lock events into calls of one overridable hook, keyed by a small area number.
 * onDataChanged is final, so subclasses react by overriding onDoorLockChanged, and event types not
 * listed here are ignored.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.hardware.IBYDAutoEvent;
import android.hardware.bydauto.BYDAutoFeatureIds;

public class DoorLockListener implements BydListener {

    @Override
    public final void onDataChanged(IBYDAutoEvent event) {
        try {
            int value = event.getValue();
            int type = event.getEventType();
            // Area numbers are left front 1, left rear 2, right front 3, right rear 4, back 5,
            // left child lock 6 and right child lock 7. TyrePressureDevice numbers its wheels
            // differently, with 2 as right front.
            if (type == BYDAutoFeatureIds.DOOR_LOCK_COMMAND_AREA_LEFT_FRONT) {
                onDoorLockChanged(1, value);
            } else if (type == BYDAutoFeatureIds.DOOR_LOCK_COMMAND_AREA_RIGHT_FRONT) {
                onDoorLockChanged(3, value);
            } else if (type == BYDAutoFeatureIds.DOOR_LOCK_COMMAND_AREA_LEFT_REAR) {
                onDoorLockChanged(2, value);
            } else if (type == BYDAutoFeatureIds.DOOR_LOCK_COMMAND_AREA_RIGHT_REAR) {
                onDoorLockChanged(4, value);
            } else if (type == BYDAutoFeatureIds.DOOR_LOCK_COMMAND_AREA_BACK) {
                onDoorLockChanged(5, value);
            } else if (type == BYDAutoFeatureIds.DOOR_LOCK_COMMAND_AREA_CHILDLOCK_LEFT) {
                onDoorLockChanged(6, value);
            } else if (type == BYDAutoFeatureIds.DOOR_LOCK_COMMAND_AREA_CHILDLOCK_RIGHT) {
                onDoorLockChanged(7, value);
            }
        } catch (Throwable th) {
            // Exceptions from the event accessors or from an overriding hook stop here and are
            // only printed.
            th.printStackTrace();
        }
    }

    public void onDoorLockChanged(int area, int state) {
    }

}
