/*
 * Callback handing over a ParcelFileDescriptor with width, height, format, row stride and pixel
 * stride, but no timestamp or audio values.
 */
package com.zallalor.coredvr.callbacks;

import android.os.ParcelFileDescriptor;

import com.zallalor.coredvr.DvrController;

public interface DvrStreamListener {
    void onStream(DvrController controller, ParcelFileDescriptor fd, int width, int height, int format, int rowStride, int pixelStride);
}
