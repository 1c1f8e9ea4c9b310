package com.unity3d.player;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Plain stand-in for Unity's player view (Unity's engine is not served). It keeps the life-cycle
 * state its host sets and takes touch events only while resumed, focused and not destroyed.
 */
public class UnityPlayer extends FrameLayout {
    private boolean resumed;
    private boolean focused;
    private boolean destroyed;

    public UnityPlayer(Context context) {
        super(context);
    }

    public void resume() {
        resumed = !destroyed;
    }

    public void pause() {
        resumed = false;
    }

    public void destroy() {
        resumed = false;
        destroyed = true;
    }

    public void windowFocusChanged(boolean hasFocus) {
        focused = hasFocus;
    }

    public boolean injectEvent(MotionEvent event) {
        return resumed && focused && super.dispatchTouchEvent(event);
    }
}
