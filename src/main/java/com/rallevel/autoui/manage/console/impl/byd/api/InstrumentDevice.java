/*
 * Singleton wrapper for instrument device code 1007 that reads per-wheel tyre temperature and
 * pressure and sends music source, music state and media text to the instrument. Readers take a
 * wheel number 1 to 4 (left front, right front, left back, right back), the same numbering
 * InstrumentListener uses. They return null for an unknown wheel, an out-of-range reading or a
 * failure. Setters return the base set result, or null when the input is rejected or the call
 * throws.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.util.MiscUtils;

public class InstrumentDevice extends AbsBYDAutoDeviceEx {

    private static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        private static final InstrumentDevice instance =
                new InstrumentDevice(AppEx.getInstance());
    }

    public static InstrumentDevice getInstance() {
        return SingletonHolder.instance;
    }

    public int getType() {
        return 1007;
    }

    @Override
    public int getDevicetype() {
        return getType();
    }

    public Integer getTyreTemperature(int wheel) {
        try {
            int temp;
            // Wheel 1 is left front, 2 right front, 3 left back and 4 right back; any other number
            // returns null before the device is queried.
            if (wheel == 1) {
                temp = super.get(getDevicetype(), BYDAutoFeatureIds.INSTRUMENT_2IN1_LF_TYRE_TEMPERATURE);
            } else if (wheel == 2) {
                temp = super.get(getDevicetype(), BYDAutoFeatureIds.INSTRUMENT_2IN1_RF_TYRE_TEMPERATURE);
            } else if (wheel == 3) {
                temp = super.get(getDevicetype(), BYDAutoFeatureIds.INSTRUMENT_2IN1_LB_TYRE_TEMPERATURE);
            } else if (wheel == 4) {
                temp = super.get(getDevicetype(), BYDAutoFeatureIds.INSTRUMENT_2IN1_RB_TYRE_TEMPERATURE);
            } else {
                return null;
            }
            // Inclusive range: -40 and 100 are returned, while 101 gives null.
            if (temp >= -40 && temp <= 100) {
                return temp;
            }
        } catch (Throwable t) {
        }
        return null;
    }

    public Integer getTyrePressure(int wheel) {
        try {
            int pressure;
            if (wheel == 1) {
                pressure = super.get(getDevicetype(), BYDAutoFeatureIds.INSTRUMENT_2IN1_LF_TYRE_PRESSURE);
            } else if (wheel == 2) {
                pressure = super.get(getDevicetype(), BYDAutoFeatureIds.INSTRUMENT_2IN1_RF_TYRE_PRESSURE);
            } else if (wheel == 3) {
                pressure = super.get(getDevicetype(), BYDAutoFeatureIds.INSTRUMENT_2IN1_LB_TYRE_PRESSURE);
            } else if (wheel == 4) {
                pressure = super.get(getDevicetype(), BYDAutoFeatureIds.INSTRUMENT_2IN1_RB_TYRE_PRESSURE);
            } else {
                return null;
            }
            // Zero is rejected but 800 is accepted: 0 gives null, 800 is returned.
            if (pressure > 0 && pressure <= 800) {
                return pressure;
            }
        } catch (Throwable t) {
        }
        return null;
    }

    public Integer setMusicSource(int source) {
        // Accepts 0 to 14 inclusive; 15 or -1 return null without calling the device.
        if (source < 0 || source > 14) {
            return null;
        }
        try {
            return super.set(getDevicetype(), BYDAutoFeatureIds.INSTRUMENT_MUSIC_SOURCE_SET, source);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        return null;
    }

    public Integer setMusicState(int state) {
        try {
            // Unlike setMusicSource, there is no range check here; the value goes straight to the
            // device.
            return super.set(getDevicetype(), BYDAutoFeatureIds.INSTRUMENT_MUSIC_STATE_SET, state);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        return null;
    }

    public Integer setMediaInfo2(String text) {
        if (MiscUtils.isEmpty(text)) {
            return null;
        }
        try {
            // UnicodeLittleUnmarked is Java's UTF-16 little-endian encoding without a byte-order
            // mark, so each BMP character takes two bytes.
            byte[] bytes = text.getBytes("UnicodeLittleUnmarked");
            // At most 255 bytes: 127 BMP characters (254 bytes) are sent, while 128 characters
            // (256 bytes) return null without a call.
            if (bytes.length <= 255) {
                return super.setMediaInfo(getDevicetype(), BYDAutoFeatureIds.INSTRUMENT_MUSIC_INFO_SET, bytes);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        return null;
    }

    private InstrumentDevice(Context context) {
        super(context);
    }

    public void addListener(InstrumentListener listener) {
        if (listener != null) {
            try {
                super.registerListener(listener);
            } catch (Throwable t) {
            }
        }
    }

    public void removeListener(InstrumentListener listener) {
        if (listener != null) {
            try {
                super.unregisterListener(listener);
            } catch (Throwable t) {
            }
        }
    }
}
