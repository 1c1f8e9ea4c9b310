/*
 * Singleton gateway to body hardware on device type 1001, working through the inherited get,
 * getIntArray and set methods. It reads door, window, moon roof, sunshade and power-level values,
 * and writes window, moon roof and sunshade targets. Each public method maps small caller codes,
 * such as 1 to 6 for doors and openings, to feature ids and checks ranges before writing. Bad
 * input or any exception is reported as null or false rather than thrown. A write counts as
 * successful only when set returns 0, and listeners are passed straight to the inherited
 * registration methods.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;

import com.rallevel.autoui.AppEx;

public class BodyworkDevice extends AbsBYDAutoDeviceEx {

    private BodyworkDevice(Context context) {
        super(context);
    }

    public static BodyworkDevice getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Device type passed as the first argument to every get and set call in this class; getType
     * returns the same value.
     */
    @Override
    public int getDevicetype() {
        return 1001;
    }

    public int getType() {
        return 1001;
    }


    /**
     * 1主驾车门
     * 2副驾
     * 3左后
     * 4右后门
     * 5 前盖
     * 6后盖
     */
    public Integer getDoorState(int device) {
        int deviceResOne = -1;
        try {
            // Codes outside 1 to 6 return null without reading anything. The value returned is the
            // raw reading, with no range check.
            switch (device) {
                case 1: {
                    deviceResOne = BYDAutoFeatureIds.BODYWORK_LEFT_HAND_FRONT_DOOR;
                    break;
                }
                case 2: {
                    deviceResOne = BYDAutoFeatureIds.BODYWORK_RIGHT_HAND_FRONT_DOOR;
                    break;
                }
                case 3: {
                    deviceResOne = BYDAutoFeatureIds.BODYWORK_LEFT_HAND_REAR_DOOR;
                    break;
                }
                case 4: {
                    deviceResOne = BYDAutoFeatureIds.BODYWORK_RIGHT_HAND_REAR_DOOR;
                    break;
                }
                case 5: {
                    deviceResOne = BYDAutoFeatureIds.BODYWORK_HOOD;
                    break;
                }
                case 6: {
                    deviceResOne = BYDAutoFeatureIds.BODYWORK_LUGGAGE_DOOR;
                    break;
                }
                default:
                    return null;
            }
            int res = super.get(getDevicetype(), deviceResOne);
            String tag = "getWindowState state is: " + res;
            return res;
        } catch (Throwable ignored) {

        }
        return null;
    }

    /**
     * @param device 1左前  2 右前  3 左后  4右后  5 天窗  6 遮阳
     */
    public Integer getWindowPercent(int device) {
        int deviceResOne = -1;
        try {
            switch (device) {
                case 1: {
                    deviceResOne = BYDAutoFeatureIds.BODYWORK_WINDOW_LEFT_FRONT_PERCENT;
                    break;
                }
                case 2: {
                    deviceResOne = BYDAutoFeatureIds.BODYWORK_WINDOW_RIGHT_FRONT_PERCENT;
                    break;
                }
                case 3: {
                    deviceResOne = BYDAutoFeatureIds.BODYWORK_WINDOW_LEFT_REAR_PERCENT;
                    break;
                }
                case 4: {
                    deviceResOne = BYDAutoFeatureIds.BODYWORK_WINDOW_RIGHT_REAR_PERCENT;
                    break;
                }
                case 5: {
                    deviceResOne = BYDAutoFeatureIds.BODYWORK_MOON_ROOF_OPEN_PERCENT;
                    break;
                }
                case 6: {
                    deviceResOne = BYDAutoFeatureIds.BODYWORK_SUNSHADE_PANEL_PERCENT;
                    break;
                }
                default:
                    return null;
            }
            int state = super.get(getDevicetype(), deviceResOne);

            // Readings outside 0 to 100 become -1, which lets callers tell an unusable reading
            // (-1) apart from an unknown code or a failure (null). For example, a reading of 101
            // returns -1.
            if (state < 0 || state > 100) {
                return -1;
            }
            return state;
        } catch (Throwable ignored) {

        }
        return null;
    }

    public int[] getDoorStates() {
        try {
            // The returned array follows the id list in order: left front, right front, left rear
            // and right rear door, then hood, then luggage door, matching codes 1 to 6 of
            // getDoorState. Values are returned unfiltered.
            return super.getIntArray(getDevicetype(),
                    new int[]{BYDAutoFeatureIds.BODYWORK_LEFT_HAND_FRONT_DOOR, BYDAutoFeatureIds.BODYWORK_RIGHT_HAND_FRONT_DOOR,
                            BYDAutoFeatureIds.BODYWORK_LEFT_HAND_REAR_DOOR, BYDAutoFeatureIds.BODYWORK_RIGHT_HAND_REAR_DOOR, BYDAutoFeatureIds.BODYWORK_HOOD, BYDAutoFeatureIds.BODYWORK_LUGGAGE_DOOR}
            );
        } catch (Throwable ignored) {

        }
        return null;
    }

    public int[] getWindowStates() {
        try {

            int[] state = super.getIntArray(getDevicetype(),
                    new int[]{BYDAutoFeatureIds.BODYWORK_LEFT_FRONT_WINDOW, BYDAutoFeatureIds.BODYWORK_RIGHT_FRONT_WINDOW,
                            BYDAutoFeatureIds.BODYWORK_LEFT_REAR_WINDOW, BYDAutoFeatureIds.BODYWORK_RIGHT_REAR_WINDOW, BYDAutoFeatureIds.BODYWORK_MOON_ROOF, BYDAutoFeatureIds.BODYWORK_SUNSHADE_PANEL}
            );

            // Any value other than 0 or 1 is replaced by 0 in place, so a reading of 2 is reported
            // as 0. A null array from getIntArray throws here, and the method then returns null.
            for (int i = 0; i < state.length; i++) {
                if (state[i] != 1 && state[i] != 0) {
                    state[i] = 0;
                }
            }
            return state;
        } catch (Throwable ignored) {

        }
        return null;
    }


    /**
     * Null listeners are ignored and registration errors are swallowed, so the caller gets no sign
     * that registration failed.
     */
    public void addListener(BodyworkListener listener) {
        if (listener != null) {
            try {
                super.registerListener(listener);
            } catch (Throwable ignored) {

            }
        }
    }

    public void removeListener(BodyworkListener listener) {
        if (listener != null) {
            try {
                super.unregisterListener(listener);
            } catch (Throwable ignored) {

            }
        }
    }

    /**
     * 0不支持   1支持
     */
    private int queryFeatureConfig(String feature) {
        // Any feature name other than the two handled keeps this starting value. For
        // "RainAutoCloseWindow", a reading of 1 or 2 becomes 1, 65535 passes through, and anything
        // else becomes 0. For "MoonRoof", configs 1 to 3 become 1, with the same handling for
        // 65535 and other values.
        int result = -2147482645;
        if (feature.equals("RainAutoCloseWindow")) {
            int state = super.get(getDevicetype(), BYDAutoFeatureIds.BODYWORK_CLOSE_WINDOW_FOR_RAIN_ONLINE);
            if (state == 1 || state == 2) {
                result = 1;
            } else if (state == 65535) {
                result = 65535;
            } else {
                result = 0;
            }
        } else if (feature.equals("MoonRoof")) {
            int config = super.get(getDevicetype(), BYDAutoFeatureIds.BODYWORK_MOON_ROOF_CONFIG);
            if (config >= 1 && config <= 3) {
                result = 1;
            } else if (config == 65535) {
                result = 65535;
            } else {
                result = 0;
            }
        }
        return result;
    }

    public Integer getMoonRoofConfig() {
        try {
            // Worked example: a config reading of 2 makes queryFeatureConfig return 1, so the
            // config is read again and 2 is returned. A reading of 65535 or 0 makes this method
            // return 0. The returned value comes from a second, separate read of the hardware.
            int result = queryFeatureConfig("MoonRoof");
            if (result == 1) {
                result = super.get(getDevicetype(), BYDAutoFeatureIds.BODYWORK_MOON_ROOF_CONFIG);
            } else {
                result = 0;
            }
            String tag = "getMoonRoofConfig:" + result;
            return result;
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
        return null;
    }

    /**
     * Holder defers building the single instance on the AppEx application context until
     * getInstance first loads it.
     */
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final BodyworkDevice INSTANCE = new BodyworkDevice(AppEx.getInstance());
    }

    public int[] getWindowPercents() {
        try {

            // Covers the same six openings, in the same order, as getWindowPercent codes 1 to 6.
            // Each entry outside 0 to 100 becomes -1, so {30, 120, ...} gives {30, -1, ...}.
            int[] state = super.getIntArray(getDevicetype(),
                    new int[]{BYDAutoFeatureIds.BODYWORK_WINDOW_LEFT_FRONT_PERCENT, BYDAutoFeatureIds.BODYWORK_WINDOW_RIGHT_FRONT_PERCENT,
                            BYDAutoFeatureIds.BODYWORK_WINDOW_LEFT_REAR_PERCENT, BYDAutoFeatureIds.BODYWORK_WINDOW_RIGHT_REAR_PERCENT, BYDAutoFeatureIds.BODYWORK_MOON_ROOF_OPEN_PERCENT, BYDAutoFeatureIds.BODYWORK_SUNSHADE_PANEL_PERCENT}
            );

            for (int i = 0; i < state.length; i++) {
                if (state[i] < 0 || state[i] > 100) {
                    state[i] = -1;
                }
            }
            return state;
        } catch (Throwable ignored) {

        }
        return null;
    }

    /**
     * Copies one level to every listed window, so windows {1, 3} with level 2 become positions {2,
     * 2}. The level itself is checked by setWindowPositions, which rejects anything outside 0 to
     * 5.
     */
    public boolean setWindowsToLevel(int[] windowIndexes, int newLevel) {
        if (windowIndexes == null || windowIndexes.length == 0) {
            return false;
        }
        int[] levelArr = new int[windowIndexes.length];
        for (int i = 0; i < windowIndexes.length; i++) {
            levelArr[i] = newLevel;
        }
        return setWindowPositions(windowIndexes, levelArr);
    }

    /**
     * @param windows           windows (1 2 3 4)
     * @param newWindowPostions target value(0-5)
     */
    public boolean setWindowPositions(int[] windows, int[] newWindowPostions) {
        boolean sucess = false;
        // Both arrays must be non-null, non-empty and the same length, because position i of one
        // is paired with position i of the other.
        if (windows == null ||
                newWindowPostions == null ||
                windows.length == 0 ||
                !(newWindowPostions.length == windows.length)) {
            return false;
        }
        int[] resArray = new int[windows.length];
        // Codes map 1 to the left front, 2 to the right front, 3 to the left rear and 4 to the
        // right rear control id. A single unknown code or out-of-range position returns false
        // before anything is sent, so no window moves on a partly bad request.
        for (int i = 0; i < windows.length; i++) {
            if (windows[i] == 1) {
                resArray[i] = BYDAutoFeatureIds.BODYWORK_LF_WINDOW_CTRL_SET;
            } else if (windows[i] == 3) {
                resArray[i] = BYDAutoFeatureIds.BODYWORK_LR_WINDOW_CTRL_SET;
            } else if (windows[i] == 2) {
                resArray[i] = BYDAutoFeatureIds.BODYWORK_RF_WINDOW_CTRL_SET;
            } else if (windows[i] == 4) {
                resArray[i] = BYDAutoFeatureIds.BODYWORK_RR_WINDOW_CTRL_SET;
            } else {
                return false;
            }
            if (newWindowPostions[i] < 0 || newWindowPostions[i] > 5) {
                return false;
            }
        }
        try {
            // All windows are sent in one set call. Success needs a result of exactly 0; an
            // exception is printed and leaves the result false.
            int res = super.set(getDevicetype(), resArray, newWindowPostions);
            String tag = "res:" + res;
            if (res == 0) {
                sucess = true;
            }
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
        return sucess;
    }

    /**
     * @param percent 0-100
     */
    public boolean setMoonRoofState(int percent) {
        boolean success = false;
        // Values outside 0 to 100 return false without writing.
        if (percent >= 0 && percent <= 100) {
            try {
                String tag = "setMoonRoofState:" + percent;
                int res = super.set(getDevicetype(), BYDAutoFeatureIds.BODYWORK_MOON_ROOF_OPEN_PERCENT_SET, percent);
                if (res == 0) {
                    success = true;
                }
            } catch (Throwable ignored) {

            }
        }
        return success;
    }

    /**
     * @param percent 0-100，或 254、255
     */
    public boolean setSunshadeState(int percent) {
        boolean success = false;
        // Unlike the moon roof, 254 and 255 are accepted as well as 0 to 100, and are passed
        // through unchanged.
        if ((percent >= 0 && percent <= 100) || percent == 254 || percent == 255) {
            try {
                String tag = "setSunshadeState:" + percent;
                int res = super.set(getDevicetype(), BYDAutoFeatureIds.BODYWORK_SUNSHADE_PANEL_PERCENT_SET, percent);
                tag = "setSunshadeState res:" + res;
                if (res == 0) {
                    success = true;
                }
            } catch (Throwable ignored) {

            }
        }
        return success;
    }

    public boolean setMoonRoofAndSunshade(int moonRoofPercent,int sunshadePercent){
        boolean success = false;
        // Both values must be 0 to 100, so the extra sunshade values 254 and 255 that
        // setSunshadeState accepts are rejected here. Both targets are then written in one set
        // call.
        if (moonRoofPercent < 0 || moonRoofPercent > 100 || sunshadePercent < 0 || sunshadePercent > 100) {
            return success;
        }
        try {
            int res = super.set(getDevicetype(), new int[]{BYDAutoFeatureIds.BODYWORK_MOON_ROOF_OPEN_PERCENT_SET,BYDAutoFeatureIds.BODYWORK_SUNSHADE_PANEL_PERCENT_SET},new int[]{moonRoofPercent,sunshadePercent});
            String tag = "setSunshadeState res:" + res;
            if(res == 0){
                success = true;
            }
        }catch (Throwable ignored){
        }
        return success;
    }

    public Integer getPowerLevel() {
        Integer result = null;
        try {
            int state = super.get(getDevicetype(), BYDAutoFeatureIds.BODYWORK_POWER_LEVEL);
            // Only 0, 1 and 2 are returned; any other reading or an exception yields null.
            if (state == 0 || state == 1 || state == 2) {
                result = state;
            }
        } catch (Throwable ignored) {

        }
        return result;
    }
}
