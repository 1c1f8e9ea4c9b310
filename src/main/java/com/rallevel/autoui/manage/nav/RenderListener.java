package com.rallevel.autoui.manage.nav;

import android.view.MotionEvent;
import android.view.Surface;

/**
 * An engine that renders its map into the launcher's own surfaces. T is the renderer's SDK.
 */
public interface RenderListener<T> {

    interface PositionCallback {
        void onPosition(long uniqueId);
    }

    interface ResultCallback {
        void onResult(boolean following);
    }

    boolean isReady();

    boolean isSupported(long uniqueId);

    boolean isRunning();

    void setSurface(Surface surface, int width, int height, boolean mainDisplay, PositionCallback positionCallback);

    void attachSurface(long uniqueId, Surface surface, int width, int height, PositionCallback positionCallback);

    void stopRender(long uniqueId);

    void onTouch(long uniqueId, MotionEvent event);

    void seek(long uniqueId);

    void setStateListener(ResultCallback listener);

    void onFloatUpdate(long uniqueId, float zoomLevel);

    void onFrameDrop(long uniqueId);

    void onTick(long uniqueId);
}
