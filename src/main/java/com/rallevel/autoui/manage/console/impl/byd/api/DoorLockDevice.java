/*
 * Reads door and child lock states and writes child lock states through the inherited get and set,
 * using the device id from getDevicetype. getDoorLockState maps a position number 1..7 to a lock
 * id, swaps child-lock readings 1 and 2, and returns only 1 or 2. The setters report success only
 * when set returns 0. Exceptions are caught and become null or false, and DoorLockListener
 * instances added through addListener receive events.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;

import com.rallevel.autoui.AppEx;

public class DoorLockDevice extends AbsBYDAutoDeviceEx {

    /**
     * The instance is created lazily on the first getInstance call via the holder class, with
     * AppEx's instance as context.
     */
    @SuppressLint("StaticFieldLeak")
    private static final class InstanceHolder {
        private static final DoorLockDevice instance = new DoorLockDevice(AppEx.getInstance());
    }

    public static DoorLockDevice getInstance() {
        return InstanceHolder.instance;
    }

    private DoorLockDevice(Context context) {
        super(context);
    }

    public int getType() {
        return 1041;
    }

    /**
     * Null is ignored and any registration failure is swallowed; removeListener behaves the same
     * way.
     */
    public void addListener(DoorLockListener tamperDetectionListener) {
        if (tamperDetectionListener == null) {
            return;
        }
        try {
            super.registerListener(tamperDetectionListener);
        } catch (Throwable e) {
        }
    }

    public void removeListener(DoorLockListener tamperDetectionListener) {
        if (tamperDetectionListener == null) {
            return;
        }
        try {
            super.unregisterListener(tamperDetectionListener);
        } catch (Throwable e) {
        }
    }


    /**
     * Positions are 1 left front, 2 left rear, 3 right front, 4 right rear, 5 back, 6 child lock
     * left and 7 child lock right; any other number returns null before any read.
     */
    public Integer getDoorLockState(int i) {
        int state;
        try {
            switch (i) {
                case 1: {
                    state = BYDAutoFeatureIds.DOOR_LOCK_COMMAND_AREA_LEFT_FRONT;
                    break;
                }

                case 2: {
                    state = BYDAutoFeatureIds.DOOR_LOCK_COMMAND_AREA_LEFT_REAR;
                    break;
                }

                case 3: {
                    state = BYDAutoFeatureIds.DOOR_LOCK_COMMAND_AREA_RIGHT_FRONT;
                    break;
                }
                case 4: {
                    state = BYDAutoFeatureIds.DOOR_LOCK_COMMAND_AREA_RIGHT_REAR;
                    break;
                }
                case 5: {
                    state = BYDAutoFeatureIds.DOOR_LOCK_COMMAND_AREA_BACK;
                    break;
                }

                case 6: {
                    state = BYDAutoFeatureIds.DOOR_LOCK_COMMAND_AREA_CHILDLOCK_LEFT;
                    break;
                }
                case 7: {
                    state = BYDAutoFeatureIds.DOOR_LOCK_COMMAND_AREA_CHILDLOCK_RIGHT;
                    break;
                }

                default:
                    return null;
            }

            state = super.get(getDevicetype(), state);
            // Child lock values are reported inverted relative to the door locks
            if (i == 6 || i == 7) {
                // For example, a child lock raw 2 returns 1. Values other than 1 or 2 are left
                // unchanged and then rejected below.
                if (state == 2) {
                    state = 1;
                } else if (state == 1) {
                    state = 2;
                }
            }

            if (state == 2 || state == 1) {
                return state;
            }
        } catch (Throwable th) {
        }
        return null;
    }

    /**
     * The value is sent without a range check, so the 0 used by lockChildLocks is also accepted
     * here and in setChildLockRight.
     */
    public boolean setChildLockLeft(int value) {
        try {
            if (super.set(getDevicetype(), BYDAutoFeatureIds.DOOR_LOCK_COMMAND_AREA_CHILDLOCK_LEFT_SET, value) != 0) {
                return false;
            }
            return true;
        } catch (Throwable th) {
        }
        return false;
    }

    public boolean setChildLockRight(int value) {
        try {
            if (super.set(getDevicetype(), BYDAutoFeatureIds.DOOR_LOCK_COMMAND_AREA_CHILDLOCK_RIGHT_SET, value) != 0) {
                return false;
            }
            return true;
        } catch (Throwable th) {
        }
        return false;
    }

    /**
     * Writes 0 to both child lock set ids in a single batched set; a non-zero code for the batch
     * gives false.
     */
    public boolean lockChildLocks() {
        try {
            if (super.set(getDevicetype(), new int[]{BYDAutoFeatureIds.DOOR_LOCK_COMMAND_AREA_CHILDLOCK_LEFT_SET
                    , BYDAutoFeatureIds.DOOR_LOCK_COMMAND_AREA_CHILDLOCK_RIGHT_SET}, new int[]{0, 0}) != 0) {
                return false;
            }
            return true;
        } catch (Throwable th) {
        }
        return false;
    }

    /**
     * Returns the same number as getType, and this one supplies the device id to each get and set
     * here.
     */
    @Override
    public int getDevicetype() {
        return 1041;
    }

}
