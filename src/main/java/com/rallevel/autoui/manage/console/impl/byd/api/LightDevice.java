/*
 * Singleton wrapper for light device code 1004 that reads light states, reads and sets the daytime
 * running light auto mode, and registers LightListener instances. getLightState uses the same
 * light codes 1 to 8 that LightListener passes to onLightOn and onLightOff. Every reader returns
 * null on failure and the setter returns false, so errors never reach callers.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;

import com.rallevel.autoui.AppEx;

public class LightDevice extends AbsBYDAutoDeviceEx {

    private static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        private static final LightDevice instance =
                new LightDevice(AppEx.getInstance());
    }


    public static LightDevice getInstance() {
        return SingletonHolder.instance;
    }


    public int getType() {
        return 1004;
    }

    @Override
    public int getDevicetype() {
        return getType();
    }

    /**
     * Maps a light code to a feature id and reads it: 1 side, 2 low beam, 3 high beam, 4 left
     * turn, 5 right turn, 6 front fog, 7 rear fog, 8 foot; any other code returns null.
     */
    public Integer getLightState(int type) {

        int id;
        switch (type) {
            case 1:
                // Each id read sits in its own try, so a failure to resolve that feature id
                // returns null for that light only instead of throwing.
                try {
                    id = BYDAutoFeatureIds.LIGHT_SIDE_LIGHT;
                } catch (Throwable ignored) {
                    return null;
                }
                break;
            case 2:
                try {
                    id = BYDAutoFeatureIds.LIGHT_LOW_BEAM_LIGHT;
                } catch (Throwable ignored) {
                    return null;
                }
                break;
            case 3:
                try {
                    id = BYDAutoFeatureIds.LIGHT_HIGH_BEAM_LIGHT;
                } catch (Throwable ignored) {
                    return null;
                }
                break;
            case 4:
                try {
                    id = BYDAutoFeatureIds.LIGHT_LEFT_TURN_SIGNAL_LIGHT;
                } catch (Throwable ignored) {
                    return null;
                }
                break;
            case 5:
                try {
                    id = BYDAutoFeatureIds.LIGHT_RIGHT_TURN_SIGNAL_LIGHT;
                } catch (Throwable ignored) {
                    return null;
                }
                break;
            case 6:
                try {
                    id = BYDAutoFeatureIds.LIGHT_FRONT_FOG_LIGHT;
                } catch (Throwable ignored) {
                    return null;
                }
                break;
            case 7:
                try {
                    id = BYDAutoFeatureIds.LIGHT_REAR_FOG_LIGHT;
                } catch (Throwable ignored) {
                    return null;
                }
                break;
            case 8:
                try {
                    id = BYDAutoFeatureIds.LIGHT_FOOT_LIGHT;
                } catch (Throwable ignored) {
                    return null;
                }
                break;
            // Unknown codes, such as 0 or 9, return null before any device query.
            default:
                return null;
        }

        try {
            // A failure of the query itself also falls through to null.
            return super.get(getDevicetype(), id);
        } catch (Throwable ignored) {
        }

        return null;
    }

    public Integer getDayRunningLightAutoState() {
        try {
            return super.get(getDevicetype(), BYDAutoFeatureIds.LIGHT_DAY_RUNNING_LIGHT_AUTO_STATE);
        } catch (Throwable t) {
            return null;
        }
    }

    public Integer getDayRunningLightConfig() {
        try {
            return super.get(getDevicetype(), BYDAutoFeatureIds.LIGHT_DAY_RUNNING_LIGHT_CONFIG);
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Reads the same combined turn signal feature that LightListener decodes as 2 for left, 4 for
     * right, 6 for both and anything else for neither.
     */
    public Integer getTurnSignalLight() {
        try {
            return super.get(getDevicetype(), BYDAutoFeatureIds.LIGHT_TURN_SIGNAL_LIGHT);
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * 仅接受 0~2，设置成功（返回 0）时为 true
     */
    public boolean setDayRunningLightAutoState(int state) {
        if (state < 0 || state > 2) {
            return false;
        }
        try {
            // Writes through a separate _SET feature id, while getDayRunningLightAutoState and
            // LightListener use the plain auto state id.
            return super.set(getDevicetype(), BYDAutoFeatureIds.LIGHT_DAY_RUNNING_LIGHT_AUTO_STATE_SET, state) == 0;
        } catch (Throwable t) {
            return false;
        }
    }

    private LightDevice(Context context) {
        super(context);
    }

    /**
     * Null listeners are ignored and registration failures are swallowed; removeListener follows
     * the same rule.
     */
    public void addListener(LightListener listener) {
        if (listener != null) {
            try {
                super.registerListener(listener);
            } catch (Throwable t) {
            }
        }
    }

    public void removeListener(LightListener listener) {
        if (listener != null) {
            try {
                super.unregisterListener(listener);
            } catch (Throwable t) {
            }
        }
    }

}
