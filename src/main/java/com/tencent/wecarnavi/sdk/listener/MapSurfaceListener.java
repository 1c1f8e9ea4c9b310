package com.tencent.wecarnavi.sdk.listener;

/**
 * Hears the result of binding a surface to the map (its handle) and the map's draw state.
 */
public interface MapSurfaceListener {
    void onResult(long handle, boolean result);

    void onMapDrawnResult(int status, long handle);
}
