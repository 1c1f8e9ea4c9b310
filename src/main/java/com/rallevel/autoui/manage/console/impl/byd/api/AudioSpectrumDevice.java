/*
 * Singleton wrapper that writes sixteen audio spectrum band levels to the vehicle in one inherited
 * set call tagged with device type 1002. Every value is checked before anything is sent. Any
 * failure returns null instead of a result, whether a value is rejected or an exception is thrown.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;

import com.rallevel.autoui.AppEx;

public class AudioSpectrumDevice extends AbsBYDAutoDeviceEx {
    private AudioSpectrumDevice(Context context) {
        super(context);
    }

    public static AudioSpectrumDevice getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Holder defers building the single instance on the AppEx application context until
     * getInstance first runs, and class initialization makes that creation happen once.
     */
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final AudioSpectrumDevice INSTANCE = new AudioSpectrumDevice(AppEx.getInstance());
    }

    /**
     * @param ints 16  {0-15}
     */
    public Integer setAudioSpectrum(int[] ints) {
        try {
            // Position i of ids is the band that ints[i] is written to, so ints[0] sets the first
            // band and ints[15] the sixteenth.
            int[] ids = new int[16];
            ids[0] = BYDAutoFeatureIds.AUDIO_SPECTRUM_FREQ1_SET;
            ids[1] = BYDAutoFeatureIds.AUDIO_SPECTRUM_FREQ2_SET;
            ids[2] = BYDAutoFeatureIds.AUDIO_SPECTRUM_FREQ3_SET;
            ids[3] = BYDAutoFeatureIds.AUDIO_SPECTRUM_FREQ4_SET;
            ids[4] = BYDAutoFeatureIds.AUDIO_SPECTRUM_FREQ5_SET;
            ids[5] = BYDAutoFeatureIds.AUDIO_SPECTRUM_FREQ6_SET;
            ids[6] = BYDAutoFeatureIds.AUDIO_SPECTRUM_FREQ7_SET;
            ids[7] = BYDAutoFeatureIds.AUDIO_SPECTRUM_FREQ8_SET;
            ids[8] = BYDAutoFeatureIds.AUDIO_SPECTRUM_FREQ9_SET;
            ids[9] = BYDAutoFeatureIds.AUDIO_SPECTRUM_FREQ10_SET;
            ids[10] = BYDAutoFeatureIds.AUDIO_SPECTRUM_FREQ11_SET;
            ids[11] = BYDAutoFeatureIds.AUDIO_SPECTRUM_FREQ12_SET;
            ids[12] = BYDAutoFeatureIds.AUDIO_SPECTRUM_FREQ13_SET;
            ids[13] = BYDAutoFeatureIds.AUDIO_SPECTRUM_FREQ14_SET;
            ids[14] = BYDAutoFeatureIds.AUDIO_SPECTRUM_FREQ15_SET;
            ids[15] = BYDAutoFeatureIds.AUDIO_SPECTRUM_FREQ16_SET;
            // One value outside 0 to 15, such as 16, rejects the whole call before any band is
            // written. A null array throws here and is caught, which also gives null.
            for (int it : ints) {
                if (it < 0 || it > 15) {
                    return null;
                }
            }
            return super.set(getDevicetype(), ids, ints);
        } catch (Throwable ignored) {
        }
        return null;
    }

    @Override
    public int getDevicetype() {
        return 1002;
    }

    public int getType() {
        return 1002;
    }
}
