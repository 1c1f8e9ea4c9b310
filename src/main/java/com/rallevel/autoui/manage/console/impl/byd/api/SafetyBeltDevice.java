/*
 * Singleton reader for seat belt values on device type 1042, covering command area values for five
 * seats and passenger command values for four seats. Each method turns a caller seat code into a
 * feature id and reads it with the inherited get. Below SDK 32 it uses the flat BYDAutoFeatureIds
 * constant, and from SDK 32 on the nested Safety constant. Unknown codes and any exception give
 * null, and listeners go straight to the inherited registration methods.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;
import android.os.Build;

import com.rallevel.autoui.AppEx;

public class SafetyBeltDevice extends AbsBYDAutoDeviceEx {
    private SafetyBeltDevice(Context context) {
        super(context);
    }

    public static SafetyBeltDevice getInstance() {
        return InstanceHolder.INSTANCE;
    }


    /**
     * Holder defers building the single instance on the AppEx application context until
     * getInstance first runs.
     */
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final SafetyBeltDevice INSTANCE = new SafetyBeltDevice(AppEx.getInstance());
    }

    /**
     * @param area 1 主驾 2 副驾 3 二排左侧 4 二排右侧 5 二排中间
     */
    public Integer getBeltCommandArea(int area) {
        try {
            // Stays 0 only until a branch assigns it; codes outside 1 to 5 return null before any
            // read, so 0 is never sent. Example: area 3 on SDK 33 reads
            // Safety.SAFETY_BELT_COMMAND_AREA_SECOND_ROW_SEAT_LEFT.
            int arr = 0;
            if (area == 1) {
                if (Build.VERSION.SDK_INT < 32) {
                    arr = android.hardware.bydauto.BYDAutoFeatureIds.SAFETY_BELT_COMMAND_AREA_MAIN;
                } else {
                    arr = android.hardware.bydauto.BYDAutoFeatureIds.Safety.SAFETY_BELT_COMMAND_AREA_MAIN;
                }

            } else if (area == 2) {
                if (Build.VERSION.SDK_INT < 32) {
                    arr = BYDAutoFeatureIds.SAFETY_BELT_COMMAND_AREA_DEPUTY;
                } else {
                    arr = BYDAutoFeatureIds.Safety.SAFETY_BELT_COMMAND_AREA_DEPUTY;
                }
            } else if (area == 3) {
                if (Build.VERSION.SDK_INT < 32) {
                    arr = BYDAutoFeatureIds.SAFETY_BELT_COMMAND_AREA_SECOND_ROW_SEAT_LEFT;
                } else {
                    arr = BYDAutoFeatureIds.Safety.SAFETY_BELT_COMMAND_AREA_SECOND_ROW_SEAT_LEFT;
                }
            } else if (area == 4) {
                if (Build.VERSION.SDK_INT < 32) {
                    arr = android.hardware.bydauto.BYDAutoFeatureIds.SAFETY_BELT_COMMAND_AREA_SECOND_ROW_SEAT_RIGHT;
                } else {
                    arr = android.hardware.bydauto.BYDAutoFeatureIds.Safety.SAFETY_BELT_COMMAND_AREA_SECOND_ROW_SEAT_RIGHT;
                }
            } else if (area == 5) {
                if (Build.VERSION.SDK_INT < 32) {
                    arr = BYDAutoFeatureIds.SAFETY_BELT_COMMAND_AREA_SECOND_ROW_SEAT_MID;
                } else {
                    arr = BYDAutoFeatureIds.Safety.SAFETY_BELT_COMMAND_AREA_SECOND_ROW_SEAT_MID;
                }
            } else {
                return null;
            }
            // The raw reading is returned without any range check.
            return super.get(getDevicetype(), arr);
        } catch (Throwable ignored) {

        }
        return null;
    }

    /**
     * @param seat 1 副驾 2 二排左侧 3 二排右侧 4 二排中间
     */
    public Integer getBeltPassengerCommand(int seat) {
        try {
            // Passenger codes are shifted by one from area codes: here 1 is the front passenger,
            // while in getBeltCommandArea 1 is the driver. Callers cannot reuse area codes for
            // this method.
            int arr = 0;
            if (seat == 1) {
                if (Build.VERSION.SDK_INT < 32) {
                    arr = BYDAutoFeatureIds.SAFETY_BELT_PASSENGER_COMMAND_DEPUTY;
                } else {
                    arr = BYDAutoFeatureIds.Safety.SAFETY_BELT_PASSENGER_COMMAND_DEPUTY;
                }
            } else if (seat == 2) {
                if (Build.VERSION.SDK_INT < 32) {
                    arr = BYDAutoFeatureIds.SAFETY_BELT_PASSENGER_COMMAND_SECOND_ROW_SEAT_LEFT;
                } else {
                    arr = BYDAutoFeatureIds.Safety.SAFETY_BELT_PASSENGER_COMMAND_SECOND_ROW_SEAT_LEFT;
                }
            } else if (seat == 3) {
                if (Build.VERSION.SDK_INT < 32) {
                    arr = BYDAutoFeatureIds.SAFETY_BELT_PASSENGER_COMMAND_SECOND_ROW_SEAT_RIGHT;
                } else {
                    arr = BYDAutoFeatureIds.Safety.SAFETY_BELT_PASSENGER_COMMAND_SECOND_ROW_SEAT_RIGHT;
                }
            } else if (seat == 4) {
                if (Build.VERSION.SDK_INT < 32) {
                    arr = BYDAutoFeatureIds.SAFETY_BELT_PASSENGER_COMMAND_SECOND_ROW_SEAT_MID;
                } else {
                    arr = BYDAutoFeatureIds.Safety.SAFETY_BELT_PASSENGER_COMMAND_SECOND_ROW_SEAT_MID;
                }
            } else {
                return null;
            }
            // As with getBeltCommandArea, the reading is returned unchecked, and only codes 1 to 4
            // reach this read.
            return super.get(getDevicetype(), arr);
        } catch (Throwable ignored) {

        }
        return null;
    }


    /**
     * Null listeners are skipped and registration failures are swallowed without notice.
     */
    public void addListener(SafetyBeltListener listener) {
        if (listener != null) {
            try {
                super.registerListener(listener);
            } catch (Throwable ignored) {

            }
        }
    }


    public void removeListener(SafetyBeltListener listener) {
        if (listener != null) {
            try {
                super.unregisterListener(listener);
            } catch (Throwable ignored) {

            }
        }
    }

    /**
     * Device type used for every read in this class; getType returns the same value.
     */
    @Override
    public int getDevicetype() {
        return 1042;
    }

    public int getType() {
        return 1042;
    }
}
