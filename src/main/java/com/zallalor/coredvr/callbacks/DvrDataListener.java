/*
 * Callback delivering a byte buffer with width, height, format, row stride, pixel stride and a
 * millisecond timestamp.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrDataListener {
    void onData(DvrController controller, byte[] data, int width, int height, int format, int rowStride, int pixelStride, long timestampMs);
}
