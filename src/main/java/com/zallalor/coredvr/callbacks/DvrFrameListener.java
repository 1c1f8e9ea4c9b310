/*
 * Frame callback whose parameters match DvrDataListener.onData: byte buffer, dimensions, format,
 * strides, millisecond timestamp.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrFrameListener {
    void onFrame(DvrController controller, byte[] data, int width, int height, int format, int rowStride, int pixelStride, long timestampMs);
}
