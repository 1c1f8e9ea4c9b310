/*
 * Callback handing over an Android ParcelFileDescriptor together with width, height, sample rate,
 * channel count and a quality value.
 */
package com.zallalor.coredvr.callbacks;

import android.os.ParcelFileDescriptor;

import com.zallalor.coredvr.DvrController;

public interface DvrDescriptorListener {
    void onDescriptor(DvrController controller, ParcelFileDescriptor fd, int width, int height, int sampleRate, int channels, int quality);
}
